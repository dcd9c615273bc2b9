/*
 * Room join row that links one book to one author, keyed by a random non-negative id.
 */
package com.garvedex.abook.source.storage.local.data.author

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
class BookWithAuthor(var bookId: Long = -1, var authorId: Long = -1) {
    @PrimaryKey
    var id: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
}

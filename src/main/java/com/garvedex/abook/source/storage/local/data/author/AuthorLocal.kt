/*
 * Room entity holding one author row keyed by id, with a book count and a book id.
 */
package com.garvedex.abook.source.storage.local.data.author

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AuthorLocal {
    var booksCount: Int = 0
    @PrimaryKey var id: Long = -1
    var name: String = ""
    var bookId: Long = -1
}

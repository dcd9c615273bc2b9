/*
 * Room entity for a reader, holding a name, a book count and one book id.
 */
package com.garvedex.abook.source.storage.local.data.reader

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ReaderLocal{
    var booksCount: Int = 0

    /**
     * Defaults to -1; unlike the link rows, no random key is generated here.
     */
    @PrimaryKey
    var id: Long = -1

    var name: String = ""

    var bookId: Long = -1
}

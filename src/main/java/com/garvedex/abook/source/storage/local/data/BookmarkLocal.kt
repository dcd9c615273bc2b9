/*
 * Room entity for a bookmark that stores a time, a track URL and a text for one book.
 */
package com.garvedex.abook.source.storage.local.data

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.garvedex.abook.source.storage.local.data.book.BookLocal

/**
 * Deleting a book, or changing its id, cascades to its bookmarks.
 */
@Entity(foreignKeys = [ForeignKey(entity = BookLocal::class, parentColumns = arrayOf("id"), childColumns = arrayOf("bookId"), onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)])
class BookmarkLocal {
    @PrimaryKey var id: Long = -1
    var time: Long = 0
    // On insert, bookId must name an existing BookLocal id, or the foreign key rejects the row.
    var bookId: Long = 768
    var trackUrl: String = ""
    var text: String = ""
}

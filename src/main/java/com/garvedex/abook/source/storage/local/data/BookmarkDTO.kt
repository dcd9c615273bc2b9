/*
 * Room result holder that pairs one bookmark row with the BookLocal whose id equals the bookmark's
 * bookId.
 */
package com.garvedex.abook.source.storage.local.data

import androidx.room.Embedded
import androidx.room.Relation
import com.garvedex.abook.source.storage.local.data.book.BookLocal

class BookmarkDTO {
    @Embedded
    var bookmarkEntity: BookmarkLocal = BookmarkLocal()
    @Relation(parentColumn = "bookId", entityColumn = "id")
    var book: BookLocal = BookLocal()
}

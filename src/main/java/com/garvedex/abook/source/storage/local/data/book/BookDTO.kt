/*
 * Room result holder that loads one book row together with its tracks, genres, authors and
 * readers. Each list is filled with the child rows whose bookId equals the book's id.
 */
package com.garvedex.abook.source.storage.local.data.book

import androidx.room.Embedded
import androidx.room.Relation
import com.garvedex.abook.source.storage.local.data.GenreLocal
import com.garvedex.abook.source.storage.local.data.TrackLocal
import com.garvedex.abook.source.storage.local.data.author.AuthorLocal
import com.garvedex.abook.source.storage.local.data.reader.ReaderLocal

class BookDTO {
    @Embedded
    var bookEntity: BookLocal = BookLocal()
    @Relation(parentColumn = "id", entityColumn = "bookId")
    var tracks: List<TrackLocal> = emptyList()
    @Relation(parentColumn = "id", entityColumn = "bookId")
    var genres: List<GenreLocal> = emptyList()
    /**
     * These lists come from their own tables. They are separate from the single author and reader
     * that BookLocal embeds as columns.
     */
    @Relation(parentColumn = "id", entityColumn = "bookId")
    var authors: List<AuthorLocal> = emptyList()
    @Relation(parentColumn = "id", entityColumn = "bookId")
    var readers: List<ReaderLocal> = emptyList()
}

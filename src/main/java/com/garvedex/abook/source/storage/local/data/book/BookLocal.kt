/*
 * Room entity for a book, in which one series, one author and one reader are stored as prefixed
 * columns of the same row.
 */
package com.garvedex.abook.source.storage.local.data.book

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garvedex.abook.source.storage.local.data.SerieLocal
import com.garvedex.abook.source.storage.local.data.author.AuthorLocal
import com.garvedex.abook.source.storage.local.data.reader.ReaderLocal
import java.util.Calendar

@Entity
class BookLocal {
    @PrimaryKey var id: Long = -1
    var title: String = ""
    var description: String = ""
    var imageUrl: String = ""
    var favorite: Boolean = false
    var totalTime: Long = -1
    var readingProgress: Float = 0f
    /**
     * Defaults to the time the object is created, in milliseconds since the epoch.
     */
    var timeCreated: Long = Calendar.getInstance().timeInMillis
    /**
     * The prefix is joined to the field name with no separator, so serie.id is stored as serieid,
     * matching the migration's column names.
     */
    @Embedded(prefix = "serie")
    var serie: SerieLocal = SerieLocal()
    @Embedded(prefix = "author")
    var author: AuthorLocal = AuthorLocal()
    @Embedded(prefix = "reader")
    var reader: ReaderLocal = ReaderLocal()
}

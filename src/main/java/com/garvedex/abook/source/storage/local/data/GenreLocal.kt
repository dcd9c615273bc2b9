/*
 * Room entity for a genre name and image, tied to one book through bookId.
 */
package com.garvedex.abook.source.storage.local.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class GenreLocal {
    @PrimaryKey var id: Long = -1
    var bookId: Long = -1
    var name: String = ""
    var image: String = ""
}

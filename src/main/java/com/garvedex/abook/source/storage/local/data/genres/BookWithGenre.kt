/*
 * Room row pairing a book id with a genre id; both default to -1.
 */
package com.garvedex.abook.source.storage.local.data.genres

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity()
class BookWithGenre(
    var bookId: Long = -1,
    var genreId: Long = -1){
    /**
     * Generated per instance; masking with Long.MAX_VALUE drops the sign bit.
     */
    @PrimaryKey
    var id: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
}

/*
 * Room entity for one track of a book. A value of -1 in id or bookId means the field is not set.
 */
package com.garvedex.abook.source.storage.local.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class TrackLocal {
    @PrimaryKey var id: Long = -1
    var name: String = ""
    var time: Long = 0
    var url: String = ""
    var bookId: Long = -1
}

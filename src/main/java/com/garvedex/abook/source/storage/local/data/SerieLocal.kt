/*
 * Series row whose nullable id and name also become BookLocal's serieid and seriename columns.
 */
package com.garvedex.abook.source.storage.local.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class SerieLocal {
    @PrimaryKey var id: Long? = -1
    var name: String? = ""
    var bookId: Long = -1
}

/*
 * Room row pairing a book id with a category id.
 */
package com.garvedex.abook.source.storage.local.data.categories

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
class BookWithCategory {
    /**
     * Random UUID high bits with the sign bit cleared, so the key is non-negative.
     */
    @PrimaryKey
    var id: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE

    var bookId: Long = -1

    var categoryId: Long = -1
}

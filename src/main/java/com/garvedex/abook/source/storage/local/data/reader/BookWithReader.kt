/*
 * Room row pairing a book id with a reader id.
 */
package com.garvedex.abook.source.storage.local.data.reader

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
class BookWithReader(
    var bookId: Long = -1,
    var readerId: Long = -1
) {
    /**
     * Masking the UUID high bits with Long.MAX_VALUE keeps the random key zero or above.
     */
    @PrimaryKey
    var id: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
}

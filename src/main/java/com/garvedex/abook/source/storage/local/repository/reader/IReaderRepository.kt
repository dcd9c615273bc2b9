/*
 * Contract for local reader storage: paged listing and name search, counts that match each of
 * them, and bulk saving of readers.
 */
package com.garvedex.abook.source.storage.local.repository.reader

import androidx.paging.DataSource
import com.garvedex.abook.source.storage.local.data.reader.ReaderLocal

interface IReaderRepository {
    /** returns paged result */
    fun getReaders(): DataSource.Factory<Int, ReaderLocal>
    suspend fun getCount(): Int
    suspend fun saveReaders(readers: List<ReaderLocal>)
    fun searchByName(str: String): DataSource.Factory<Int, ReaderLocal>
    suspend fun getCountLikeName(name: String): Int
}

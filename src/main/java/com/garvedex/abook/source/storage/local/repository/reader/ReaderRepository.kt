/*
 * Implements IReaderRepository with the Room LocalDatabase, delegating to ReaderDao. It turns
 * free-text name queries into substring LIKE patterns before they reach the queries.
 */
package com.garvedex.abook.source.storage.local.repository.reader

import androidx.paging.DataSource
import com.garvedex.abook.source.storage.local.data.reader.ReaderLocal
import com.garvedex.abook.source.storage.local.repository.LocalDatabase

class ReaderRepository(
    private val database: LocalDatabase
) : IReaderRepository {
    override fun searchByName(str: String): DataSource.Factory<Int, ReaderLocal> {
        // Wrapping in % gives a substring match, so "ann" becomes "%ann%" and matches "Joanna".
        return database.readerDao().searchByNamePaging("%$str%")
    }

    override suspend fun getCountLikeName(name: String): Int {
        // Builds the same pattern as searchByName, so the count agrees with the number of rows the
        // paged search yields.
        return database.readerDao().getCountLikeName("%$name%")
    }

    override suspend fun saveReaders(readers: List<ReaderLocal>) {
        // Readers whose key is already stored are skipped by the DAO, so saving does not overwrite
        // them.
        database.readerDao().insertAllReaders(readers)
    }

    override fun getReaders(): DataSource.Factory<Int, ReaderLocal> {
        return database.readerDao().getReaders()
    }

    override suspend fun getCount(): Int {
        return database.readerDao().getCount()
    }

}

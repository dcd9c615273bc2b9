/*
 * Implements IGenreRepository on top of the Room LocalDatabase, passing each call straight to
 * GenreDao without caching or mapping.
 */
package com.garvedex.abook.source.storage.local.repository.genre

import androidx.lifecycle.LiveData
import com.garvedex.abook.source.storage.local.data.GenreLocal
import com.garvedex.abook.source.storage.local.repository.LocalDatabase

class GenreRepository(
    private val database: LocalDatabase
) : IGenreRepository {

    override fun getGenresLive(): LiveData<List<GenreLocal>> {
        return database.genreDao().getAllLive()
    }

    override suspend fun getGenres(): List<GenreLocal> {
        return database.genreDao().getAll()
    }

    override suspend fun saveGenres(list: List<GenreLocal>) {
        // insertAll replaces rows by key, so saving a fresh genre list overwrites matching ids and
        // keeps any rows not in the list.
        database.genreDao().insertAll(list)
    }

}

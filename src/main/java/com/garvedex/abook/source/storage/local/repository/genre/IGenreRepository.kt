/*
 * Contract for local genre storage: bulk saving, plus reading either once from a coroutine or as
 * LiveData that updates.
 */
package com.garvedex.abook.source.storage.local.repository.genre

import androidx.lifecycle.LiveData
import com.garvedex.abook.source.storage.local.data.GenreLocal

interface IGenreRepository {

    suspend fun saveGenres(list: List<GenreLocal>)

    fun getGenresLive(): LiveData<List<GenreLocal>>

    suspend fun getGenres(): List<GenreLocal>

}

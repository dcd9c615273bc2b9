/*
 * Exposes the genre list as LiveData for callers to observe.
 */
package com.garvedex.abook.domain.use_case.interactor.genre

import androidx.lifecycle.LiveData

import com.garvedex.abook.domain.entity.Genre

interface GenreUseCase {
	fun getGenreList(): LiveData<List<Genre>>
}

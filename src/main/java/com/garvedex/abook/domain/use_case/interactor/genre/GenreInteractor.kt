/*
 * Implements GenreUseCase by forwarding the genre list request unchanged to the injected gateway.
 */
package com.garvedex.abook.domain.use_case.interactor.genre

import com.garvedex.abook.domain.use_case.gateway.IGenreGateway

class GenreInteractor(private val genreGateway: IGenreGateway) : GenreUseCase {
	override fun getGenreList() = genreGateway.getGenreList()
}

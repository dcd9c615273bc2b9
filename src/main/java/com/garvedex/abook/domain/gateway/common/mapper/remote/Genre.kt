/*
 * Converts GenreResponse into Genre, leaving a missing name or image empty; toBook uses toGenre
 * for each book's genres, and the list overload maps whole lists.
 */
package com.garvedex.abook.domain.gateway.common.mapper.remote

import com.garvedex.abook.domain.entity.Genre
import com.garvedex.abook.domain.gateway.common.orDefault
import com.garvedex.abook.source.storage.remote.data.response.GenreResponse

fun GenreResponse.toGenre(): Genre {
    val genre = Genre()
    genre.apply {
        id = orDefault(this@toGenre.id)
        name = this@toGenre.name.orEmpty()
        image = this@toGenre.image.orEmpty()
    }
    return genre
}

fun List<GenreResponse>.toEntity() = map { it.toGenre() }

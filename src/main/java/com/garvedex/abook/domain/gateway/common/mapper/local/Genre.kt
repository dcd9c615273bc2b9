/*
 * Maps genres between storage and domain form, one at a time, as lists, and as observed LiveData.
 */
package com.garvedex.abook.domain.gateway.common.mapper.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.garvedex.abook.domain.entity.Genre
import com.garvedex.abook.source.storage.local.data.GenreLocal

/**
 * Copies id directly, unlike GenreLocal.toEntity in Book.kt, which passes it through orDefault.
 */
fun GenreLocal.toGenre(): Genre {
    val genre = Genre()
    genre.id = id
    genre.name = name
    genre.image = image
    return genre
}

fun List<GenreLocal>.toEntity(): List<Genre> {
    return this.map { it.toGenre() }
}

fun Genre.toLocal(): GenreLocal {
    val genre = GenreLocal()
    genre.id = this.id
    genre.name = this.name
    genre.image = this.image
    return genre
}

/**
 * A null genre in the list throws NullPointerException through !!.
 */
fun List<Genre?>.toLocal(): MutableList<GenreLocal> {
    return this.map { it!!.toLocal() }.toMutableList()
}

/**
 * The returned LiveData remaps the whole list on every emission of the source.
 */
fun LiveData<List<GenreLocal>>.toEnity(): LiveData<List<Genre>> {
    return Transformations.map(this) { it.toEntity() }
}

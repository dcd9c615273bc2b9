/*
 * A callback for a chosen genre, carrying its name, its id and its empty-list message.
 */
package com.garvedex.abook.presentation.genres

interface GenreClickListener {
    fun onClick(genreName: String, genreId: Long, emptyMessage: String)
}

/*
 * Gson model of one book with its series, authors, readers, genres and tracks. Every field is
 * nullable with a null default, so any key missing from the JSON stays null.
 */
package com.garvedex.abook.source.storage.remote.data.response

import com.google.gson.annotations.SerializedName

class BookResponse (
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("serie")
    val serie: SerieResponse? = null,
    @SerializedName("authors")
    val authors: List<AuthorResponse>? = null,
    @SerializedName("readers")
    val readers: List<ReaderResponse>? = null,
    @SerializedName("genres")
    val genres: List<GenreResponse>? = null,
    @SerializedName("rating")
    val rating: Int? = null,
    @SerializedName("tracks")
    val tracks: List<TrackResponse>? = null,
    @SerializedName("totalTime")
    val totalTime: Long? = null
)

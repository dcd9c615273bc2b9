/*
 * Gson model of a genre list; its count is an Int, unlike the book count.
 */
package com.garvedex.abook.source.storage.remote.data.response

import com.google.gson.annotations.SerializedName

class GenresResponse(@SerializedName("count") val count: Int?,
                     @SerializedName("genres") val genres: List<GenreResponse>?)

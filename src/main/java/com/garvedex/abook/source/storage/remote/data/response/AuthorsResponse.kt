/*
 * Gson model of an author list with its count; either field is null when absent.
 */
package com.garvedex.abook.source.storage.remote.data.response

import com.google.gson.annotations.SerializedName

class AuthorsResponse(@SerializedName("count") val count: Long?,
                      @SerializedName("authors") val authors: List<AuthorResponse>?)

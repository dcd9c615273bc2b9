/*
 * Gson model of a reader list with an Int count; both fields are nullable.
 */
package com.garvedex.abook.source.storage.remote.data.response

import com.google.gson.annotations.SerializedName

class ReadersResponse(@SerializedName("count") val count: Int?,
                      @SerializedName("readers") val readers: List<ReaderResponse>?)

/*
 * Gson model of one track; time and url lack defaults, so Kotlin callers must pass them.
 */
package com.garvedex.abook.source.storage.remote.data.response

import com.google.gson.annotations.SerializedName

class TrackResponse (
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("time")
    val time: Int?,
    @SerializedName("url")
    val url: String?
)

/*
 * Single-method callback interface that hands a clicked Track to its implementer.
 */
package com.garvedex.abook.presentation.bookInfo.common

import com.garvedex.abook.domain.entity.Track

interface TrackClickListener {
    fun onClick(track: Track)
}

/*
 * A FrameLayout holding a single image view that fills it and center-crops, so a picture fills the
 * frame and its overflow is clipped. getImage exposes that view so callers can load pictures into
 * it.
 */
package com.garvedex.abook.views.book

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class BookView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val image = AppCompatImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getImage() = image
}

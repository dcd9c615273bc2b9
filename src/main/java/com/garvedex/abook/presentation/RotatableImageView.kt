/*
 * Image view that spins once a second around its centre while visible, starting on attach and
 * after each visibility change, and clearing the animation otherwise.
 */
package com.garvedex.abook.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

// Loading indicator: its image turns round while it is visible (a hidden view with a running animation is still drawn).
class RotatableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rotateWhileVisible()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // setVisibility can run during construction or before attach; starting the spin then is
        // left to onAttachedToWindow.
        if (isAttachedToWindow) rotateWhileVisible()
    }

    private fun rotateWhileVisible() {
        // The null check keeps a repeated call from restarting the spin mid-turn.
        if (visibility != VISIBLE) clearAnimation()
        else if (animation == null) startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }
}

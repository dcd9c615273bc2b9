/*
 * Data binding adapters that set the book screen's play/pause icon, a view's visibility and the
 * download buttons' state from Boolean LiveData bound in layouts. Each reads the LiveData's
 * current value, and a null LiveData or null value counts as false. The play/pause adapter also
 * sets the shared isInit flag.
 */
package com.garvedex.abook.presentation.bookInfo.common

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.isInit

@BindingAdapter("app:playedState")
fun changeStatePlayPauseBook(view: AppCompatImageView, state: LiveData<Boolean>?) {
    try {
        // The tag holds the inverse of the state: it is false only when the value is true.
        view.tag = state?.value != true
        val isPaused = state?.value == true
        if (isPaused) {
            // This adapter only ever sets isInit to true and never clears it.
            isInit = true
        }
        view.setImageResource(
            if (isPaused) {
                R.drawable.ic_pause_circle_filled_black_24dp
            } else {
                R.drawable.ic_play_circle_filled_black_24dp
            }
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

@BindingAdapter("app:playedVisibility")
fun playedVisibility(view: View, state: LiveData<Boolean>?) {
    try {
        // A null state counts as not played, so the view stays visible until the value is true.
        if (state?.value != true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

@BindingAdapter("app:downloadsState")
fun enableDisableDownloadTracksButtons(view: View, downloadsState: LiveData<Boolean>) {
    // A true value disables the view and applies the disabled tint, while false or null re-enables
    // it with the accent tint.
    if (downloadsState.value == true) {
        view.isEnabled = false
        ViewCompat.setBackgroundTintList(
            view,
            ContextCompat.getColorStateList(view.context, R.color.disable_button_color)
        )
    } else {
        view.isEnabled = true
        ViewCompat.setBackgroundTintList(
            view,
            ContextCompat.getColorStateList(view.context, R.color.accent_app_color)
        )
    }
}

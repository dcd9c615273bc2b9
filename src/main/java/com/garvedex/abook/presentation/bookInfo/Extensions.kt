/*
 * View helpers for the book-info screen that format track times and keep LiveData active.
 */
package com.garvedex.abook.presentation.bookInfo

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun TextView.setTrackTime(time: Long, isNegative: Boolean = false) {
    text = try {
        val minus = if (isNegative) "-" else ""
        // For example, time 125 with isNegative gives "-02:05".
        String.format("%s%02d:%02d", minus, time / 60, time % 60)
    } catch (error: Exception) {
        error.printStackTrace()
        ""
    }
}

fun <T> LiveData<T>.justObserve(owner: LifecycleOwner) {
    observe(owner, Observer<T>{})
}

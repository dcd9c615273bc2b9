package com.garvedex.abook.presentation.bookInfo

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("SimpleDateFormat")
fun TextView.setTrackTime(time: Long, isNegative: Boolean = false) {
    text = try {
        val minus = if (isNegative) "-" else ""
        String.format("%s%s", minus, SimpleDateFormat("mm:ss", Locale.getDefault()).format(time*1000))
    } catch (error: Exception) {
        error.printStackTrace()
        ""
    }
}

fun <T> LiveData<T>.justObserve(owner: LifecycleOwner) {
    observe(owner, Observer<T>{})
}

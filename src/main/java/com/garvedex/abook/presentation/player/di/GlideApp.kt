/*
 * One entry point that returns Glide's request manager for a context.
 */
package com.garvedex.abook.presentation.player.di

import android.content.Context
import com.bumptech.glide.Glide

object GlideApp {
    fun with(context: Context) = Glide.with(context)
}

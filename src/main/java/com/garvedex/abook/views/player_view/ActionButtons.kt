/*
 * Inflates the bookmark, download, playlist and timer image buttons into this layout and lets
 * callers attach their click handlers. Each setter looks up its button by id on every call, which
 * works because init inflates the layout first. The download button can be enabled or disabled
 * separately.
 */
package com.garvedex.abook.views.player_view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout

class ActionButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_action_buttons, this)
    }

    fun setDownloadEnabled() {
        // A disabled button ignores taps, so the download listener stays silent until the button
        // is enabled again.
        findViewById<ImageButton>(R.id.btDownload).isEnabled = true
    }

    fun setDownloadDisabled() {
        findViewById<ImageButton>(R.id.btDownload).isEnabled = false
    }

    fun setBookmarkClickListener(listener: OnClickListener) = findViewById<ImageButton>(R.id.btBookmark).setOnClickListener(listener)

    fun setDownloadClickListener(listener: OnClickListener) = findViewById<ImageButton>(R.id.btDownload).setOnClickListener(listener)

    fun setPlayListClickListener(listener: OnClickListener) = findViewById<ImageButton>(R.id.btPlayList).setOnClickListener(listener)

    fun setTimerClickListener(listener: OnClickListener) = findViewById<ImageButton>(R.id.btTimer).setOnClickListener(listener)
}

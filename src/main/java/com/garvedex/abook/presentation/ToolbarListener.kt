/*
 * Host-side toolbar control for fragments: title, left and right buttons with their icons and
 * click handlers, and hiding the selection toolbar.
 */
package com.garvedex.abook.presentation

import android.view.View
import androidx.annotation.DrawableRes

interface ToolbarListener {
    fun setTitle(title: String?)
    fun showHideTitle(show: Boolean)
    fun showHideLeftButton(show: Boolean)
    fun showHideRightButton(show: Boolean)
    /**
     * Takes a drawable resource id.
     */
    fun changeLeftButtonIcon(@DrawableRes icon: Int)
    fun changeRightButtonIcon(@DrawableRes icon: Int)
    fun setOnClickListenerOnLeftButton(listener: View.OnClickListener)
    fun setOnClickListenerOnRightButton(listener: View.OnClickListener)
    fun hideSelectionToolbar()
}

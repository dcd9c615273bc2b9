/*
 * Host-side control of a shared search view: visibility, focus, query text, icon, and the click,
 * close and query listeners pages install.
 */
package com.garvedex.abook.presentation

import android.view.View
import androidx.appcompat.widget.SearchView

interface SearchListener {
    fun isShowed(): Boolean
    fun hideSearch()
    fun clearFocus()
    fun setQuery(query: String)
    fun showHideSearchIcon(show: Boolean)
    fun setOnSearchClickListener(listener: View.OnClickListener)
    fun setOnCloseListener(listener: SearchView.OnCloseListener)
    fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener)
}

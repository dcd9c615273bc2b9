/*
 * Lets layouts attach a TabAdapter to a ViewPager through the setSelectionTabAdapter attribute.
 */
package com.garvedex.abook.presentation.selections.common

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

@BindingAdapter("app:setSelectionTabAdapter")
fun setSelectionTabAdapter(view: ViewPager, adapter: TabAdapter) {
    view.adapter = adapter
}

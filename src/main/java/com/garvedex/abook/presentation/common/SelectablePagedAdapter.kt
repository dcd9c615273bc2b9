/*
 * Paged adapter base holding an optional selection tracker that SelectableFragment assigns later.
 * Null means selection is not set up yet.
 */
package com.garvedex.abook.presentation.common

import androidx.paging.PagedListAdapter
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class SelectablePagedAdapter<T : Any>(callback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, RecyclerView.ViewHolder>(callback) {
    var tracker: SelectionTracker<Long>? = null
}

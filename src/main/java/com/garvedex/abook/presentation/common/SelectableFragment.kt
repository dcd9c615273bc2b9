/*
 * Base fragment for lists with multi-select. onAttach must run first, because it stores the host
 * as the toolbar listener that initTracker passes on. initTracker builds a selection tracker for
 * the RecyclerView, registers an observer that can open the remove dialog, and gives the tracker
 * to the adapter.
 */
package com.garvedex.abook.presentation.common

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.core.presentation.BaseFragment
import com.garvedex.abook.presentation.ToolbarListener
import com.garvedex.abook.presentation.bookmarks.common.TrackerBuilder

abstract class SelectableFragment<B : ViewDataBinding> : BaseFragment<B>() {
    lateinit var tracker: SelectionTracker<Long>
    lateinit var trackerObserver: SearchTrackerObserver
    lateinit var toolbarListener: ToolbarListener
    abstract val adapter : SelectablePagedAdapter<*>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement ToolbarListener, or this cast throws.
        toolbarListener = context as ToolbarListener
    }

    protected fun initTracker(view: RecyclerView) {
        // If the builder returns null, nothing is assigned, and tracker and trackerObserver stay
        // uninitialized.
        TrackerBuilder().build(view, adapter)?.let {
            tracker = it
            trackerObserver = SearchTrackerObserver(tracker, toolbarListener) { showRemoveDialog() }
            tracker.addObserver(trackerObserver)
            adapter.tracker = tracker
            // This rebinds all rows, so a tracked adapter now draws the rows it skipped while its
            // tracker was null.
            adapter.notifyDataSetChanged()
        }
    }

    abstract fun showRemoveDialog()
}

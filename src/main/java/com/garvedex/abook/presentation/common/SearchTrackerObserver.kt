/*
 * Turns selection changes from a RecyclerView SelectionTracker into toolbar updates: while any
 * item is selected, the toolbar shows a clear button, a delete-icon button and a count title, and
 * once the selection is empty hideSelectionToolbar is called.
 */
package com.garvedex.abook.presentation.common

import android.view.View
import androidx.recyclerview.selection.SelectionTracker
import com.garvedex.abook.presentation.ToolbarListener
import com.garvedex.abook.presentation.main.R

class SearchTrackerObserver(
    private val tracker: SelectionTracker<Long>,
    private val toolbarListener: ToolbarListener,
    private val onRightButtonClick: () -> Unit
) : SelectionTracker.SelectionObserver<Long>() {

    override fun onItemStateChanged(key: Long, selected: Boolean) {
        super.onItemStateChanged(key, selected)
        // Runs on every item toggle, so the buttons, icons, title and listeners are all set again
        // each time; selecting a third item redraws everything with the count 3.
        if (tracker.selection!!.size() > 0) {
            toolbarListener.showHideLeftButton(true)
            toolbarListener.showHideRightButton(true)
            toolbarListener.changeLeftButtonIcon(R.drawable.ic_clear_black_24dp)
            toolbarListener.changeRightButtonIcon(R.drawable.ic_delete_black_24dp)
            toolbarListener.setTitle("${tracker.selection!!.size()} выбран")
            toolbarListener.setOnClickListenerOnLeftButton(View.OnClickListener {
                // Clearing the selection deselects items, which calls this observer again and
                // reaches the else branch once the size is 0.
                tracker.clearSelection()
            })

            toolbarListener.setOnClickListenerOnRightButton(View.OnClickListener {
                // The caller supplies this action; the observer itself does not change the
                // selection here.
                onRightButtonClick()
            })
        } else {
            toolbarListener.hideSelectionToolbar()
        }
    }
}

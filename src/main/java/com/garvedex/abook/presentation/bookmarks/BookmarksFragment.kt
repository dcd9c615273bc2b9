/*
 * Bookmarks list with selection: after binding the view model and adapter it attaches the
 * selection tracker to the list, and its remove dialog deletes the selected bookmarks.
 */
package com.garvedex.abook.presentation.bookmarks

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.garvedex.abook.presentation.bookmarks.common.BookmarkAdapter
import com.garvedex.abook.presentation.common.SelectableFragment
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.FragmentBookmarksBinding
import org.kodein.di.generic.instance

class BookmarksFragment : SelectableFragment<FragmentBookmarksBinding>() {

    override val kodeinModule = BookmarksModule.get(this)
    override val viewModel: BookmarksContract.ViewModel by instance()
    override val adapter by lazy { BookmarkAdapter(viewModel) }

    override fun viewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.adapter = adapter
        // Runs the bindings now, so the adapter set through the binding is applied before the
        // tracker is attached.
        binding.executePendingBindings()
        initTracker(binding.rvBookmarks)
    }

    override fun showRemoveDialog() {
        AlertDialog.Builder(requireContext(), R.style.QuestionAlertDialog)
            .setMessage(R.string.remove_selected_bookmarks)
            .setPositiveButton(R.string.positive_dialog_button) { _, _ ->
                val ids = tracker.selection!!.toList()
                tracker.clearSelection()
                viewModel.removeBookmarks(ids)
                // The selection toolbar is hidden only after a confirmed removal; cancelling keeps
                // it and the selection.
                toolbarListener.hideSelectionToolbar()
            }
            .setNegativeButton(R.string.negative_dialog_button, null)
            .show()
    }
}

/*
 * Shows the books of one category, taken from a BookSourceStrategy passed in the fragment
 * arguments. newInstance packs the category name, strategy and back-button flag into a Bundle;
 * onCreate unpacks them, and viewCreated binds the view model and adapter and hands the strategy
 * to the view model. Selection tracking and the remove dialog apply only when the source is not
 * read-only. The toolbar's left button is shown only if the argument asks for it and the search
 * listener reports itself shown.
 */
package com.garvedex.abook.presentation.booksList

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSourceStrategy
import com.garvedex.abook.presentation.SearchListener
import com.garvedex.abook.presentation.booksList.common.BooksListAdapter
import com.garvedex.abook.presentation.common.SelectableFragment
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.FragmentBooksListBinding
import org.kodein.di.Kodein
import org.kodein.di.generic.instance

class BooksListFragment : SelectableFragment<FragmentBooksListBinding>() {
    private var categoryName: String? = null
    private var source: BookSourceStrategy? = null
    lateinit var searchListener: SearchListener

    override val kodeinModule: Kodein.Module = BooksListModule.get(this)

    override val viewModel by instance<BooksListContract.ViewModel>()

    /**
     * Lazy because source is only set in onCreate; a null source makes the adapter non-editable.
     */
    override val adapter: BooksListAdapter by lazy {
        BooksListAdapter(viewModel, source?.let { !it.readOnly } == true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryName = it.getString(ARG_BOOKS_CATEGORY_NAME)
            // A missing key gives null, while a stored Parcelable that is not a BookSourceStrategy
            // throws ClassCastException.
            source = it.getParcelable<Parcelable>(ARG_SOURCE) as BookSourceStrategy?
        }
        // The host activity must implement SearchListener, or this cast throws.
        searchListener = activity as SearchListener
    }

    override fun viewCreated(savedInstanceState: Bundle?) {
        toolbarListener.setTitle(categoryName)
        // Throws if the fragment has no arguments; a Bundle without the flag yields false.
        toolbarListener.showHideLeftButton(arguments?.getBoolean(ARG_BACK_BUTTON) ?: throw NullPointerException())
        // Overrides the argument: with search hidden the left button is always hidden.
        if (!searchListener.isShowed()) toolbarListener.showHideLeftButton(false)

        binding.viewModel = this.viewModel
        binding.uploadDataListener = viewModel
        binding.rvBooks.adapter = this.adapter
        // A null source also gets a tracker, since null != true, even though the adapter treats it
        // as read-only.
        if (source?.readOnly != true) {
            initTracker(view!!.findViewById<RecyclerView>(R.id.rvBooks)!!)
        }
        // Set last, after the binding and adapter are attached.
        viewModel.source.value = source
    }

    override fun onResume() {
        super.onResume()
        when {
            // Reapplies the same rule as viewCreated each time the fragment resumes.
            !searchListener.isShowed() -> toolbarListener.showHideLeftButton(false)
            else -> toolbarListener.showHideLeftButton(arguments?.getBoolean(ARG_BACK_BUTTON) ?: throw NullPointerException())
        }
    }

    override fun onStop() {
        super.onStop()
        searchListener.hideSearch()
    }

    override fun showRemoveDialog() {
        AlertDialog.Builder(requireContext(), R.style.QuestionAlertDialog)
                .setMessage(resources.getString(R.string.remove_selected_books))
                .setPositiveButton(resources.getString(R.string.positive_dialog_button), object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface?, i: Int) {
                        // The selection is copied before clearSelection empties it; a null
                        // selection throws below.
                        val bookIds = tracker.selection?.toList()
                        tracker.clearSelection()
                        viewModel.removeSelectedBooks(bookIds ?: throw NullPointerException())
                        toolbarListener.hideSelectionToolbar()
                    }
                })
                .setNegativeButton(resources.getString(R.string.negative_dialog_button), null)
                .show()
    }

    companion object {
        private const val ARG_BOOKS_CATEGORY_NAME = "arg_books_category_name"
        private const val ARG_BACK_BUTTON = "arg_back_button"
        private const val ARG_SOURCE = "arg_data_source"

        /**
         * needBack defaults to true, so the back button is shown unless the caller opts out.
         */
        fun newInstance(categoryName: String, strategy: BookSourceStrategy, needBack: Boolean = true) = BooksListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_BOOKS_CATEGORY_NAME, categoryName)
                putParcelable(ARG_SOURCE, strategy)
                putBoolean(ARG_BACK_BUTTON, needBack)
            }
        }
    }
}

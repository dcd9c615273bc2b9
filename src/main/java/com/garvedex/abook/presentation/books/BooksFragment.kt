/*
 * Shows the home books screen. On attach it takes the host context as a ToolbarListener. Once the
 * view exists, it sets the toolbar title, hides the left button and hands the layout binding the
 * view model and four list adapters. The view model is resolved from the Kodein module built for
 * this fragment.
 */
package com.garvedex.abook.presentation.books

import android.content.Context
import android.os.Bundle
import com.garvedex.abook.core.presentation.BaseFragment
import com.garvedex.abook.presentation.ToolbarListener
import com.garvedex.abook.presentation.books.common.BooksAdapter
import com.garvedex.abook.presentation.books.common.DownloadedBooksAdapter
import com.garvedex.abook.presentation.books.common.ReadingBooksAdapter
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.FragmentBooksBinding
import org.kodein.di.generic.instance

class BooksFragment : BaseFragment<FragmentBooksBinding>() {

    override val kodeinModule = BooksModule.get(this)
    override val viewModel: BooksContract.ViewModel by instance()
    private lateinit var toolbarListener: ToolbarListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement ToolbarListener, and
        // viewCreated relies on this field already being set.
        toolbarListener = context as ToolbarListener
    }

    override fun viewCreated(savedInstanceState: Bundle?) {
        toolbarListener.setTitle(getString(R.string.app_name))
        toolbarListener.showHideLeftButton(false)
        binding.viewModel = viewModel
        binding.uploadDataListener = viewModel
        binding.ratingBooksAdapter = BooksAdapter(viewModel)
        binding.readingBooksAdapter = ReadingBooksAdapter(viewModel)
        binding.showedBooksAdapter = BooksAdapter(viewModel)
        binding.downloadedBooksAdapter = DownloadedBooksAdapter(viewModel)
    }

    companion object {
        fun newInstance() = BooksFragment()
    }
}

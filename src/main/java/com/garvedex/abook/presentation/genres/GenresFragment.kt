/*
 * Shows the genre list screen. The view model comes from this fragment's Kodein module and is
 * bound to the layout with a CategoriesAdapter, which also uses the view model as its click
 * listener. The host must implement the toolbar and search listeners; they are stored on attach
 * and used once the view exists.
 */
package com.garvedex.abook.presentation.genres

import android.content.Context
import android.os.Bundle
import com.garvedex.abook.core.presentation.BaseFragment
import com.garvedex.abook.presentation.SearchListener
import com.garvedex.abook.presentation.ToolbarListener
import com.garvedex.abook.presentation.genres.common.CategoriesAdapter
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.FragmentCategoriesBinding
import org.kodein.di.generic.instance

class GenresFragment: BaseFragment<FragmentCategoriesBinding>() {

    override val kodeinModule = GenresModule.get(this)
    override val viewModel: GenresContract.ViewModel by instance()
    private lateinit var toolbarListener: ToolbarListener
    private lateinit var searchListener: SearchListener

    /**
     * Lazy, so the view model is only resolved when the binding first needs the adapter.
     */
    private val adapter: CategoriesAdapter by lazy { CategoriesAdapter(arrayListOf(), viewModel) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement both listener interfaces.
        toolbarListener = context as ToolbarListener
        searchListener = context as SearchListener
    }

    override fun viewCreated(savedInstanceState: Bundle?) {
        toolbarListener.setTitle(getString(R.string.genres))
        toolbarListener.showHideLeftButton(false)
        binding.viewModel = viewModel
        binding.adapter = adapter
    }


}

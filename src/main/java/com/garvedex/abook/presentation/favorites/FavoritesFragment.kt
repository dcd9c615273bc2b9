/*
 * Shows the favorites screen as tabs by setting the host activity's toolbar title, hiding its left
 * button and giving a lazily built TabAdapter to the data binding. viewCreated uses the toolbar
 * listener captured in onAttach, so it depends on the fragment being attached first.
 */
package com.garvedex.abook.presentation.favorites

import android.content.Context
import android.os.Bundle

import com.garvedex.abook.core.presentation.BaseFragment
import com.garvedex.abook.presentation.ToolbarListener
import com.garvedex.abook.presentation.favorites.common.TabAdapter
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.FragmentFavoritesBinding

import org.kodein.di.generic.instance

class FavoritesFragment : BaseFragment<FragmentFavoritesBinding>() {

    override val kodeinModule = FavoritesModule.get(this)
    override val viewModel by instance<FavoritesContract.ViewModel>()

    private lateinit var toolbarListener: ToolbarListener

    private val tabAdapter by lazy { TabAdapter.newInstance(this, childFragmentManager) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is unchecked, so a host activity that does not implement ToolbarListener throws
        // ClassCastException here.
        toolbarListener = activity as ToolbarListener
    }

    override fun viewCreated(savedInstanceState: Bundle?) {
        toolbarListener.setTitle(getString(R.string.favorites))
        toolbarListener.showHideLeftButton(false)
        binding.adapter = tabAdapter
    }
}

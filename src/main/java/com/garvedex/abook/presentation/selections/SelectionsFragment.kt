/*
 * Hosts the selections tabs. On attach it takes the activity as its toolbar listener. Once the
 * view exists, it sets the title, binds the view model and the tab adapter, and hooks the
 * adapter's page listener to the pager. The activity must implement ToolbarListener, or the cast
 * in onAttach throws.
 */
package com.garvedex.abook.presentation.selections

import android.content.Context
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.garvedex.abook.core.presentation.BaseFragment
import com.garvedex.abook.presentation.ToolbarListener
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.FragmentSelectionsBinding
import com.garvedex.abook.presentation.selections.common.TabAdapter

import org.kodein.di.Kodein
import org.kodein.di.generic.instance

class SelectionsFragment : BaseFragment<FragmentSelectionsBinding>() {
    override val kodeinModule: Kodein.Module = SelectionsModule[this]
    override val viewModel: SelectionsContract.ViewModel by instance()

    private lateinit var toolbarListener: ToolbarListener

    /**
     * The adapter is created lazily, on first use in viewCreated, after the fragment has been
     * attached.
     */
    private val adapter: TabAdapter by lazy { TabAdapter.newInstance(this, childFragmentManager) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        toolbarListener = activity as ToolbarListener
    }

    override fun viewCreated(savedInstanceState: Bundle?) {
        toolbarListener.setTitle(getString(R.string.selections))

        binding.viewModel = viewModel
        binding.adapter = adapter

        view!!.findViewById<ViewPager>(R.id.vpSelections).addOnPageChangeListener(adapter.onPageChangeListener)
        // ViewPager does not report the page that is shown first to a newly added listener, so
        // page 0 is selected by hand 200 ms after posting.
        view!!.findViewById<ViewPager>(R.id.vpSelections).postDelayed({ adapter.onPageSelected(0) }, 200)
    }
}

/*
 * Shows the settings screen: it binds the view model into the layout and adjusts the host
 * activity's toolbar and search icon. The listeners are taken from the activity on attach, used
 * once the view is created, and the search icon hidden there is shown again on stop so later
 * screens get it back.
 */
package com.garvedex.abook.presentation.settings

import android.content.Context
import android.os.Bundle

import com.garvedex.abook.core.presentation.BaseFragment
import com.garvedex.abook.presentation.SearchListener
import com.garvedex.abook.presentation.ToolbarListener
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.FragmentSettingsBinding

import org.kodein.di.generic.instance

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {
    override val kodeinModule = SettingsModule.get(this)
    override val viewModel: SettingsContract.ViewModel by instance()

    private lateinit var searchListener: SearchListener
    private lateinit var toolbarListener: ToolbarListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement both listener interfaces, or these casts throw
        // ClassCastException.
        toolbarListener = activity as ToolbarListener
        searchListener = activity as SearchListener
    }

    override fun viewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        toolbarListener.setTitle(getString(R.string.settings))
        toolbarListener.showHideLeftButton(false)
        toolbarListener.showHideRightButton(false)
        searchListener.showHideSearchIcon(false)
    }

    override fun onStop() {
        super.onStop()
        searchListener.showHideSearchIcon(true)
    }
}

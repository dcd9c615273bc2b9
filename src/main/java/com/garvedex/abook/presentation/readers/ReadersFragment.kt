/*
 * Shows a list of readers whose data source, back-button flag, title and search opt-in arrive as
 * arguments built by newInstance. onCreate reads the source and title, and onAttach takes the host
 * activity as the toolbar and search listeners and then either registers search callbacks or
 * clears search focus. viewCreated binds the view model and adapter and hands the source to the
 * view model. Text typed in the host's search view goes through the query listener to the view
 * model's search or clearSearch.
 */
package com.garvedex.abook.presentation.readers

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import com.garvedex.abook.core.presentation.BaseFragment
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.reader.ReaderSourceStrategy
import com.garvedex.abook.presentation.IViewPageOnSelectSubscriber
import com.garvedex.abook.presentation.SearchListener
import com.garvedex.abook.presentation.ToolbarListener
import com.garvedex.abook.presentation.main.databinding.FragmentReadersBinding
import com.garvedex.abook.presentation.readers.common.ReadersAdapter
import org.kodein.di.generic.instance

class ReadersFragment : BaseFragment<FragmentReadersBinding>(), IViewPageOnSelectSubscriber {
    /**
     * These keys must match the string literals written in newInstance; renaming one side alone
     * loses that argument.
     */
    private val ARG_DATA_SOURCE = "arg_data_source"
    private val ARG_BACK_BUTTON = "arg_back_button"
    private val ARG_SUBSCRIBE_TO_SEARCH = "arg_subscribe_to_search"
    private val ARG_TITLE = "arg_title"
    private lateinit var toolbarListener: ToolbarListener
    private var title: String? = null
    private lateinit var searchListener: SearchListener

    companion object {
        fun newInstance(
            strategy: ReaderSourceStrategy,
            needBack: Boolean = false,
            title: String? = null,
            subscribeToSearch: Boolean = false
        ): ReadersFragment {
            val fragment = ReadersFragment()
            val bundle = Bundle()
            bundle.putParcelable("arg_data_source", strategy)
            bundle.putBoolean("arg_back_button", needBack)
            bundle.putString("arg_title", title)
            bundle.putBoolean("arg_subscribe_to_search", subscribeToSearch)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val kodeinModule = ReadersModule.get(this)
    private var source: ReaderSourceStrategy? = null
    /**
     * Built on first access, which happens in viewCreated, so the injected view model is resolved
     * only then.
     */
    private val adapter by lazy { ReadersAdapter(viewModel) }
    /**
     * Last text seen by the query listener, used to drop repeated callbacks that differ only in
     * case.
     */
    private var query: String = ""
    var subscribeToSearch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            source = it.getParcelable(ARG_DATA_SOURCE)
            title = it.getString(ARG_TITLE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw if the host activity does not implement ToolbarListener and
        // SearchListener.
        toolbarListener = activity as ToolbarListener
        searchListener = activity as SearchListener
        arguments?.let {
            subscribeToSearch = it.getBoolean(ARG_SUBSCRIBE_TO_SEARCH)
            if (subscribeToSearch) {
                subscribeToSearch()
            } else {
                searchListener.clearFocus()
            }
        }
    }

    override fun viewCreated(savedInstanceState: Bundle?) {
        // Throws if the fragment was created without arguments instead of through newInstance.
        val needBack = arguments!!.getBoolean(ARG_BACK_BUTTON)
        // The back button is changed only while search is shown, and onResume applies the same
        // rule again on return.
        if (searchListener.isShowed()) {
            toolbarListener.showHideLeftButton(needBack)
        }
        if (needBack) {
            toolbarListener.setTitle(title)
        }
        binding.viewModel = viewModel
        binding.adapter = adapter
        viewModel.source.value = source
    }

    override fun onResume() {
        super.onResume()
        if (!searchListener.isShowed()) {
            toolbarListener.showHideLeftButton(false)
        } else {
            val needBack = arguments!!.getBoolean(ARG_BACK_BUTTON)
            toolbarListener.showHideLeftButton(needBack)
        }
    }

    /**
     * Called through IViewPageOnSelectSubscriber, so the search callbacks are registered for this
     * page when it is selected.
     */
    override fun initSearchListener() {
        subscribeToSearch()
    }

    private fun subscribeToSearch() {
        searchListener.setOnSearchClickListener(View.OnClickListener {
            toolbarListener.showHideLeftButton(false)
            toolbarListener.showHideTitle(false)
        })

        searchListener.setOnCloseListener(SearchView.OnCloseListener {
            viewModel.clearSearch()
            searchListener.clearFocus()
            toolbarListener.showHideLeftButton(false)
            toolbarListener.showHideTitle(true)
            // Returning false lets the SearchView run its default close handling after the search
            // is cleared.
            return@OnCloseListener false
        })

        searchListener.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Ignore changes that only differ in letter case from the current query
                if (newText?.lowercase() == query.lowercase()) {
                    return true
                }
                // A null text is stored as an empty query.
                query = newText ?: ""
                if (newText != null && newText != "") {
                    toolbarListener.setTitle(newText)
                    // setQuery with the capitalized text fires onQueryTextChange again, and the
                    // case-insensitive check stops the loop: typing "ann" sets "Ann", and "ann"
                    // equals "ann", so the second call returns early.
                    searchListener.setQuery(newText.capitalize())
                    viewModel.search(newText)
                } else {
                    searchListener.clearFocus()
                    viewModel.clearSearch()
                }
                return true
            }

            // Searching already runs on every text change, so submit is left to the search view's
            // default handling.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })
    }


    /**
     * Resolved from Kodein with the bindings supplied by kodeinModule.
     */
    override val viewModel: ReadersContract.ViewModel by instance()
}

/*
 * Fragment listing authors through a paged adapter bound to the view model, driven by a source
 * strategy and options from its arguments. It uses the hosting activity as toolbar and search
 * controller, and when asked it installs search handlers that send non-empty queries to the view
 * model and reset the search otherwise. The back button and title follow the needBack argument.
 */
package com.garvedex.abook.presentation.authors

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import com.garvedex.abook.core.presentation.BaseFragment
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.author.AuthorSourceStrategy
import com.garvedex.abook.presentation.IViewPageOnSelectSubscriber
import com.garvedex.abook.presentation.SearchListener
import com.garvedex.abook.presentation.ToolbarListener
import com.garvedex.abook.presentation.authors.common.AuthorsAdapter
import com.garvedex.abook.presentation.main.databinding.FragmentAuthorsBinding
import org.kodein.di.generic.instance

class AuthorsFragment : BaseFragment<FragmentAuthorsBinding>(), IViewPageOnSelectSubscriber {
    /**
     * Both are the host activity cast on attach; a host without these interfaces throws
     * ClassCastException.
     */
    private lateinit var toolbarListener: ToolbarListener
    private lateinit var searchListener: SearchListener
    private var title: String? = null
    private var source: AuthorSourceStrategy? = null
    /**
     * Last query seen, kept to ignore change events that differ from it only in letter case.
     */
    private var query: String = ""

    /**
     * Built at construction with this fragment; its bindings are resolved only when the lazy graph
     * is first used.
     */
    override val kodeinModule = AuthorsModule.get(this)
    override val viewModel: AuthorsContract.ViewModel by instance()
    /**
     * Lazy so the view model is not resolved until the view is bound.
     */
    private val adapter by lazy { AuthorsAdapter(viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Null when the arguments hold no source; that null is then written to the view
            // model's source.
            source = it.getParcelable(ARG_DATA_SOURCE)
            title = it.getString(ARG_TITLE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        toolbarListener = activity as ToolbarListener
        searchListener = activity as SearchListener
        // Handlers are installed on attach, before any view exists; without the flag, focus is
        // only cleared from the shared search view.
        if (arguments?.getBoolean(ARG_SUBSCRIBE_TO_SEARCH) == true) {
            subscribeToSearch()
        } else {
            searchListener.clearFocus()
        }
    }

    override fun viewCreated(savedInstanceState: Bundle?) {
        // The !! throws for a fragment created without arguments; newInstance always sets them.
        val needBack = arguments!!.getBoolean(ARG_BACK_BUTTON)
        // The left button is only touched while the search view is shown.
        if (searchListener.isShowed()) {
            toolbarListener.showHideLeftButton(needBack)
        }
        if (needBack) {
            toolbarListener.setTitle(title)
        }
        binding.viewModel = viewModel
        binding.adapter = adapter
        // The strategy reaches the view model after the layout is bound to it.
        viewModel.source.value = source
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on each resume: shown only when the search view is shown and the fragment was
        // opened with a back button.
        toolbarListener.showHideLeftButton(searchListener.isShowed() && arguments!!.getBoolean(ARG_BACK_BUTTON))
    }

    override fun initSearchListener() {
        subscribeToSearch()
    }

    private fun subscribeToSearch() {
        // Opening search hides the back button and title.
        searchListener.setOnSearchClickListener(View.OnClickListener {
            toolbarListener.showHideLeftButton(false)
            toolbarListener.showHideTitle(false)
        })

        // Returning false lets the search view run its default close behaviour after the search is
        // reset.
        searchListener.setOnCloseListener(SearchView.OnCloseListener {
            viewModel.clearSearch()
            searchListener.clearFocus()
            toolbarListener.showHideLeftButton(false)
            toolbarListener.showHideTitle(true)
            false
        })

        searchListener.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Example: with query "tolkien", an event of "Tolkien" returns at once, which also
                // stops the capitalised setQuery below from re-running the search.
                if (newText?.lowercase() == query.lowercase()) return true
                query = newText ?: ""
                // Non-empty text becomes the toolbar title and is shown capitalised; empty or null
                // text clears focus and resets the list.
                if (!newText.isNullOrEmpty()) {
                    toolbarListener.setTitle(newText)
                    searchListener.setQuery(newText.replaceFirstChar { it.uppercase() })
                    viewModel.search(newText)
                } else {
                    searchListener.clearFocus()
                    viewModel.clearSearch()
                }
                return true
            }

            // Returning false leaves submit to the search view's default handling; results already
            // follow each text change.
            override fun onQueryTextSubmit(query: String?) = false
        })
    }

    companion object {
        private const val ARG_DATA_SOURCE = "arg_data_source"
        private const val ARG_BACK_BUTTON = "arg_back_button"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_SUBSCRIBE_TO_SEARCH = "arg_subscribe_to_search"

        /**
         * All options go into the arguments bundle so they survive recreation; the strategy must
         * be Parcelable.
         */
        fun newInstance(
            strategy: AuthorSourceStrategy,
            needBack: Boolean = false,
            title: String? = null,
            subscribeToSearch: Boolean = false
        ) = AuthorsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_DATA_SOURCE, strategy)
                putBoolean(ARG_BACK_BUTTON, needBack)
                putString(ARG_TITLE, title)
                putBoolean(ARG_SUBSCRIBE_TO_SEARCH, subscribeToSearch)
            }
        }
    }
}

/*
 * Handles navigation for the main activity, implementing several screens' router interfaces over
 * one fragment container. Root screens clear the whole back stack before replacing the container,
 * while list and search screens replace it with or without a back-stack entry. Book details, web
 * pages, sharing and the store page open through activity intents. The fragment manager is fetched
 * from the activity on each use, so the router keeps no navigation state of its own.
 */
package com.garvedex.abook.presentation.main

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSearchStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSourceStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.author.ListAuthorStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.author.SearchAuthorStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.reader.SearchReaderStrategy
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.OnlyBookStrategy
import com.garvedex.abook.presentation.authors.AuthorsContract
import com.garvedex.abook.presentation.authors.AuthorsFragment
import com.garvedex.abook.presentation.bookInfo.BookInfoActivity
import com.garvedex.abook.presentation.bookmarks.BookmarksContract
import com.garvedex.abook.presentation.books.BooksContract
import com.garvedex.abook.presentation.books.BooksFragment
import com.garvedex.abook.presentation.booksList.BooksListContract
import com.garvedex.abook.presentation.booksList.BooksListFragment
import com.garvedex.abook.presentation.favorites.FavoritesFragment
import com.garvedex.abook.presentation.genres.GenresContract
import com.garvedex.abook.presentation.genres.GenresFragment
import com.garvedex.abook.presentation.readers.ReadersContract
import com.garvedex.abook.presentation.readers.ReadersFragment
import com.garvedex.abook.presentation.selections.SelectionsFragment
import com.garvedex.abook.presentation.settings.SettingsContract
import com.garvedex.abook.presentation.settings.SettingsFragment
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.BookSourceStrategy as PlayerSourceStrategy

class MainRouter(private val activity: MainActivity) : MainContract.Router, BooksContract.Router,
    BooksListContract.Router, GenresContract.Router, AuthorsContract.Router, ReadersContract.Router,
    BookmarksContract.Router, SettingsContract.Router {

    /**
     * This is a getter rather than a stored value, so each call uses the activity's current
     * supportFragmentManager.
     */
    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    /**
     * Every screen swap targets R.id.container; when addToBackStack is false, Back cannot return
     * to the replaced fragment.
     */
    private fun replace(fragment: Fragment, addToBackStack: Boolean = false) {
        fragmentManager.beginTransaction().replace(R.id.container, fragment).apply {
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }

    // A bottom-navigation screen starts a new back stack
    private fun showRoot(fragment: Fragment) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry; the pop is queued, like the
        // commit that follows, so the two run in this order.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replace(fragment)
    }

    override fun back() = activity.onBackPressed()

    override fun popLastFragment() {
        fragmentManager.popBackStack()
    }

    override fun navigateToBooksFragment() = showRoot(BooksFragment())

    override fun navigateToAuthorsFragment() = showRoot(AuthorsFragment.newInstance(ListAuthorStrategy()))

    override fun navigateToCategoriesFragment() = showRoot(GenresFragment())

    override fun navigateToCollectionsFragment() = showRoot(SelectionsFragment())

    override fun navigateToFavoritesFragment() = showRoot(FavoritesFragment())

    override fun navigateToSettingsFragment() = showRoot(SettingsFragment())

    override fun navigateToHome() {
        // Checking the home item first keeps the bottom navigation's selection matching the screen
        // when home is reached from code rather than a tap.
        activity.binding.mainNavigationView.menu.findItem(R.id.navigation_home).isChecked = true
        navigateToBooksFragment()
    }

    /**
     * The short form always asks for a back button, forwarding needBack as true.
     */
    override fun navigateToBooksList(title: String, source: BookSourceStrategy) =
        navigateToBooksList(title, source, true)

    /**
     * needBack only reaches the fragment; this transaction is added to the back stack either way.
     */
    override fun navigateToBooksList(title: String, source: BookSourceStrategy, needBack: Boolean) =
        replace(BooksListFragment.newInstance(title, source, needBack), true)

    /**
     * This replace adds no back-stack entry and reuses the toolbar's current text as the title, so
     * the list changes its source under the same heading.
     */
    override fun updateBooksList(source: BookSourceStrategy) =
        replace(BooksListFragment.newInstance(activity.binding.toolbarTitle.text.toString(), source))

    /**
     * The query doubles as the title. This is not an override, so callers need the concrete
     * MainRouter.
     */
    fun navigateToSearchBooks(query: String) = navigateToBooksList(query, BookSearchStrategy(query))

    /**
     * Unlike the books list, the author and reader search screens are replaced without a
     * back-stack entry.
     */
    override fun navigateToSearchAuthors(searchValue: String) =
        replace(AuthorsFragment.newInstance(SearchAuthorStrategy(searchValue), true, searchValue, true))

    override fun navigateToSearchReaders(searchValue: String) =
        replace(ReadersFragment.newInstance(SearchReaderStrategy(searchValue), true, searchValue, true))

    /**
     * Wrapping the id in OnlyBookStrategy lets both overloads share one path to BookInfoActivity.
     */
    override fun navigateToBook(id: Long) = navigateToBook(OnlyBookStrategy(id))

    override fun navigateToBook(source: PlayerSourceStrategy) {
        activity.startActivity(BookInfoActivity.newIntent(activity, source))
    }

    /**
     * startActivity throws ActivityNotFoundException if no installed app can view the parsed URI.
     */
    override fun navigateToDevSite(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun shareApp() {
        // The share text is a store link built from this package name, offered through a chooser
        // titled with the settings_share string.
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${activity.packageName}")
        }, activity.getString(R.string.settings_share)))
    }

    override fun openAppPageInPlayStore() {
        // The market scheme needs a store app to handle it; without one, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    }
}

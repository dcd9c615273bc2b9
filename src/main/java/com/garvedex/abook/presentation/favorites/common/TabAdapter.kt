/*
 * Feeds a ViewPager with fragment pages and their tab titles, which come from two parallel lists
 * matched by index. The companion factory builds the favorites screen's two pages, a
 * favorite-books list and bookmarks, and reads their titles from the given fragment's resources.
 */
package com.garvedex.abook.presentation.favorites.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.FavoriteBooksStrategy
import com.garvedex.abook.presentation.bookmarks.BookmarksFragment
import com.garvedex.abook.presentation.booksList.BooksListFragment
import com.garvedex.abook.presentation.main.R

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state and
 * the other pages stop at started.
 */
class TabAdapter(
    fragmentManager: FragmentManager,
    private val fragments: ArrayList<Fragment> = arrayListOf(),
    private val titles: ArrayList<String> = arrayListOf()
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * The titles list must be at least as long as the fragments list, or asking for a later page's
     * title throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    companion object{
        /**
         * The fragment must be attached, because getString reads its resources; page 0 is
         * favorites and page 1 is bookmarks.
         */
        fun newInstance(fragment: Fragment, fragmentManager: FragmentManager) =
            TabAdapter(fragmentManager,
                arrayListOf(BooksListFragment.newInstance(
                    fragment.getString(R.string.favorites),
                    FavoriteBooksStrategy(), false),
                    BookmarksFragment()),
                arrayListOf(fragment.getString(R.string.favorites),
                    fragment.getString(R.string.bookmarks))
            )
    }
}

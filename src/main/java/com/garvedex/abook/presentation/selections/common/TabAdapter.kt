/*
 * Supplies a view pager with an ordered list of tab fragments and their titles, and tells the
 * selected page to hook up its search listener. The companion builds the two-tab set. The pager
 * then calls getItem, getCount and getPageTitle, while instantiateItem keeps the fragment list
 * pointing at the live pages. onPageChangeListener must be added to the pager for onPageSelected
 * to run.
 */
package com.garvedex.abook.presentation.selections.common

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.author.ListAuthorStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.reader.ListReaderStrategy
import com.garvedex.abook.presentation.IViewPageOnSelectSubscriber
import com.garvedex.abook.presentation.authors.AuthorsFragment
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.readers.ReadersFragment

/**
 * fragments and titles are parallel lists, and getCount reads only fragments, so titles needs at
 * least as many entries or getPageTitle throws.
 */
class TabAdapter(
    fragmentManager: FragmentManager,
    private val fragments: ArrayList<Fragment> = arrayListOf(),
    private val titles: ArrayList<String> = arrayListOf()
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    // after a restore the pager hands back its saved pages, not the ones made here
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments[position] = it as Fragment }

    companion object {
        fun newInstance(fragment: Fragment, fragmentManager: FragmentManager): TabAdapter {
            val listAuthorsFragment = AuthorsFragment.newInstance(ListAuthorStrategy())
            val readersFragment = ReadersFragment.newInstance(ListReaderStrategy())
            // Insertion order fixes the tab positions, authors at 0 and readers at 1, matching the
            // title order below.
            val fragments = arrayListOf<Fragment>().apply {
                add(listAuthorsFragment)
                add(readersFragment)
            }
            val titles = arrayListOf(fragment.getString(R.string.authors),fragment.getString(R.string.readers))
            return TabAdapter(fragmentManager, fragments, titles)
        }
    }

    val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            this@TabAdapter.onPageSelected(position)
        }

    }

    /**
     * This relies on the swap in instantiateItem; otherwise, after a restore, it would reach the
     * fragment built in newInstance rather than the one on screen. Pages that don't implement the
     * interface are ignored.
     */
    fun onPageSelected(position: Int) {
        val fragment = fragments[position]
        if (fragment is IViewPageOnSelectSubscriber) {
            fragment.initSearchListener()
        }
    }
}

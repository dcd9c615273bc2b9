/*
 * Navigation contract for the main screen: the router goes back or opens one of six top-level
 * fragments.
 */
package com.garvedex.abook.presentation.main

interface MainContract {
    interface Router {
        fun back()

        fun navigateToBooksFragment()

        fun navigateToAuthorsFragment()

        fun navigateToCategoriesFragment()

        fun navigateToCollectionsFragment()

        fun navigateToFavoritesFragment()

        fun navigateToSettingsFragment()
    }
}

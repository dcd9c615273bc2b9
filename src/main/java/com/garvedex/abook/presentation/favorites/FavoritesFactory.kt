/*
 * Each call to createViewModel builds a new FavoritesViewModel with no arguments.
 */
package com.garvedex.abook.presentation.favorites

import com.garvedex.abook.core.presentation.BaseFactory

class FavoritesFactory : BaseFactory<FavoritesViewModel>() {

    override fun createViewModel() = FavoritesViewModel()
}

/*
 * Declares the favorites view-model contract, which adds nothing to BaseViewModel.
 */
package com.garvedex.abook.presentation.favorites

import com.garvedex.abook.core.presentation.BaseViewModel

interface FavoritesContract {
    interface ViewModel : BaseViewModel
}

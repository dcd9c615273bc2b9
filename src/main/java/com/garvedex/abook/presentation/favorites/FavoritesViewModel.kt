/*
 * Implements the favorites contract entirely through BaseViewModelImpl and adds no members of its
 * own.
 */
package com.garvedex.abook.presentation.favorites

import com.garvedex.abook.core.presentation.BaseViewModelImpl

class FavoritesViewModel : BaseViewModelImpl(),
                           FavoritesContract.ViewModel

/*
 * Contract for the selections screen; its ViewModel adds nothing to BaseViewModel.
 */
package com.garvedex.abook.presentation.selections

import com.garvedex.abook.core.presentation.BaseViewModel

interface SelectionsContract {
    interface ViewModel : BaseViewModel {

    }
}

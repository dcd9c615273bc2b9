/*
 * View model for the selections screen that adds nothing beyond the base implementation.
 */
package com.garvedex.abook.presentation.selections

import com.garvedex.abook.core.presentation.BaseViewModelImpl

class SelectionsViewModel : BaseViewModelImpl(), SelectionsContract.ViewModel {
}

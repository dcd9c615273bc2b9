/*
 * Supplies SelectionsViewModel instances through the createViewModel hook of BaseFactory.
 */
package com.garvedex.abook.presentation.selections

import com.garvedex.abook.core.presentation.BaseFactory

class SelectionsFactory : BaseFactory<SelectionsViewModel>() {
    override fun createViewModel(): SelectionsViewModel {
        return SelectionsViewModel()
    }
}

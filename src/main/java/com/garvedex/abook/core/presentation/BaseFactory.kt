/*
 * ViewModel factory base: subclasses build one view model, and create() returns it cast to
 * whatever class was requested.
 */
package com.garvedex.abook.core.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseFactory<VM : ViewModel> : ViewModelProvider.Factory {

    abstract fun createViewModel(): VM

    /**
     * The requested class is ignored, so a request for a different type fails with
     * ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = createViewModel() as T
}

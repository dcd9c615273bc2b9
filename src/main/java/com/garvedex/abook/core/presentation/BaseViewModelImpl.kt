/*
 * Joins the Jetpack ViewModel class with the BaseViewModel contract for concrete view models.
 */
package com.garvedex.abook.core.presentation

import androidx.lifecycle.ViewModel

abstract class BaseViewModelImpl : ViewModel(), BaseViewModel

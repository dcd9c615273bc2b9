/*
 * Implemented by pages that attach their handlers to the shared search view on request, as
 * AuthorsFragment does.
 */
package com.garvedex.abook.presentation

interface IViewPageOnSelectSubscriber {
    fun initSearchListener()
}

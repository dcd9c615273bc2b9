/*
 * Callback with no arguments for a click on CollectionView's title button.
 */
package com.garvedex.abook.views.collection_view

interface OnButtonClickListener {
    fun onClick()
}

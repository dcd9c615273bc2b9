/*
 * Callback that receives the numeric value picked in a swipe picker.
 */
package com.garvedex.abook.views.swipe_picker

interface PickListener {
    fun onPick(item: Float)
}

/*
 * Marker view-model contract that is also a LifecycleObserver, so an activity can register it with
 * its lifecycle.
 */
package com.garvedex.abook.core.presentation

import androidx.lifecycle.LifecycleObserver

interface BaseViewModel : LifecycleObserver

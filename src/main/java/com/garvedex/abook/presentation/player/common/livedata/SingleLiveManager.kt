/*
 * Wraps a MutableLiveData behind a pending flag, so a value reaches observers only once and is not
 * replayed when an observer subscribes again.
 */
package com.garvedex.abook.presentation.player.common.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// Delivers each call once
class SingleLiveManager<T> {

    private val data = MutableLiveData<T>()
    private val pending = AtomicBoolean(false)

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        data.observe(owner, Observer {
            // compareAndSet clears the flag, so when two observers are registered only the first
            // one notified gets the value.
            if (pending.compareAndSet(true, false)) observer(it)
        })
    }

    fun call(value: T) {
        pending.set(true)
        data.postValue(value)
    }
}

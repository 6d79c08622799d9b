/*
 * LiveData that delivers each value at most once, for one-shot events such as navigation or
 * toasts. setValue raises a pending flag, and the first wrapped observer to run clears it and
 * receives the value.
 */
package com.talrolia.social.games.activity.base

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped separately but all share mPending, so only one of them gets
        // each value.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, object : Observer<T> {
            override fun onChanged(t: T?) {
                // Atomic test-and-clear, so a value redelivered on re-subscription or lifecycle
                // restart is not passed on once it has been consumed.
                if (mPending.compareAndSet(true, false))
                    observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }

    fun call() {
        // Sends an event with no payload; observers receive null.
        value = null
    }

}

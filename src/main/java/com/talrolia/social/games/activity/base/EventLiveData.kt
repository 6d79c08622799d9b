package com.talrolia.social.games.activity.base

import android.os.Handler
import android.os.Looper
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Every posted event runs the function, and the LiveData it returns replaces the previous one as
 * the only source: this emits what the function returns for the latest event. postEvent may be
 * called from any thread; the function always runs on the main thread.
 */
class EventLiveData<I, O> private constructor(private val function: Function<I, out LiveData<O>>) :
    MediatorLiveData<O>() {

    private var source: LiveData<O>? = null

    fun postEvent(event: I?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onEvent(event)
        } else {
            mainHandler.post { onEvent(event) }
        }
    }

    private fun onEvent(event: I?) {
        source?.let { removeSource(it) }
        source = function.apply(event)
        source?.let { addSource(it) { value -> setValue(value) } }
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun <I, O> of(function: Function<I, out LiveData<O>>): EventLiveData<I, O> = EventLiveData(function)
    }
}

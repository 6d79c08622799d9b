/*
 * Feeds a splash countdown: startDelay posts the delay into ticks, and each posted value is passed
 * to SplashRepository.getTick through the function given to EventLiveData.of. getTicks returns
 * that same object typed as MutableLiveData.
 */
package com.talrolia.social.games.activity.splash

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.talrolia.social.games.activity.base.EventLiveData
import com.talrolia.social.games.business.splash.SplashRepository
import com.talrolia.social.games.business.splash.SplashRepositoryImpl

class SimpleSplashViewModel(application: Application) : AndroidViewModel(application) {
    private val splashRepository: SplashRepository = SplashRepositoryImpl()

    /**
     * Both the posted input and the emitted value are Int.
     */
    val ticks: EventLiveData<Int, Int> = EventLiveData.of(Function { input -> splashRepository.getTick(input) })

    fun startDelay(delayTime: Int) {
        ticks.postEvent(delayTime);
    }

    fun getTicks(): MutableLiveData<Int> {
        return ticks
    }
}

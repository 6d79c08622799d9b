/*
 * Turns an Rx interval that ticks once per second into a countdown of remaining seconds, published
 * through a new LiveData for each call.
 */
package com.talrolia.social.games.business.splash

import androidx.lifecycle.MutableLiveData
import com.talrolia.social.games.business.repository.SimpleRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class SplashRepositoryImpl : SimpleRepository(), SplashRepository {

    override fun getTick(seconds: Int): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((seconds + 1).toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Interval indices run from 0 to seconds and become the time left, so seconds = 3
                // posts 3, 2, 1, 0.
                liveData.postValue(seconds - it.toInt())
            }
        return liveData
    }

}

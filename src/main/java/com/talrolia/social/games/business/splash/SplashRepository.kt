/*
 * Contract for a countdown that the splash screen observes as LiveData.
 */
package com.talrolia.social.games.business.splash

import androidx.lifecycle.LiveData

interface SplashRepository {
    fun getTick(seconds: Int): LiveData<Int>
}

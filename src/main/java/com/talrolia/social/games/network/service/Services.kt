/*
 * Each call asks RetrofitManager's Retrofit for a new proxy implementing clz; nothing is cached
 * here.
 */
package com.talrolia.social.games.network.service

import com.talrolia.social.games.network.RetrofitManager

object Services {

    fun <T> getService(clz: Class<T>): T = RetrofitManager.getRetrofitManager().retrofit.create(clz)
}

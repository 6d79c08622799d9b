/*
 * Base class that gives repositories the Room database and network services, caching one service
 * instance per class in a map shared by all repositories.
 */
package com.talrolia.social.games.business.repository

import com.talrolia.social.games.network.service.Services
import com.talrolia.social.games.room.SocialRoomDatabase

open class SimpleRepository {

    fun getDatabase() = SocialRoomDatabase.get()

    /**
     * Locking on the shared map stops two threads from creating the same service twice; getOrPut
     * fetches again any entry that is stored as null.
     */
    fun <T> getService(clz: Class<T>) = synchronized(services) {
        services.getOrPut(clz) {
            Services.getService(clz)
        }
    } as T

    companion object {
        private val services = hashMapOf<Class<*>, Any?>()
    }
}

/*
 * Splits a Resource stream into one overridable callback per status code, so observers override
 * only the cases they need.
 */
package com.talrolia.social.games.activity.base

import androidx.lifecycle.Observer
import com.talrolia.social.games.business.repository.Resource

open class SimpleObserver<T> : Observer<Resource<T>> {

    /**
     * A null resource or an unlisted status code calls none of the callbacks.
     */
    override fun onChanged(t: Resource<T>?) {
        // status: 0 loading, 1 success, 2 error, 3 cancel
        when (t?.status) {
            0 -> {
                onLoading(t)
            }
            2 -> {
                onError(t)
            }
            1 -> {
                onSuccess(t)
            }
            3 -> {
                onCancel(t)
            }
        }
    }

    open fun onLoading(t: Resource<T>?) {

    }

    open fun onError(t: Resource<T>?) {

    }

    open fun onSuccess(t: Resource<T>?) {

    }

    open fun onCancel(t: Resource<T>?) {

    }

}

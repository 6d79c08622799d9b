/*
 * A SimpleObserver for String results whose two overrides only forward the success or error
 * resource to the base implementation.
 */
package com.talrolia.social.games.activity.square

import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.business.repository.Resource

class SecondStringObserver: SimpleObserver<String>() {
    override fun onSuccess(resource: Resource<String>?) {
        super.onSuccess(resource)
    }

    override fun onError(resource: Resource<String>?) {
        super.onError(resource)
    }
}

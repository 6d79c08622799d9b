/*
 * A SimpleObserver for String results whose success and error handlers pass each resource straight
 * to the base class unchanged.
 */
package com.talrolia.social.games.activity.square

import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.business.repository.Resource

class FirstStringObserver: SimpleObserver<String>() {
    override fun onSuccess(t: Resource<String>?) {
        super.onSuccess(t)
    }

    override fun onError(resource: Resource<String>?) {
        super.onError(resource)
    }
}

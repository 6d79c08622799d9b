/*
 * A SimpleObserver for String results; its error and success overrides add nothing and simply call
 * the base class handlers.
 */
package com.talrolia.social.games.activity.square

import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.business.repository.Resource

class ThirdStringObserver: SimpleObserver<String>() {
    override fun onError(resource: Resource<String>?) {
        super.onError(resource)
    }

    override fun onSuccess(resource: Resource<String>?) {
        super.onSuccess(resource)
    }
}

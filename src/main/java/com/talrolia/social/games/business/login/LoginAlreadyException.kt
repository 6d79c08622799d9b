/*
 * LoginAlreadyException is a BizException subtype. Each constructor passes its arguments unchanged
 * to the matching BizException constructor.
 */
package com.talrolia.social.games.business.login

import com.talrolia.social.games.business.exception.BizException

class LoginAlreadyException : BizException {

    /**
     * This delegates implicitly to BizException's no-argument constructor.
     */
    constructor()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)

    constructor(
        message: String?,
        cause: Throwable?,
        enableSuppression: Boolean,
        writableStackTrace: Boolean
    ) : super(message, cause, enableSuppression, writableStackTrace)
}

/*
 * An unchecked exception whose message is meant to be shown to the user. Each constructor passes
 * its arguments straight to RuntimeException, and the class is open so that callers can subclass
 * it.
 */
package com.talrolia.social.games.business.exception

/**
 * 业务异常，其message会展示给用户
 */
open class BizException : RuntimeException {

    constructor() : super()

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

package com.talrolia.social.games.business.user

/**
 * One agreement text of the app; tpye is "share", "serve" or "privacy".
 */
data class AgreementBean(var tpye: String? = null, var content: String? = null)

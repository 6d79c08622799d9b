/*
 * Request body pairing a phone number with the mac value.
 */
package com.talrolia.social.games.business.user

data class BindPhoneParam(var phone: String, var mac: String)

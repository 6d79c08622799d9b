/*
 * Wraps a package name that defaults to this app's own, read through AppUtils.
 */
package com.talrolia.social.games.business.user

import com.blankj.utilcode.util.AppUtils

data class Packages(var packages: String = AppUtils.getAppPackageName())

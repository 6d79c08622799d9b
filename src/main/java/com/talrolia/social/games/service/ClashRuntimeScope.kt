/*
 * Contract for installing a Module, with the result typed as the module's own class.
 */
package com.talrolia.social.games.service

interface ClashRuntimeScope {
    fun <E, T : Module<E>> install(module: T): T
}

/*
 * Read-only login and subscription state, where only subauthId may be null.
 */
package com.peltador.crossword.integrations.et2.provider

interface SubauthET2DataProvider {
    val subauthId: String?
    val isSubauthLoggedIn: Boolean
    val isMetered: Boolean
    val isSubscriber: Boolean
    val entitlements: Set<*>
}

/*
 * Declares two suspend linking calls: one returns a LinkResult, the other a LinkingMethod.
 */
package com.peltador.android.subauth.common.providers

interface SubauthLoginLinkingAPI {
    suspend fun linkAccount(isForceLogin:Boolean): LinkResult
    suspend fun linkLoggedInAccount(isLoggedIn:Boolean): LinkingMethod
}

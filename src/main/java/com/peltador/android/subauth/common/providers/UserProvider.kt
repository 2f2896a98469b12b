/*
 * Registers listeners that are told of updated linked entitlements, given as a set of strings.
 */
package com.peltador.android.subauth.common.providers

interface UserProvider {
    fun addUserEntitlementsListener(listener: UserEntitlementsListener)

    interface UserEntitlementsListener {
        fun onUserLoginEntitlementsUpdated(updatedLinkedEntitlements: Set<String>)
    }
}

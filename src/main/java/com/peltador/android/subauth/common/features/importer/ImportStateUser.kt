/*
 * Outcomes of importing a legacy user; success keeps its imported user keys private.
 */
package com.peltador.android.subauth.common.features.importer

sealed class ImportStateUser {
    data class Success(private val importedUserKeys: Set<String>) : ImportStateUser()
    object LegacyUserDNE : ImportStateUser()
    object AlreadyTransferred : ImportStateUser()
    object UserAlreadyExist : ImportStateUser()
}

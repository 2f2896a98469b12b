package com.peltador.android.subauth.common.devsettings

/**
 * What the dev settings may do to the stored entitlements.
 */
interface SubauthEntitlementsDebugAPI {
    suspend fun clearEntitlements()
}

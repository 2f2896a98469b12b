package com.peltador.android.subauth.entitlements

/**
 * This interface represents the public API for the `Entitlements` SubAuth client library.
 */
interface SubauthEntitlementsClientAPI {
}

package com.peltador.android.common

/**
 * The entitlement codes of a user; AppUser holds it as a nullable value.
 */
interface Entitlements {
    val entitlements: Set<String>
}

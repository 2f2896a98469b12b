package com.peltador.android.common

/**
 * Marker type with no members; AppUser holds it as a nullable value.
 */
interface Entitlements {
}

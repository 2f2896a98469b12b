package com.peltador.android.subauth.common.database.entitlements

import androidx.room.Entity

/**
 * One entitlement granted under one client key ("SubauthEnt" for the linked account,
 * "SubauthStoreEnt" for store purchases).
 */
@Entity(primaryKeys = ["entitlementKey", "clientKey"])
data class Entitlement(
    val entitlementKey: String,
    val clientKey: String,
)

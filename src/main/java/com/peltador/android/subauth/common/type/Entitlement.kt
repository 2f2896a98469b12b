/*
 * Maps schema entitlement strings to enum constants, where each constant's c() returns its raw
 * string and fromRawValue reverses that lookup.
 */
package com.peltador.android.subauth.common.type

import com.apollographql.apollo.api.EnumValue

/**
 * The various entitlements to express a user relationship
 */
enum class Entitlement (private val rawValue: String) : EnumValue {
    HD(rawValue = "HD"),
    MM(rawValue = "MM"),
    MSD(rawValue = "MSD"),
    MTD(rawValue = "MTD"),
    TPR(rawValue = "TPR"),
    VAR(rawValue = "VAR"),
    VZN3(rawValue = "VZN3"),
    PAU(rawValue = "PAU"),
    UNKNOWN__(rawValue = "UNKNOWN__") ;

    override fun c(): String = rawValue

    companion object {
        /**
         * Any string matching no constant, such as "XYZ", yields UNKNOWN__ instead of throwing.
         */
        fun fromRawValue(rawValue: String): Entitlement = Entitlement.values().find { it.c() == rawValue } ?: Entitlement.UNKNOWN__
    }
}

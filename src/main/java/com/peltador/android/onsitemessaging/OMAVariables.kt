/*
 * Holds the named values for an onsite messaging request. The last four fields have defaults,
 * while accessException, though nullable, must still be passed explicitly.
 */
package com.peltador.android.onsitemessaging

data class OMAVariables(
    val name: String,
    val version: String,
    val url: String,
    val deviceType: String,
    val experimentAllocations: List<String>,
    val accessException: String?,
    val isAndroidSaleEligible: Boolean = false,
    val debug: Boolean = false,
    val unitsOverride: String? = null,
    val isFirstTimeAppLaunch: Boolean = false,
)

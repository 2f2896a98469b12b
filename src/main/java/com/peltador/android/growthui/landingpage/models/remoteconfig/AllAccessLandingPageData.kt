/*
 * Moshi model for remote-config landing-page JSON, mapping snake_case keys to properties.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllAccessLandingPageData(
    @Json(name = "policy_messages")
    val policyMessages: String = "",
    @Json(name = "all_access_package")
    val allAccessPackage: AllAccessPackageData = AllAccessPackageData(),
    @Json(name = "urgency_messages")
    val urgencyMessages: List<AllAccessUrgencyMessageData>? = listOf(),
    val icons: List<String> = listOf()
)

package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The All Access package of the landing page: its scheduled SKU overrides. */
@JsonClass(generateAdapter = true)
data class AllAccessPackageData(
    @Json(name = "sku_overrides")
    val skuOverrides: List<AllAccessSkuOverrideData> = listOf(),
)

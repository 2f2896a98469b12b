/*
 * JSON-mapped document: main part, sub-resources and images, all required.
 */
package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridDocument(
    val main: HybridMain,
    val subResources: List<HybridSubResource>,
    val images: List<HybridImage>
)

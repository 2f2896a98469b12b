/*
 * JSON-mapped image crop target, ordered by minimum viewport width, defaulting to 0.
 */
package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridImageCrop(
    val target: String,
    val minViewportWidth: Int = 0
) : Comparable<HybridImageCrop> {
    /**
     * Orders crops only by minViewportWidth, so sorting crops this way suits the viewport lookup.
     */
    override fun compareTo(other: HybridImageCrop): Int {
        return minViewportWidth.compareTo(other.minViewportWidth)
    }

}

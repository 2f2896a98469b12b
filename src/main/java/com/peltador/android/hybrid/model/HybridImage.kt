/*
 * JSON-mapped image holding crops, with a lookup choosing a crop for a viewport width.
 */
package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridImage(val crops: List<HybridImageCrop>) {

    /**
     * Returns the last crop before the first whose minimum exceeds the width, so crops must be
     * ordered ascending; widths 0, 600, 1200 with viewport 800 give the 600 crop, and null results
     * if crops is empty or the first crop exceeds the width.
     */
    fun getCropBasedOnViewPort(viewportWidth: Int): HybridImageCrop? {
        var current: HybridImageCrop? = null

        for (crop in crops) {
            if (crop.minViewportWidth > viewportWidth) {
                break
            }
            current = crop
        }

        return current
    }
}

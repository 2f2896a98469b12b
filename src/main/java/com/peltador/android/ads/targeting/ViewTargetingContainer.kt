/*
 * Per-view targeting that keeps its own mutable map, filled through the appendTargeting overloads
 * and the viewport helpers, and exposes it merged with the app container's map. Construction
 * copies pageType and pageViewId once and seeds a share-of-voice value.
 */
package com.peltador.android.ads.targeting

import com.peltador.android.ads.AdTargetingContainer
import com.peltador.android.ads.core.targeting.models.TargetingKeys
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.normalizeValue
import com.peltador.android.ads.sanitizeKey
import com.peltador.android.ads.sizeBucket
import kotlin.random.Random

/**
 * Container for targeting parameters for a view.
 */
open class ViewTargetingContainer(
    private val appTargeting: AppTargetingContainer,
) : AdTargetingContainer {
    private val targeting = mutableMapOf<String, String>()

    var pageType = appTargeting.pageType
        private set
    private var pageViewId = appTargeting.pageViewId

    /**
     * Skips the key when normalization yields null; with normalize false, the value is stored
     * exactly as given.
     */
    fun appendTargeting(targetingKey: TargetingKeys, value: String, normalize: Boolean = true) {
        val adTarget = if (normalize) value.normalizeValue() else value
        adTarget?.let {
            targeting[targetingKey.key] = it
        }
    }

    /**
     * In Map.plus the right-hand map wins, so app keys override same-named view keys; a new map is
     * built on each read.
     */
    override val targetingMap: Map<String, String>
        get() = targeting.plus(appTargeting.targetingMap)

    /**
     * With normalize true, spaces are removed from the key and empty or digit-first keys such as
     * "2col" are rejected; in every case, empty keys or values are dropped.
     */
    fun appendTargeting(key: String, value: String, normalize: Boolean = true) {
        val (rawKey, rawValue) = if (normalize) {
            key.sanitizeKey() to value.normalizeValue()
        } else {
            key to value
        }
        if (!rawKey.isNullOrEmpty() && !rawValue.isNullOrEmpty()) {
            targeting[rawKey] = rawValue
        }
    }
    val contentType: String? get() = getTargetingValue(ViewTargetingKeys.ContentType)

    fun appendViewportWidth(width: Int) {
        appendViewportSize(width, 0)
    }

    // Only the width decides the size bucket.
    open fun appendViewportSize(width: Int, height: Int) {
        appendTargeting(ViewTargetingKeys.ViewportSize, width.sizeBucket())
    }

    init {
        // nextInt(4) yields 0 to 3, so the stored value is "1" to "4".
        appendTargeting(ViewTargetingKeys.ShareOfVoice, (Random.nextInt(4) + 1).toString())
    }
}

@file:JvmName("AdTargetingExtensionsKt")

package com.peltador.android.ads

import com.peltador.android.ads.core.targeting.models.AppTargetingKeys
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import java.util.Locale

/**
 * Return the bucketed value for the window size.
 */
fun Int.sizeBucket(): String = when {
    // Negative widths also land here. Example: 727 is small, 728 and 969 are medium, and 970 is
    // large.
    this < 728 -> "small"
    // until excludes 970, so 970 itself falls through to large.
    this in 728 until 970 -> "medium"
    else -> "large"
}

/**
 * Remove invalid characters from key.
 */
internal fun String.sanitizeKey(): String? = takeIf { text ->
    text.isNotEmpty() && !text[0].isDigit()
}?.replace(" ", "")

/**
 * Lowercase the value and remove invalid characters.
 */
internal fun String.normalizeValue(): String? = takeIf { it.isNotEmpty() }
    ?.lowercase(Locale.ROOT)
    ?.replace(Regex("[\"'=!+#*~;^()<>\\[\\]& ]"), "")
    ?.ifEmpty { null }

private val defaultKeys = listOf(
    AppTargetingKeys.AppVersion.key,
    AppTargetingKeys.Property.key,
    AppTargetingKeys.Platform.key,
    ViewTargetingKeys.ViewportSize.key
)

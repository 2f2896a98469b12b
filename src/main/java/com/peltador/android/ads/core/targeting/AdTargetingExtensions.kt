/*
 * Shared helpers that bucket viewport widths and normalize targeting keys and values before they
 * are stored.
 */
package com.peltador.android.ads.core.targeting

import com.peltador.android.ads.core.targeting.models.AppTargetingKeys
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import java.util.Locale

val defaultKeys = listOf(
    AppTargetingKeys.AppVersion.key,
    AppTargetingKeys.Property.key,
    AppTargetingKeys.Platform.key,
    ViewTargetingKeys.ViewportSize.key
)

fun sizeBucket(length: Int): String {
    return when {
        // For example, 320 gives small, 800 gives medium and 1024 gives large; zero and negative
        // widths fall in small.
        length < 728 -> "small"
        length in 728..969 -> "medium"
        else -> "large"
    }
}

fun sanitizeValue(value: String): String? {
    value.takeIf { it.isNotEmpty() } ?: return null
    return value.lowercase(Locale.ROOT)
        .replace("[\"'=!+#*~;^()<>\\[\\]& ]".toRegex(), "")
        .takeIf { it.isNotEmpty() }
}

fun toTargetingName(name: String): String? {
    return if (name.isNotEmpty() && !Character.isDigit(name[0])) {
        name.replace(" ", "")
    } else {
        null
    }
}

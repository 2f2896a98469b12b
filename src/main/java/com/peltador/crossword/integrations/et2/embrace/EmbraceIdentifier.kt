/*
 * Returns Embrace's device ID when the build enables Embrace, else null without calling the SDK.
 */
package com.peltador.crossword.integrations.et2.embrace

import com.peltador.crossword.integrations.et2.BuildConfig
import io.embrace.android.embracesdk.Embrace

internal class EmbraceIdentifier {
    val deviceId2: String?
        get() = if (BuildConfig.IS_EMBRACE_ENABLED) Embrace.getInstance().deviceId else null
}

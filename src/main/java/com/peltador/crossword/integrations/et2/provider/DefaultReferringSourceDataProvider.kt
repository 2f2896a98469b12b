/*
 * Reads referring-source data from the activity's intent extras and then removes that extra, so a
 * repeat call with the same key returns null.
 */
package com.peltador.crossword.integrations.et2.provider

import android.app.Activity
import android.os.Build
import com.peltador.crossword.integrations.et2.models.ReferringSourceData

class DefaultReferringSourceDataProvider(
    private val activity: Activity,
) : ReferringSourceDataProvider {

    /**
     * API 33 and up use the typed getSerializable; older versions use untyped get with a safe
     * cast, so another type gives null.
     */
    private fun readReferringData(referringKey: String): ReferringSourceData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val bundle = activity.intent.extras
        bundle?.getSerializable(referringKey, ReferringSourceData::class.java)
    } else {
        @Suppress("DEPRECATION")
        activity.intent.extras?.get(referringKey) as? ReferringSourceData
    }

    private fun clearExtra(referringKey: String) {
        activity.intent.removeExtra(referringKey)
    }

    // Reads the referring data once, then removes it from the intent
    override fun takeReferringSourceData(referringKey: String): ReferringSourceData? {
        val referringSourceData = readReferringData(referringKey)
        // The extra is removed even when nothing was read.
        clearExtra(referringKey)
        return referringSourceData
    }
}

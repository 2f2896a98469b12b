/*
 * Requests a CCPA data sale opt-out through the purr client and maps its boolean result to
 * Success, or to Failure after logging an error.
 */
package com.peltador.crossword.integrations.purr.ui.ccpa

import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.integrations.purr.client.GamesPurrClient

class PurrInfoOptOutHelperImpl(
    private val purrClient: GamesPurrClient
) : PurrInfoOptOutHelper {

    suspend fun optOut(): ApplyPURRPreferenceResult {
        val success = purrClient.setCCPADataSaleOptOut()

        if (success) {
            return ApplyPURRPreferenceResult.Success
        } else {
            NYTLogger.e("Error with CCPA opt-out")
            return ApplyPURRPreferenceResult.Failure
        }
    }
}

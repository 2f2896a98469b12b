/*
 * Lists the selectable backend environments, each pairing a display label with a string resource
 * id, and maps a label back to its constant. CrosswordPuzzlePreferences.getEnvEndpoint reads a
 * stored label and resolves it here, passing PRODUCTION's label as the second argument.
 */
package com.peltador.crossword.data.library.sharedprefs

import androidx.annotation.StringRes
import com.peltador.games.data.library.R

enum class EndpointEnv(
    val label: String,
    @param:StringRes val publicResourceValue: Int
) {

    PRODUCTION("Production", R.string.production_endpoint), STAGING("Staging", R.string.staging_endpoint),;

    companion object {
        /**
         * Matches the label case-insensitively in declaration order; for example, "staging" gives
         * STAGING. Any label that matches no constant gives PRODUCTION.
         */
        @JvmStatic
        fun getEnvFromLabel(label: String): EndpointEnv {
            for (next in values()) {
                if (label.equals(next.label, ignoreCase = true)) return next
            }
            return PRODUCTION
        }
    }
}

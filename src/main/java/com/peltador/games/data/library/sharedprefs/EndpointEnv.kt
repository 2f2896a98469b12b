/*
 * Defines the two endpoint environments, each pairing a display label with a string resource id
 * for its endpoint.
 */
package com.peltador.games.data.library.sharedprefs

import androidx.annotation.StringRes
import com.peltador.games.data.library.R

enum class EndpointEnv(val label: String, @StringRes val publicResourceValue: Int) {
    PRODUCTION("Production", R.string.production_endpoint),
    STAGING("Staging", R.string.staging_endpoint);

    companion object {
        @JvmStatic
        fun getEnvFromLabel(label: String): EndpointEnv {
            for (env in values()) {
                if (label.equals(env.label, true)) {
                    return env
                }
            }
            // Any label that matches neither entry, ignoring case, falls back to production.
            return PRODUCTION
        }
    }

}

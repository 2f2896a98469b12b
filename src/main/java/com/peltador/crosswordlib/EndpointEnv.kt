/*
 * Pairs each backend environment with a display label and two string resource IDs, and resolves a
 * label written in any letter case to its environment.
 */
package com.peltador.crosswordlib

enum class EndpointEnv(val label: String, val publicResourceValue: Int, private val internalResourceValue: Int) {
    PRODUCTION("Production", R.string.endpoint_production_public, R.string.endpoint_production_internal),
    STAGING("Staging", R.string.endpoint_staging_public, R.string.endpoint_staging_internal);


    companion object {
        fun fromLabel(label: String): EndpointEnv {
            EndpointEnv.values().also {
                for (env in it) {
                    // Matching ignores case, so "staging" returns STAGING.
                    if (label.equals(env.label, ignoreCase = true)) {
                        return env
                    }
                }
            }
            // Unknown labels fall back to production
            return PRODUCTION;
        }
    }


}

/*
 * Maps each comments environment to a preference label and two string resources, the comments base
 * URL and the user base URL.
 */
package com.peltador.games.data.library.di

import androidx.annotation.StringRes
import com.peltador.games.data.library.R

enum class CommentsEnvironment(val label: String, @StringRes val baseUrl: Int, @StringRes val userBaseUrl: Int) {
    Production("PRODUCTION", R.string.production_endpoint, R.string.comments_user_base_url),
    Staging("STAGING", R.string.staging_endpoint, R.string.comments_user_base_url_staging);

    companion object {
        /**
         * Matches labels ignoring case, so "staging" gives Staging; an unknown or empty label
         * falls back to Production.
         */
        fun resolveEnvironment(label: String): CommentsEnvironment =
            entries.firstOrNull { it.label.equals(label, ignoreCase = true) } ?: Production
    }
}

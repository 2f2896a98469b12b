/*
 * Describes the registration wall variants as a sealed hierarchy. Each subclass carries string
 * resource ids for a title and a body, plus a light and a dark logo drawable, and exposes one
 * ready-made instance in its companion. Callers pick an instance and call getLogoRes during
 * composition to get the logo that matches the system theme.
 */
package com.peltador.games.designsystem.components.paywall

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

import com.peltador.crossword.R

sealed class RegiWallContent(
    @JvmField @StringRes val titleRes: Int,
    @JvmField @StringRes val bodyRes: Int,
    @JvmField @DrawableRes val logoRes: Int,
    @JvmField @DrawableRes val darkLogoRes: Int,
) {
    @Composable
    @DrawableRes
    fun getLogoRes(): Int {
        // isSystemInDarkTheme reads the current configuration, so this must run inside
        // composition; it recomposes with the other logo when the system theme changes.
        return if (isSystemInDarkTheme()) darkLogoRes else logoRes
    }

    class FriendsTab(
        titleRes: Int,
        bodyRes: Int,
        logoRes: Int,
        darkLogoRes: Int,
    ) : RegiWallContent(titleRes, bodyRes, logoRes, darkLogoRes) {
        companion object {
            val instance = FriendsTab(
                titleRes = R.string.friends_tab_regiwall_header,
                bodyRes = R.string.friends_tab_regiwall_body,
                logoRes = R.drawable.ic_friends_regiwall_logo,
                darkLogoRes = R.drawable.ic_friends_regiwall_logo_dark,
            )
        }
    }

    class FriendsTabWithMidi(
        titleRes: Int,
        bodyRes: Int,
        logoRes: Int,
        darkLogoRes: Int,
    ) : RegiWallContent(titleRes, bodyRes, logoRes, darkLogoRes) {
        companion object {
            /**
             * The two Friends variants share one title resource and differ only in body text and
             * logos.
             */
            val instance = FriendsTabWithMidi(
                titleRes = R.string.friends_tab_regiwall_header,
                bodyRes = R.string.friends_tab_midi_regiwall_body,
                logoRes = R.drawable.ic_friends_midi_regiwall_logo,
                darkLogoRes = R.drawable.ic_friends_midi_regiwall_logo_dark,
            )
        }
    }

    class MeTabExperiment(
        titleRes: Int,
        bodyRes: Int,
        logoRes: Int,
        darkLogoRes: Int,
    ) : RegiWallContent(titleRes, bodyRes, logoRes, darkLogoRes) {
        companion object {
            val instance = MeTabExperiment(
                titleRes = R.string.me_stats_and_badges_regiwall_title,
                bodyRes = R.string.me_regiwall_title,
                logoRes = R.drawable.ic_me_badges_regiwall_logo,
                darkLogoRes = R.drawable.ic_me_badges_regiwall_logo_dark,
            )
        }
    }
}

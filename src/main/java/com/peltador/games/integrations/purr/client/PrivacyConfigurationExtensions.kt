/*
 * Maps a privacy configuration to one of three PURR directive objects by reading its
 * acceptable-trackers directive, falling back to Essentials when that directive is missing or
 * holds any other value.
 */
package com.peltador.games.integrations.purr.client

import com.peltador.android.subauth.core.purr.directive.AcceptableTracker
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.peltador.games.integrations.analytics.purr.Controllers
import com.peltador.games.integrations.analytics.purr.Essentials
import com.peltador.games.integrations.analytics.purr.Processors
import com.peltador.games.integrations.analytics.purr.PurrDirective

/***
 * Extension to determine which PurrDirective to load
 * based on the acceptable trackers directive of this configuration.
 *
 */
fun PrivacyConfiguration.resolveDirective(): PurrDirective {
    val trackerDirective = getDirective(PurrAcceptableTrackersDirectiveV2::class.java)

    // The ?. call yields null for a missing directive, so it reaches the else branch and returns
    // Essentials.
    return when (trackerDirective?.value) {
        AcceptableTracker.PROCESSORS -> Processors
        AcceptableTracker.CONTROLLERS -> Controllers
        else -> Essentials
    }
}

/*
 * Turns a PrivacyConfiguration's directives into app-level values by looking each directive up by
 * class and mapping its value onto a local type. Each function falls back to a fixed default when
 * the directive or its value is absent, so callers always get a non-null answer: Essentials for
 * trackers, UNCHECKED for the email opt-in UI, and false for the California notices.
 */
package com.peltador.crossword.integrations.purr.client

import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrEmailMarketingOptInUiDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.subauth.core.purr.directive.AcceptableTracker
import com.peltador.android.subauth.core.purr.directive.EmailMarketingOptInDirectiveValue
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.peltador.games.integrations.analytics.purr.Controllers
import com.peltador.games.integrations.analytics.purr.Essentials
import com.peltador.games.integrations.analytics.purr.Processors
import com.peltador.games.integrations.analytics.purr.PurrDirective
import com.peltador.crossword.integrations.purr.config.EmailMarketingUIConfig

/**
 * Resolves the tracker level. A missing directive and any value other than the three listed both
 * give Essentials, so PROCESSORS maps to Processors but a null directive maps to Essentials.
 */
fun PrivacyConfiguration.getTrackerDirective(): PurrDirective {
    val directive: PurrAcceptableTrackersDirectiveV2? =
        this.getDirective(PurrAcceptableTrackersDirectiveV2::class.java)
    return directive?.let {
        when (it.value) {
            AcceptableTracker.PROCESSORS -> Processors
            AcceptableTracker.CONTROLLERS -> Controllers
            AcceptableTracker.ESSENTIALS -> Essentials
            else -> Essentials
        }
    } ?: Essentials
}

fun PrivacyConfiguration.getEmailMarketingUiConfig(): EmailMarketingUIConfig {
    val directive: PurrEmailMarketingOptInUiDirective? =
        this.getDirective(PurrEmailMarketingOptInUiDirective::class.java)
    // The when covers all three values and returns from inside let, so only a null directive or a
    // null value reaches the UNCHECKED default below.
    directive?.value?.let {
        return when (it) {
            EmailMarketingOptInDirectiveValue.CHECKED -> EmailMarketingUIConfig.CHECKED
            EmailMarketingOptInDirectiveValue.UNCHECKED -> EmailMarketingUIConfig.UNCHECKED
            EmailMarketingOptInDirectiveValue.DO_NOT_DISPLAY -> EmailMarketingUIConfig.DO_NOT_DISPLAY
        }
    }

    return EmailMarketingUIConfig.UNCHECKED
}

fun PrivacyConfiguration.isCaliforniaNoticesShown(): Boolean {
    val directive: PurrShowCaliforniaNoticesUiDirective? =
        this.getDirective(PurrShowCaliforniaNoticesUiDirective::class.java)
    // True only for SHOW; any other value returns false here, and a missing directive or value
    // falls through to the false below.
    directive?.value?.let {
        return it == ToggleableDirectiveValue.SHOW
    }

    return false
}

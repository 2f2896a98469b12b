package com.peltador.games.integrations.statsig.parameters

import com.peltador.games.integrations.statsig.models.DynamicFamConfig
import com.peltador.games.integrations.statsig.models.DynamicFamCopy

import java.time.LocalDate

/**
 * Validated dynamic fam mapped from a [DynamicFamConfig].
 */
internal data class DynamicFam(
    val id: String,
    val label: DynamicFamCopy,
    val title: DynamicFamCopy,
    val body: DynamicFamCopy,
    val cta: DynamicFamCopy,
    val ctaDeepLink: String,
    // At least one of riveAnimationName and staticAssetName must be non-blank.
    val riveAnimationName: String,
    val staticAssetName: String,
    val userType: DynamicFamConfig.FamUserType,
    val isAvailableOnFirstInstall: Boolean,
    /** Start date of the fam's campaign window, or null when not configured. */
    val startDate: LocalDate?,
    /** End date of the fam's campaign window, or null when not configured. */
    val endDate: LocalDate?,
    val priority: Int,
    val repetitionDays: Int?,
    /**
     * Analytics identifier for the fam. Defaults to [id] when the config's
     * `analyticsLabel` is blank.
     */
    val analyticsLabel: String,
    val ctaElementLabel: String,
) {
    /**
     * Any failed check throws, and toDynamicFam catches that, logs it and drops the fam.
     */
    init {
        require(id.isNotBlank())
        require(title.anonOrDefault.isNotBlank())
        require(body.anonOrDefault.isNotBlank())
        require(cta.anonOrDefault.isNotBlank())
        require(ctaDeepLink.isNotBlank())
        // A fam needs some visual, but one of the two may be blank.
        require(riveAnimationName.isNotBlank() || staticAssetName.isNotBlank())
    }
}

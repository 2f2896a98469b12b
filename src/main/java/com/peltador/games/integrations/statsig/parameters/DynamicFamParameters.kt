/*
 * Builds the dynamic fam list from several Statsig configs, each behind its own enable check.
 * toDynamicFam turns one config into a validated DynamicFam or null. dynamicFams calls it once per
 * config, in a fixed order, and drops the nulls, so callers see only the fams that passed their
 * gate and validation.
 */
@file:JvmName("DynamicFamParameters")

package com.peltador.games.integrations.statsig.parameters

import com.peltador.android.logging.NYTLogger
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.statsig.StatsigGamesCollectionsParameterStore
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import com.peltador.games.integrations.statsig.models.DynamicFamConfig

import java.time.LocalDate

/**
 * Maps flat Statsig parameters into the app's strongly-typed fam configuration.
 *
 * Returns `null` when the feature is disabled, the `id` is blank, or the config
 * fails validation; mapping failures are logged.
 */
internal fun DynamicFamConfig.toDynamicFam(isFeatureEnabled: Boolean): DynamicFam? {
    // The gate is checked first, so a disabled config is never parsed and never produces a log
    // line.
    if (!isFeatureEnabled) return null
    // A blank id returns null without logging; DynamicFam's init would otherwise reject it and log
    // an error.
    if (id.isBlank()) return null
    // Any exception here becomes a logged failure and a null result, never a crash. That covers a
    // bad date string, a null priority, or a failed require in DynamicFam's init.
    return runCatching {
        // Blank date strings become null windows. A non-blank but malformed date makes
        // LocalDate.parse throw, which drops the whole fam.
        DynamicFam(
            id = id,
            label = labelCopy,
            title = titleCopy,
            body = bodyCopy,
            cta = ctaCopy,
            ctaDeepLink = ctaDeepLink,
            riveAnimationName = riveAnimationName,
            staticAssetName = staticAssetName,
            userType = targeting.userType,
            isAvailableOnFirstInstall = targeting.isAvailableOnFirstInstall,
            startDate = startDate.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it) },
            endDate = endDate.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it) },
            priority = requireNotNull(priority),
            repetitionDays = repetitionDays,
            analyticsLabel = analyticsLabel.ifBlank { id },
            ctaElementLabel = ctaElementLabel,
        )
    }.onFailure { throwable ->
        NYTLogger.error("Failed to map DynamicFamConfig: famID=$id", throwable = throwable)
    }.getOrNull()
}

/**
 * The sponsored gate calls parseCollectionId, which maps the whole collections config through
 * getActiveCollections, so building this list also does that mapping work.
 */
internal fun dynamicFams(): List<DynamicFam> = with(StatsigGamesParameterStore) {
    // listOfNotNull keeps the listed order, with the always-enabled dynamicFamConfig first, and
    // skips every fam whose mapping returned null.
    listOfNotNull(
        dynamicFamConfig.toDynamicFam(isFeatureEnabled = true),
        crosswordFamilyWeekFamConfig.toDynamicFam(
            isFeatureEnabled = FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek),
        ),
        bonusPuzzlesHubFamConfig.toDynamicFam(
            isFeatureEnabled = bonusContentParameter,
        ),
        // Both gates must pass before the sponsored fam surfaces: collections must be
        // enabled and ctaDeepLink must resolve to an active collection.
        sponsoredCollectionFamConfig.toDynamicFam(
            isFeatureEnabled = sponsoredCollectionFamConfig.ctaDeepLink.let { deepLink ->
                StatsigGamesCollectionsParameterStore.collectionsEnabled &&
                    GamesCollectionsParameters.parseCollectionId(deepLink) != null
            },
        ),
        duolingoAcquisitionFam.toDynamicFam(
            isFeatureEnabled = FeatureFlagCheckpoint.isEnabled(GamesFeatures.DuolingoAcquisition),
        ),
    )
}

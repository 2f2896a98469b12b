/*
 * Chooses the one dynamic FAM to show on the home screen from the Statsig-served list.
 * getActiveDynamicFam narrows that list with install, audience, date, repetition and media
 * filters. It then keeps the fam with the lowest priority value and maps it to a UI model.
 * resetDynamicFams clears the last-shown times that the repetition filter reads.
 */
package com.peltador.games.features.home.models.fam.dynamic

import com.peltador.games.data.library.networking.api.RestConstants
import com.peltador.games.data.library.repositories.fam.FeatureAwarenessRepository
import com.peltador.games.data.library.repositories.fam.model.AVAILABILITY
import com.peltador.games.data.library.repositories.fam.model.isAvailableForUser
import com.peltador.games.data.library.utils.InitialAppStartChecker
import com.peltador.games.features.home.mappers.mapToUiModel
import com.peltador.games.integrations.statsig.models.DynamicFamConfig
import com.peltador.games.integrations.statsig.parameters.DynamicFam
import com.peltador.games.integrations.statsig.parameters.dynamicFams
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject

class DynamicFamFacade @Inject constructor(
    private val featureAwarenessRepository: FeatureAwarenessRepository,
    private val initialAppStartChecker: InitialAppStartChecker,
) {
    suspend fun getActiveDynamicFam(
        isSubscriber: Boolean,
        isRegistered: Boolean,
    ): DynamicFamUIModel? {
        val now = Instant.now()
        val fams: List<DynamicFam> = dynamicFams()
        val lastShownMap = featureAwarenessRepository.getDynamicFamLastShown()
        val isFirstInstallSession = initialAppStartChecker.isInitialAppStartAfterInstall

        // Date windows are judged on the calendar date in NY_TZ; a missing start or end leaves
        // that side open, and both ends are inclusive.
        val nyTodayDate = now.atZone(RestConstants.NY_TZ).toLocalDate()
        val matchingFams: List<DynamicFam> = fams
            .filter { fam -> !isFirstInstallSession || fam.isAvailableOnFirstInstall }
            .filter { fam ->
                fam.userType.toAvailability().isAvailableForUser(isRegistered, isSubscriber)
            }
            .filter { fam ->
                val start = fam.startDate ?: LocalDate.MIN
                val end = fam.endDate ?: LocalDate.MAX
                !(nyTodayDate > end || nyTodayDate < start)
            }
            .filter { fam ->
                val lastShown = lastShownMap[fam.id] ?: return@filter true
                // A fam already shown qualifies again only when repetitionDays is positive and
                // strictly more than that many days have passed, e.g. 7 days and 1 hour after a
                // showing with 7; null or 0 means it never repeats.
                val reps = fam.repetitionDays ?: 0
                reps > 0 && Duration.between(lastShown, now) > Duration.ofDays(reps.toLong())
            }
            .filter { fam -> fam.hasResolvableMedia() }

        // The lowest priority value wins; on a tie minByOrNull keeps the earlier fam in list
        // order, and an empty list gives null.
        val best = matchingFams
            .minByOrNull { it.priority }

        return best?.mapToUiModel(
            isSubscriber,
            isRegistered,
        )
    }

    /** Unmarks the Statsig-served dynamic FAMs as shown, so the next app open may show them again. */
    suspend fun resetDynamicFams() {
        // Only ids in the current list are cleared; stored times for fams no longer served stay in
        // place.
        featureAwarenessRepository.clearDynamicFamLastShown(dynamicFams().map { it.id }.toSet())
    }

    // Maps the configured user type, by its position in the enum, to the repository's availability.
    private fun DynamicFamConfig.FamUserType.toAvailability(): AVAILABILITY = when (ordinal) {
        // Any ordinal above 3 throws, which fails the whole getActiveDynamicFam call.
        0 -> AVAILABILITY.ALL
        1 -> AVAILABILITY.REGISTERED
        2 -> AVAILABILITY.SUBSCRIBER
        3 -> AVAILABILITY.NON_SUBSCRIBER
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * A fam is kept only if its Rive name or static asset name resolves in DynamicFamAssetCatalog;
     * fallbackAssets is empty there, so the Rive name decides in practice.
     */
    private fun DynamicFam.hasResolvableMedia(): Boolean =
        DynamicFamAssetCatalog.rawResourcesByName[riveAnimationName] != null ||
            DynamicFamAssetCatalog.fallbackAssets[staticAssetName] != null
}

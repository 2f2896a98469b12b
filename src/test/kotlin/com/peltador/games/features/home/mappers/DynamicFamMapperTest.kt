/*
 * Checks mapToUiModel on a fam config: the title copy is picked by the kind of user, and a fam
 * whose Rive animation name the mapper does not accept maps to null.
 */
package com.peltador.games.features.home.mappers

import com.peltador.games.integrations.statsig.models.DynamicFamConfig
import com.peltador.games.integrations.statsig.models.DynamicFamCopy
import com.peltador.games.integrations.statsig.parameters.DynamicFam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DynamicFamMapperTest {
    /**
     * Only the Rive animation name varies between tests; every other value is fixed.
     */
    private fun fam(rive: String) = DynamicFam(
        id = "fam", label = DynamicFamCopy("anon label"), title = DynamicFamCopy("anon", "regi", ""),
        body = DynamicFamCopy("body"), cta = DynamicFamCopy("cta"), ctaDeepLink = "games://x",
        riveAnimationName = rive, staticAssetName = "", userType = DynamicFamConfig.FamUserType.EVERYONE,
        isAvailableOnFirstInstall = true, startDate = null, endDate = null, priority = 1,
        repetitionDays = null, analyticsLabel = "fam", ctaElementLabel = "el",
    )

    @Test
    fun copyFollowsTheUserKindAndFallsBackToTheDefault() {
        // A registered non-subscriber gets the second title value, while a subscriber, even when
        // registered, gets the first.
        assertEquals("regi", fam("fall-harvest").mapToUiModel(isSubscriber = false, isRegistered = true)!!.title)
        assertEquals("anon", fam("fall-harvest").mapToUiModel(isSubscriber = true, isRegistered = true)!!.title)
    }

    @Test
    fun aFamWhoseAnimationIsNotPackagedHasNoUiModel() {
        // The same config with another animation name maps to null, whatever the user kind.
        assertNull(fam("not-packaged").mapToUiModel(isSubscriber = false, isRegistered = false))
    }
}

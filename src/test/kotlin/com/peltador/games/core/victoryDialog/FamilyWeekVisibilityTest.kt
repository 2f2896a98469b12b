/*
 * Checks isFamilyWeekVisible for both answers of AppEntitlements.hasFamilyPlan while the
 * CrosswordFamilyWeek feature is switched on. Before each test, a high-priority FeatureFlagSource
 * that handles only that feature is added to the shared FeatureFlagCheckpoint.sources. The list is
 * cleared after each test so the source does not carry into other tests.
 */
package com.peltador.games.core.victoryDialog

import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.FeatureFlagSource
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.subauth.AppEntitlements
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class FamilyWeekVisibilityTest {

    /**
     * A proxy that answers only hasFamilyPlan and throws for any other method, so the visibility
     * check must rely on that one call alone.
     */
    private fun entitlements(hasFamilyPlan: Boolean) = Proxy.newProxyInstance(
        AppEntitlements::class.java.classLoader,
        arrayOf(AppEntitlements::class.java),
    ) { _, method, _ ->
        if (method.name == "hasFamilyPlan") hasFamilyPlan else throw UnsupportedOperationException(method.name)
    } as AppEntitlements

    @Before
    fun enableFamilyWeek() {
        FeatureFlagCheckpoint.sources += object : FeatureFlagSource {
            override val priority = FeatureFlagSource.Priority.High
            override fun handlesFeature(feature: Feature) = feature == GamesFeatures.CrosswordFamilyWeek
            override fun isFeatureEnabled(feature: Feature) = true
        }
    }

    @After
    fun clearSources() = FeatureFlagCheckpoint.sources.clear()

    @Test
    fun familyWeekIsPromotedOnlyToUsersWithoutAFamilyPlan() {
        assertTrue(isFamilyWeekVisible(entitlements(hasFamilyPlan = false)))
        assertFalse(isFamilyWeekVisible(entitlements(hasFamilyPlan = true)))
    }
}

/*
 * Checks that the games and onsite-messaging parameter stores read their values from
 * StatsigLocalOverrides under their dotted Statsig keys.
 */
package com.peltador.games.integrations.statsig

import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsigGamesParameterStoreTest {

    /**
     * The overrides map is shared across tests, so it is cleared after each one to keep these
     * values from leaking into other tests.
     */
    @After
    fun clearOverrides() = StatsigLocalOverrides.overrides.clear()

    @Test
    fun storeParametersAreReadUnderTheirStatsigKeys() {
        // Each value is given as the string "true" with the BOOLEAN type and must come back as the
        // Boolean true.
        StatsigLocalOverrides.overrides["android_games.use_nativebridge"] = ParameterOverride("true", OverrideType.BOOLEAN)
        StatsigLocalOverrides.overrides["android_games_oma.oma_android_games_is_enabled"] = ParameterOverride("true", OverrideType.BOOLEAN)

        assertEquals(true, StatsigGamesParameterStore.useNativeBridge)
        assertEquals(true, StatsigOnsiteMessagingParameterStore.enableOMA)
    }
}

/*
 * Checks statsig parameter delegates against StatsigLocalOverrides, and the flattenJson helper.
 * TestStore declares two boolean parameters under store name test_store, so their override keys
 * join the store name and the parameter name with a dot, as in test_store.show_banner. @After
 * clears the shared overrides map so no override set in one test reaches another.
 */
package com.peltador.android.statsig

import com.peltador.android.statsig.helper.flattenJson
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.peltador.android.statsig.integration.statsigParameter
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsigParametersTest {

    /**
     * Being an object, TestStore and its delegates are created once and shared by every test in
     * the class.
     */
    object TestStore : StatsigStoreIntegration {
        override val storeName = "test_store"
        val showBanner by statsigParameter(name = "show_banner", defaultValue = false)
        val lockedBanner by statsigParameter(name = "locked_banner", defaultValue = false, isLocked = true)
    }

    @After
    fun clearOverrides() = StatsigLocalOverrides.overrides.clear()

    @Test
    fun parameterReadsItsLocalOverride() {
        // The string "true" typed BOOLEAN reads back as the Boolean true.
        StatsigLocalOverrides.overrides["test_store.show_banner"] = ParameterOverride("true", OverrideType.BOOLEAN)

        assertEquals(true, TestStore.showBanner)
    }

    @Test
    fun lockedParameterKeepsTheValueOfItsFirstRead() {
        StatsigLocalOverrides.overrides["test_store.locked_banner"] = ParameterOverride("true", OverrideType.BOOLEAN)
        assertEquals(true, TestStore.lockedBanner)

        // The override changes after the first read, yet the second read of the locked parameter
        // still gives true.
        StatsigLocalOverrides.overrides["test_store.locked_banner"] = ParameterOverride("false", OverrideType.BOOLEAN)
        assertEquals(true, TestStore.lockedBanner)
    }

    @Test
    fun configJsonFlattensToDottedKeysAndDropsNulls() {
        // Nested keys join with dots, numbers become their text, null values are dropped and an
        // array stays as its JSON text [1,2].
        val json = JSONObject("""{"grade":80,"skills":{"first":"Kotlin","none":null},"list":[1,2]}""")

        assertEquals(mapOf("grade" to "80", "skills.first" to "Kotlin", "list" to "[1,2]"), json.flattenJson())
    }
}

/*
 * These Robolectric tests build a manager from two raw resources, an allocator and a rules file,
 * then register one spec whose test name the allocator leaves unassigned. They check two things: a
 * test appears only after initializeManager, and exposure is reported only for registered tests.
 * The reporter field records every exposure so the assertions can compare it. JUnit makes a new
 * instance for each test method, so the manager and the recorded list start fresh each time.
 */
package com.peltador.android.abra

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.abra.models.AbraTest
import com.peltador.android.abra.models.TestSpec
import com.peltador.android.abra.utilities.ParamProvider
import com.peltador.android.abra.utilities.TestReporter
import com.peltador.crossword.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AbraManagerTest {

    /**
     * The variant names are the strings the allocator output is matched against.
     */
    private enum class Variant(override val variantName: String) : AbraVariant { Control("0_Control"), Test("1_Test") }

    private object Spec : TestSpec {
        override val testName = "GAMES_Test_0101"
        override val variants = Variant.entries.map { it.variantName }
        override val defaultVariant = Variant.Control.variantName
        /**
         * Any name that matches no variant, unknown ones included, resolves to Control.
         */
        override fun getTestType(selectedVariant: String): AbraVariant =
            Variant.entries.firstOrNull { it.variantName == selectedVariant } ?: Variant.Control
    }

    private val params = object : ParamProvider {
        override fun getAgentId() = "agent"
        override fun getOverrides(): Map<String, Any> = emptyMap()
        override suspend fun onNetworkUpdate() {}
        override fun getIntegration() = "android-crossword-stg"
    }

    /**
     * Holds each exposeTest call in order, as the test paired with its extra map.
     */
    private val exposed = mutableListOf<Pair<AbraTest, Map<String, Any?>>>()
    private val reporter = object : TestReporter {
        override fun exposeTest(abraTest: AbraTest, extra: Map<String, Any?>) {
            exposed += abraTest to extra
        }
    }

    private val manager = AbraManagerBuilder(
        ApplicationProvider.getApplicationContext<Application>(), params, reporter, R.raw.abra_allocator, R.raw.abra_rules,
    ).build().apply { registerTestSpecs(listOf(Spec)) }

    @Test
    fun aTestTheAllocatorLeavesOpenFallsBackToItsSpecsDefault() {
        // Before initializeManager the registered spec has no test yet, so getTest returns null.
        assertNull(manager.getTest(Spec.testName))

        manager.initializeManager()

        val test = manager.getTest(Spec.testName)!!
        // The allocator picks no variant here, so variant stays null and only the metadata carries
        // Control as the fallback.
        assertNull(test.variant)
        assertEquals(Variant.Control.variantName, test.abraMetaData.fallbackVariant)
        assertEquals(listOf(test), manager.allTests)
    }

    @Test
    fun onlyRegisteredTestsAreExposed() {
        manager.initializeManager()

        manager.exposeTest(Spec.testName, mapOf("pageContext" to "home"))
        // This name was never registered, so the reporter must not receive it, and the list holds
        // only the first call.
        manager.exposeTest("GAMES_Unknown_0101", emptyMap())

        assertEquals(listOf(manager.getTest(Spec.testName)!! to mapOf<String, Any?>("pageContext" to "home")), exposed)
    }
}

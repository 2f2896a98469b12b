package com.peltador.android.abra

import android.content.Context
import androidx.annotation.RawRes
import com.peltador.android.abra.allocator.AbraAllocator
import com.peltador.android.abra.models.AbraMetaData
import com.peltador.android.abra.models.AbraTest
import com.peltador.android.abra.models.TestSpec
import com.peltador.android.abra.utilities.ParamProvider
import com.peltador.android.abra.utilities.TestReporter
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Allocates the registered test specs for this user: the allocator reads the rules bundled in
 * [rulesRes] with the user's parameters and overrides from [paramProvider]. Exposures go to
 * [testReporter].
 */
class AbraManager internal constructor(
    private val context: Context,
    private val paramProvider: ParamProvider,
    private val testReporter: TestReporter,
    private val allocator: AbraAllocator,
    @RawRes private val rulesRes: Int,
) {
    private val specs = CopyOnWriteArrayList<TestSpec>()

    @Volatile
    private var tests: List<AbraTest> = emptyList()

    /** The registered tests with their allocations, as of the last initialisation. */
    val allTests: List<AbraTest>
        get() = tests

    fun registerTestSpecs(testSpecs: List<TestSpec>) {
        specs.addAll(testSpecs)
    }

    /** Allocates every registered test again, with the current parameters and overrides. */
    fun initializeManager() {
        val rules = context.resources.openRawResource(rulesRes).bufferedReader().use { it.readText() }
        val params = JSONObject(
            mapOf("agent_id" to paramProvider.getAgentId(), "integration" to paramProvider.getIntegration()) +
                paramProvider.getExtraParameters()
        ).toString()
        val overrides = JSONObject(paramProvider.getOverrides()).toString()
        tests = specs.map { spec ->
            val variant = allocator.getVariant(rules, params, overrides, spec.testName)
            AbraTest(spec.testName, variant, AbraMetaData(variant, spec.defaultVariant))
        }
    }

    suspend fun forceRefresh() {
        paramProvider.onNetworkUpdate()
        withContext(Dispatchers.IO) { initializeManager() }
    }

    fun getTest(testName: String): AbraTest? = tests.firstOrNull { it.testName == testName }

    /** Reports the exposure of a registered test; an unknown name reports nothing. */
    fun exposeTest(testName: String, extra: Map<String, Any?>) {
        getTest(testName)?.let { testReporter.exposeTest(it, extra) }
    }
}

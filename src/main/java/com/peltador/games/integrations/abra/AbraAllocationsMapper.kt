package com.peltador.games.integrations.abra

import com.peltador.android.abra.AbraManager
import javax.inject.Inject

/**
 * Builds a test-name to variant map; if two tests share a name, the later one's variant wins.
 */
class AbraAllocationsMapper @Inject constructor(manager: AbraManager) {

    /** The allocations at construction: the test name to its variant (the fallback variant when none). */
    val allocations: LinkedHashMap<String, String>
    init {
        val allTests = manager.allTests
        val map = LinkedHashMap<String, String>()
        // Entries keep the order of manager.allTests.
        allTests.map {
            map[it.testName] = it.variant ?: it.abraMetaData.fallbackVariant
        }
       allocations = LinkedHashMap<String, String>(map)
    }

}

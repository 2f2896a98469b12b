/*
 * Snapshots each ABRA test's name to its variant, once, at construction.
 */
package com.peltador.crossword.integrations.abra

import com.peltador.android.abra.AbraManager

class EmbraceAbraAllocationsMapper(
    abraManager: AbraManager
) {
    val allocations = abraManager.allTests.associate { tests -> tests.testName to tests.variant }
}

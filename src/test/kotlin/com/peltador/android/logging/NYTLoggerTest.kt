/*
 * Plants a Timber tree that records each line's priority, message and throwable, then calls
 * NYTLogger and checks what arrived. tearDown uproots every tree and turns debug off. Both are
 * process-wide state, and without the reset they would carry over into the next test.
 */
package com.peltador.android.logging

import android.util.Log
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class NYTLoggerTest {

    private val lines = mutableListOf<Triple<Int, String, Throwable?>>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            lines += Triple(priority, message, t)
        }
    }

    @After
    fun tearDown() {
        Timber.uprootAll()
        NYTLogger.setDebug(false)
    }

    @Test
    fun errorWithThrowableReachesThePlantedTree() {
        NYTLogger.plantTree(tree)
        val failure = IllegalStateException("boom")

        NYTLogger.error(failure, "Error loading puzzle")

        assertEquals(1, lines.size)
        assertEquals(Log.ERROR, lines[0].first)
        // startsWith because Timber appends the throwable's stack trace to the message before
        // handing it to the tree.
        assertTrue(lines[0].second.startsWith("Error loading puzzle"))
        assertSame(failure, lines[0].third)
    }

    @Test
    fun debugLinesAreWrittenOnlyWhileDebugIsOn() {
        NYTLogger.plantTree(tree)

        // Debug is off at this point, so the line is dropped.
        NYTLogger.d("hidden")
        NYTLogger.setDebug(true)
        // Format arguments are applied, so "shown %s" with 1 becomes "shown 1".
        NYTLogger.d("shown %s", 1)

        assertEquals(listOf("shown 1"), lines.map { it.second })
    }
}

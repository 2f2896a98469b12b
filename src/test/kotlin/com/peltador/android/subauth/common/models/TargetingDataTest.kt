/*
 * Checks that TargetingData.parse returns a Result: valid JSON parses and formatJson prints it
 * back with two-space indentation, while malformed input gives a failed Result instead of
 * throwing.
 */
package com.peltador.android.subauth.common.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TargetingDataTest {

    @Test
    fun parsesJsonAndFormatsItBack() {
        val data = TargetingData.parse("""{"segment":"games"}""").getOrThrow()

        // Expected output puts the key on its own line, indented by two spaces, between the
        // braces.
        assertEquals("{\n  \"segment\": \"games\"\n}", data.formatJson().getOrThrow())
    }

    @Test
    fun malformedJsonIsAFailureNotAThrow() {
        assertTrue(TargetingData.parse("{not json").isFailure)
    }
}

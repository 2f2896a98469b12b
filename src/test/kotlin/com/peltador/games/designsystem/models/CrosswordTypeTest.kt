/*
 * Checks that getProgressImageResource maps a percentage onto an entry of the typed array from
 * crosswordTypeProgressImages, using real app resources under Robolectric; 1 percent already lands
 * on the second image, so positions round up.
 */
package com.peltador.games.designsystem.models

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrosswordTypeTest {
    private val resources = ApplicationProvider.getApplicationContext<Context>().resources

    @Test
    fun progressPicksTheImageRoundedUpAlongTheArray() {
        val images = crosswordTypeProgressImages(CrosswordType.DAILY)

        assertEquals(R.drawable.progress_step_0, getProgressImageResource(resources, 0, images))
        assertEquals(R.drawable.progress_step_1, getProgressImageResource(resources, 1, images))
        // The last id is read from the array itself, so the check holds whatever its length; -1 is
        // only the fallback when no id is found, and the array is recycled after reading.
        val last = resources.obtainTypedArray(images).let { it.getResourceId(it.length() - 1, -1).also { _ -> it.recycle() } }
        assertEquals(last, getProgressImageResource(resources, 100, images))
    }
}

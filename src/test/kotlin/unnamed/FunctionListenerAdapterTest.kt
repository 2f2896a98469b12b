/*
 * Expects FunctionListenerAdapter to hand its callback only a Theme stored under hybrid_theme in a
 * hybrid_theme_result bundle, and nothing for a plain string or a missing entry.
 */
package unnamed

import android.os.Bundle
import com.peltador.games.integrations.hybrid.view.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FunctionListenerAdapterTest {

    @Test
    fun onlyAThemeUnderHybridThemeReachesTheCallback() {
        val seen = mutableListOf<Any?>()
        val adapter = FunctionListenerAdapter { seen += it }
        // The string "DARK" is not a Theme, so nothing reaches the callback.
        adapter.onFragmentResult("hybrid_theme_result", Bundle().apply { putSerializable("hybrid_theme", "DARK") })
        adapter.onFragmentResult("hybrid_theme_result", Bundle())
        adapter.onFragmentResult("hybrid_theme_result", Bundle().apply { putSerializable("hybrid_theme", Theme.DARK) })
        assertEquals(listOf<Any?>(Theme.DARK), seen)
    }
}

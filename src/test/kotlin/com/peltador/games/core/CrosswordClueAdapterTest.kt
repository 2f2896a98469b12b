/*
 * Builds a 3x3 puzzle by hand, wraps its Across clues in a ClueList and drives
 * CrosswordClueAdapter directly: it creates a holder, binds it and clicks it. Clicks go into a
 * PublishSubject watched by a test observer, so the emitted square and direction can be asserted.
 * The image loader is a proxy that throws on any call, so the test fails if binding these plain
 * clues reaches it.
 */
package com.peltador.games.core

import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.data.library.networking.PotentialRebusType
import com.peltador.games.data.library.networking.models.clue.Clue
import com.peltador.games.data.library.networking.models.clue.ClueNumType
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.GameResults
import com.peltador.games.data.library.networking.models.games.PuzzleData
import com.peltador.games.data.library.networking.models.games.PuzzleMeta
import com.peltador.games.data.library.xwdgame.ClueList
import com.peltador.games.data.library.xwdgame.DefaultClueTextParser
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Playing a crossword: the clue tiles list each clue and a tap on one selects its first square. */
@RunWith(RobolectricTestRunner::class)
class CrosswordClueAdapterTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)

    /**
     * Only the number, the start and end grid indices and the optional formatted text vary; the
     * plain text is always "clue" followed by the number.
     */
    private fun clue(num: String, start: Int, end: Int, formatted: String? = null) =
        Clue(formatted, null, null, ClueNumType(num), start, end, "clue $num", 0, null)

    private fun across(formatted: String? = null): ClueList {
        val data = PuzzleData().apply {
            // The 0 at index 4 marks the centre square as black, matching the '.' at that position
            // in the answers string.
            layout = listOf(1, 1, 1, 1, 0, 1, 1, 1, 1)
            answers = "CATO.OWEB".map { PotentialRebusType(it.toString()) }
            // Across 4 spans indices 6 to 8, the bottom row, so a tap on it should report square
            // 6.
            cluesMap = mapOf(
                "A" to listOf(clue("1", 0, 2), clue("4", 6, 8, formatted)),
                "D" to listOf(clue("1", 0, 6), clue("3", 2, 8))
            )
        }
        val meta = PuzzleMeta(null, "Mini", null, "2026-12-14", null, null, null, 3, 3, null, null, null, null)
        return ClueList(Game("OK", null, listOf(GameResults(7, 0, meta, data))), "Across")
    }

    private val imageLoader = Proxy.newProxyInstance(
        ClueImageLoader::class.java.classLoader, arrayOf(ClueImageLoader::class.java)
    ) { _, method, _ -> error("unexpected call ${method.name}") } as ClueImageLoader

    @Test
    fun aRowShowsItsClueAndATapSendsItsFirstSquareAndDirection() {
        val clicks = PublishSubject.create<Pair<Int, String>>()
        val taps = clicks.test()
        val adapter = CrosswordClueAdapter(across(), imageLoader, DefaultClueTextParser(), clicks)
        // Only the two Across clues count, since the list was built for "Across"; the Down clues
        // are not rows.
        assertEquals(2, adapter.itemCount)

        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1)
        assertEquals("4", holder.getTextView().text.toString())
        assertEquals("clue 4", holder.itemView.findViewById<TextView>(R.id.o0)!!.text.toString())

        holder.itemView.performClick()
        // Clue 4 starts at index 6, so the click emits (6, "Across").
        taps.assertValue(6 to "Across")
    }

    @Test
    fun aClueWhoseFormattingCannotBeShownShowsItsPlainText() {
        // The script-tagged formatted text is not rendered; the row falls back to the clue's plain
        // text.
        val adapter = CrosswordClueAdapter(across("<script>x</script>"), imageLoader, DefaultClueTextParser(), PublishSubject.create())
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1)
        assertEquals("clue 4", holder.itemView.findViewById<TextView>(R.id.o0)!!.text.toString())
    }
}

/*
 * Turns each send-email request into a game-specific email built from the activity's SKU,
 * allocation and session-ID providers, then sends it. The request's type string picks the email
 * class. Unknown types are logged and dropped. Sending runs in the activity's lifecycle coroutine
 * scope rather than inside the collector.
 */
package com.peltador.games.core.activity

import androidx.lifecycle.coroutineScope
import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.RumSessionIdProvider
import com.peltador.games.core.util.email.AbraAllocationsProvider
import com.peltador.games.core.util.email.CrosswordEmail
import com.peltador.games.core.util.email.CustomEmail
import com.peltador.games.core.util.email.LetterboxedEmail
import com.peltador.games.core.util.email.SkuProvider
import com.peltador.games.core.util.email.SpellingBeeEmail
import com.peltador.games.core.util.email.SudokuEmail
import com.peltador.games.core.util.email.TilesEmail
import com.peltador.games.core.util.email.WordleEmail
import com.peltador.games.integrations.hybrid.SendEmail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class EmailEventCollector(
    private val activity: GamesHybridHostActivity
) : FlowCollector<SendEmail> {

    override suspend fun emit(value: SendEmail) {
        // The providers are read from the activity again for every event.
        val skuProvider = activity.skuProvider
        val abraAllocationsProvider = activity.abraAllocationsProvider
        val rumSessionIdProvider = activity.rumSessionIdProvider
        val emailName = value.emailType

        // Matching ignores case, so "Feedback-Sudoku" lowercases to "feedback-sudoku" and yields a
        // SudokuEmail. Plain "feedback" maps to the crossword email and "suggest" maps to Spelling
        // Bee.
        val email = when (emailName.lowercase()) {
            "feedback-wordle" -> WordleEmail(skuProvider, abraAllocationsProvider, rumSessionIdProvider)
            "feedback" -> CrosswordEmail(skuProvider, abraAllocationsProvider, rumSessionIdProvider)
            "feedback-sudoku" -> SudokuEmail(skuProvider, abraAllocationsProvider, rumSessionIdProvider)
            "feedback-tiles" -> TilesEmail(skuProvider, abraAllocationsProvider, rumSessionIdProvider)
            "suggest" -> SpellingBeeEmail(skuProvider, abraAllocationsProvider, rumSessionIdProvider)
            "feedback-letter-boxed" -> LetterboxedEmail(skuProvider, abraAllocationsProvider, rumSessionIdProvider)
            "custom" -> {
                NYTLogger.debug("Custom email. Data pulled from bridge command")
                CustomEmail(skuProvider, abraAllocationsProvider, rumSessionIdProvider)
            }
            else -> {
                NYTLogger.warn("Unmappable email event $emailName")
                null
            }
        }

        email?.let {
            // Sending is launched so emit returns at once, and the job is cancelled along with the
            // activity's lifecycle.
            activity.lifecycle.coroutineScope.launch {
                value.send(it, activity)
            }
        }
    }
}

/*
 * Maps the email type named in a SendEmail bridge event to the matching Email builder, passing
 * both providers through unchanged. Matching ignores case, and an unknown type is logged as an
 * error and yields null instead of an email.
 */
package com.peltador.crosswordlib.activity

import com.peltador.android.logging.NYTLogger
import com.peltador.games.core.util.email.AbraAllocationsProvider
import com.peltador.games.core.util.email.CrosswordEmail
import com.peltador.crosswordlib.util.email.CustomEmail
import com.peltador.games.core.util.email.Email
import com.peltador.crosswordlib.util.email.LetterboxedEmail
import com.peltador.games.core.util.email.SkuProvider
import com.peltador.crosswordlib.util.email.SpellingBeeEmail
import com.peltador.crosswordlib.util.email.SudokuEmail
import com.peltador.crosswordlib.util.email.TilesEmail
import com.peltador.crosswordlib.util.email.WordleEmail
import com.peltador.games.integrations.hybrid.SendEmail

fun SendEmail.createEmail(
    skuProvider: SkuProvider,
    abraAllocationsProvider: AbraAllocationsProvider
): Email? {
    // Lowercasing first makes the match case-insensitive, so a type of "Feedback-Wordle" still
    // selects WordleEmail.
    return with(emailType.lowercase()) {
        when (this) {
            "feedback" ->
                CrosswordEmail(skuProvider, abraAllocationsProvider)
            "feedback-tiles" ->
                TilesEmail(skuProvider, abraAllocationsProvider)
            "feedback-sudoku" ->
                SudokuEmail(skuProvider, abraAllocationsProvider)
            "suggest" ->
                SpellingBeeEmail(skuProvider, abraAllocationsProvider)
            "feedback-wordle" ->
                WordleEmail(skuProvider, abraAllocationsProvider)
            "feedback-letter-boxed" ->
                LetterboxedEmail(skuProvider, abraAllocationsProvider)
            "custom" -> {
                // The custom type is the only branch that logs at info level before building its
                // email.
                NYTLogger.info("Custom email. Data pulled from bridge command")
                CustomEmail(skuProvider, abraAllocationsProvider)
            }
            else -> {
                // The log shows emailType as received, not lowercased, and callers must handle the
                // null result.
                NYTLogger.error("Unmappable email event ${emailType}")
                null
            }
        }
    }
}

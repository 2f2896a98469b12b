package com.peltador.games.core.victoryDialog.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType

/** The title of a family week promotion block, by the game it promotes. */
@get:StringRes
val CrosswordType.promotionTitleRes: Int
    get() = when (this) {
        CrosswordType.MINI -> R.string.congrats_promotion_title_mini
        CrosswordType.MIDI -> R.string.congrats_promotion_title_midi
        else -> R.string.congrats_promotion_title_daily
    }

fun String.toAnnotatedString(): AnnotatedString = AnnotatedString(this)

/** The standard promotion's text: the Midi call to action, with today's Midi title when known. */
@Composable
fun String?.midiTitleText(): AnnotatedString =
    if (this == null) {
        AnnotatedString(stringResource(R.string.congrats_promotion_title_midi))
    } else {
        AnnotatedString(stringResource(R.string.congrats_promotion_midi_with_title, this))
    }

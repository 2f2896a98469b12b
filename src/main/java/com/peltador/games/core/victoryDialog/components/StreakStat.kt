/*
 * Builds one annotated string, a bold count and a normal-weight label, and passes it with the
 * streak icon to IconStatInfo.
 */
package com.peltador.games.core.victoryDialog.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import com.peltador.crossword.R
import com.peltador.games.designsystem.font.franklinFontFamily
import java.time.format.TextStyle
import java.util.Locale

/**
 * The streak line of the victory screens: the count in bold, then "Day Streak", or for a streak of
 * one weekday its name, e.g. "5 Monday Streak".
 */
@Composable
internal fun StreakStat(content: StreakStatContent, detailFontSize: TextUnit, modifier: Modifier?) {
    // Both spans share the color, size and font family; they differ only in weight.
    val style = SpanStyle(color = MaterialTheme.colors.primary, fontSize = detailFontSize, fontFamily = franklinFontFamily)
    // The labels are always English: Locale.US gives "Monday" for a Monday streak whatever the
    // device locale.
    val label = when (content) {
        is StreakStatContent.ConsecutiveDays -> "Day Streak"
        is StreakStatContent.SameWeekday -> content.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US) + " Streak"
    }
    val statText = buildAnnotatedString {
        withStyle(style.copy(fontWeight = FontWeight.Bold)) { append(content.count.toString()) }
        // The space sits between the two styled spans, so it takes the Text's default style.
        append(' ')
        withStyle(style.copy(fontWeight = FontWeight.Normal)) { append(label) }
    }
    // A null modifier becomes the empty Modifier.
    IconStatInfo(statText, R.drawable.ic_streak, modifier ?: Modifier)
}

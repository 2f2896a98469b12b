/*
 * Renders welcome text in Compose: a prompt inviting the player to save progress or stats, and
 * conversion of each WelcomeText case into an AnnotatedString. Both read string resources, so they
 * must run inside a composition. The converter resolves ids, joins multi-line texts and bolds the
 * streak count.
 */
package com.peltador.games.features.welcomemoment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.peltador.crossword.R
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Before completion it shows the save-progress wording; once completed it shows the save-stats
 * wording. Any other progress state renders nothing.
 */
@Composable
internal fun SaveProgressPrompt(
    modifier: Modifier = Modifier,
    progress: PuzzleProgress,
) {
    if (progress is PuzzleProgress.NoProgress || progress is PuzzleProgress.Unfinished) {
        Text(
            text = stringResource(R.string.welcome_want_save_progress_text),
            style = GamesTheme.extendedTypography.promptText,
            modifier = modifier,
            color = GamesTheme.extendedColors.textColors.primary,
            textAlign = TextAlign.Center
        )
    }

    if (progress is PuzzleProgress.Completed) {
        Text(
            text = stringResource(R.string.welcome_want_save_stats_text),
            style = GamesTheme.extendedTypography.promptText,
            modifier = modifier,
            color = GamesTheme.extendedColors.textColors.primary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
internal fun WelcomeText.toAnnotatedString(): AnnotatedString = when (this) {
    is WelcomeText.Lines -> {
        buildString {
            // Newlines go only between lines, so ids [a, b] give "a\nb", and an empty list gives
            // an empty string.
            ids.forEachIndexed { index, lineRes ->
                if (index > 0) append('\n')
                append(stringResource(lineRes))
            }
        }.let(::AnnotatedString)
    }
    is WelcomeText.Raw -> AnnotatedString(value)
    is WelcomeText.Res -> (formatArg?.let { stringResource(id, it) } ?: stringResource(id))
        .let(::AnnotatedString)
    is WelcomeText.StreakReminder -> {
        // The count is both the plural selector and the format argument, so a streak of 3 picks
        // its plural form and fills in 3.
        val countText = pluralStringResource(R.plurals.welcome_streak_reminder_count, streakCount, streakCount)
        val reminderText = stringResource(
            R.string.welcome_streak_reminder_text,
            countText
        )
        // Bold the streak count within the reminder sentence
        val startIndex = reminderText.indexOf(countText).coerceAtLeast(0)
        // If the count text is not found, indexOf returns -1, which is coerced to 0, so the bold
        // span then starts at the sentence's beginning.
        buildAnnotatedString {
            append(reminderText)
            addStyle(
                SpanStyle(fontWeight = FontWeight.Bold),
                startIndex,
                startIndex + countText.length
            )
        }
    }
}

/*
 * Draws a Wordle status icon whose drawable is picked from a typed array resource according to the
 * puzzle state. The home and archive variants differ only in which array they pass. Each gives
 * WordleIcon a composable mapper that calls wordleProgressResourceId, which reads one drawable id
 * from the array and then recycles the array. PreviewWordleIcon shows the home icon with a caption
 * inside the theme.
 */
package com.peltador.games.designsystem.components.puzzle

import android.content.res.TypedArray
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.designsystem.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider

@Composable
internal fun PreviewWordleIcon(wordlePuzzleState: WordlePuzzleState) {
    GamesThemeProvider {
        Column(
            modifier = Modifier.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The InProgress caption shows its guesses value, while the Win caption leaves out its
            // count.
            val descriptionText = when (wordlePuzzleState) {
                WordlePuzzleState.NoProgress -> "No progresses"
                is WordlePuzzleState.InProgress -> "Guesses: ${wordlePuzzleState.guesses}"
                WordlePuzzleState.Loss -> "Loss"
                is WordlePuzzleState.Win -> "Win"
            }
            Text(text = descriptionText, style = GamesTheme.typography.caption, modifier = Modifier.padding(bottom = 4.dp))
            WordleHomeIcon(wordlePuzzleState, modifier = Modifier.size(64.dp))
        }
    }
}

@Composable
fun WordleArchiveIcon(wordlePuzzleState: WordlePuzzleState, modifier: Modifier = Modifier, contentDescription: String = "") {
    WordleIcon(
        wordlePuzzleState,
        progressToIconMapper = { wordleProgressResourceId(wordlePuzzleState, R.array.wordle_archive_icons) },
        modifier = modifier,
        contentDescription = contentDescription
    )
}

@Composable
fun WordleHomeIcon(wordlePuzzleState: WordlePuzzleState, modifier: Modifier = Modifier, contentDescription: String = "") {
    WordleIcon(
        wordlePuzzleState,
        progressToIconMapper = { wordleProgressResourceId(wordlePuzzleState, R.array.wordle_home_icons) },
        modifier = modifier,
        contentDescription
    )
}

@Composable
fun WordleIcon(
    wordlePuzzleState: WordlePuzzleState,
    progressToIconMapper: @Composable (WordlePuzzleState) -> Int,
    modifier: Modifier = Modifier,
    contentDescription: String = "") {

    // The mapper is composable so it can read LocalContext. Both mappers in this file ignore their
    // argument and use the state they captured, which is the same state passed here.
    val drawableId = progressToIconMapper(wordlePuzzleState)

    Icon(
        painter = painterResource(drawableId),
        contentDescription = contentDescription,
        tint = Color.Unspecified,
        modifier = modifier
    )
}

@Composable
private fun wordleProgressResourceId(state: WordlePuzzleState, iconArrayId: Int): Int {

    // The array is opened for this one lookup and recycled before returning.
    val openResourceArray: TypedArray = LocalContext.current.resources.obtainTypedArray(iconArrayId)
    // Finished puzzles use the icon at index 6; otherwise the guess count is the index.
    val index = if (state == WordlePuzzleState.Loss || state is WordlePuzzleState.Win) 6 else state.guessCount

    // A state whose guessCount is 3 reads the entry at index 3. If that entry holds no resource,
    // the call returns -1.
    val resourceId = openResourceArray.getResourceId(index, -1)

    // Recycling comes after the read because a recycled TypedArray must not be used again; only
    // the Int id is kept.
    openResourceArray.recycle()

    return resourceId
}

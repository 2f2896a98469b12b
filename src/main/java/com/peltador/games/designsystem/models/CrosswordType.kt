/*
 * Maps each crossword type to its theme colour, display name, icon, star badges and progress-image
 * array. It also picks the progress frame for a percentage from such an array. Every mapping is a
 * when with no else, so a new type must be added to each of them.
 */
package com.peltador.games.designsystem.models

import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures

import kotlin.math.ceil

/**
 * Reads theme colours, so it can only be called during composition.
 */
@Composable
fun crosswordTypeColor(type: CrosswordType) = when (type) {
    CrosswordType.DAILY -> GamesTheme.extendedColors.gameColors.crossword
    CrosswordType.MIDI -> GamesTheme.extendedColors.gameColors.midi
    CrosswordType.MINI -> GamesTheme.extendedColors.gameColors.mini
}

fun crosswordTypeName(type: CrosswordType): String = when (type) {
    CrosswordType.DAILY -> "The Crossword"
    CrosswordType.MIDI -> "The Midi"
    CrosswordType.MINI -> "The Mini"
}

@DrawableRes
fun crosswordTypeIcon(type: CrosswordType): Int = when (type) {
    CrosswordType.DAILY -> R.drawable.ic_crossword_daily
    CrosswordType.MIDI -> R.drawable.ic_crossword_midi
    CrosswordType.MINI -> R.drawable.ic_crossword_mini
}

@DrawableRes
fun crosswordTypeBlueStar(type: CrosswordType): Int = when (type) {
    CrosswordType.DAILY -> R.drawable.ic_crossword_daily_blue_star
    CrosswordType.MIDI -> R.drawable.ic_crossword_midi_blue_star
    CrosswordType.MINI -> R.drawable.ic_crossword_mini_blue_star
}

/**
 * Only the mini's gold star is gated by the MiniMetaGame flag; with the flag off, the mini reuses
 * its blue star.
 */
@DrawableRes
fun crosswordTypeGoldStar(type: CrosswordType): Int = when (type) {
    CrosswordType.DAILY -> R.drawable.ic_crossword_daily_gold_star
    CrosswordType.MIDI -> R.drawable.ic_crossword_midi_gold_star
    CrosswordType.MINI -> {
        if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.MiniMetaGame)) {
            R.drawable.ic_crossword_mini_gold_star
        } else {
            crosswordTypeBlueStar(type)
        }
    }
}

@ArrayRes
fun crosswordTypeProgressImages(type: CrosswordType): Int = when (type) {
    CrosswordType.DAILY -> R.array.crossword_daily_progress_images
    CrosswordType.MIDI -> R.array.crossword_midi_progress_images
    CrosswordType.MINI -> R.array.crossword_mini_progress_images
}

@DrawableRes
fun getProgressImageResource(resources: Resources, progress: Int, imagesRes: Int): Int {
    val progressImages = resources.obtainTypedArray(imagesRes)
    val arraySize = progressImages.length() - 1
    // The index is ceil(lastIndex * progress / 100), so 0 maps to the first frame and 100 to the
    // last. With 5 images and progress 30, 4 * 30 / 100 = 1.2 rounds up to index 2. The call
    // returns -1 if that entry holds no resource.
    val imageResId = progressImages.getResourceId(ceil(arraySize * progress / 100f).toInt(), -1)
    // The TypedArray is recycled only after the id has been read from it.
    progressImages.recycle()
    return imageResId
}

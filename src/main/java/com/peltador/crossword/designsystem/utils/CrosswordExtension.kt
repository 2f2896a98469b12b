/*
 * Maps each crossword type to its drawable or array resources, and picks a progress image by
 * scaling progress onto a typed-array index.
 */
package com.peltador.crossword.designsystem.utils

import android.content.res.Resources
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.designsystem.R
import kotlin.math.ceil

fun CrosswordType.crosswordImageResId(): Int {
    return when (this) {
        CrosswordType.DAILY -> R.drawable.l
        CrosswordType.MINI -> R.drawable.q
        CrosswordType.MIDI -> R.drawable.ic_crossword_midi
    }
}

fun CrosswordType.blueStarResId(): Int {
    return when (this) {
        CrosswordType.DAILY -> R.drawable.i
        CrosswordType.MINI -> R.drawable.k
        CrosswordType.MIDI -> R.drawable.ic_crossword_midi_blue_star
    }
}

fun CrosswordType.goldStarResId(): Int {
    return when (this) {
        CrosswordType.DAILY -> R.drawable.j
        CrosswordType.MINI -> blueStarResId()
        CrosswordType.MIDI -> R.drawable.ic_crossword_midi_gold_star
    }
}

// Maps the progress onto an index of the image array, rounding up.
private fun progressIndex(
    progress: Int,
    maxProgress: Int,
    length: Int,
) = ceil((progress * (length - 1)) / maxProgress.toFloat()).toInt()

/**
 * The index comes from the progress helper. With the default maximum of 100 and an array of 5,
 * progress 50 gives ceil(200/100)=2 and progress 30 gives ceil(1.2)=2. Progress 0 gives 0, and 100
 * gives the last index, 4.
 */
@Suppress("SameParameterValue")
fun progressImageResId(
    resources: Resources,
    currentProgress: Int,
    completeProgress: Int = 100,
    progressImageArray: Int,
): Int {
    val arrayRes = resources.obtainTypedArray(progressImageArray)
    // If the entry at that index is not a resource, the result is -1.
    val resId = arrayRes.getResourceId(
        progressIndex(currentProgress, completeProgress, arrayRes.length()),
        -1
    )
    // The TypedArray is recycled after the id is read, so it is not used afterwards.
    arrayRes.recycle()
    return resId
}

fun CrosswordType.progressImageArrayResId(): Int {
    return when (this) {
        CrosswordType.DAILY -> R.array.a
        CrosswordType.MINI -> R.array.b
        CrosswordType.MIDI -> R.array.crossword_midi_progress_images
    }
}

/*
 * Picks the drawable resources that stand for each CrosswordType in the calendar: disabled and
 * enabled icons, blue and gold stars, and a progress image for a completion percentage. The public
 * star and progress functions take an isNewIcons flag that chooses between the design-system
 * helpers and the local mappings kept here. On the local progress path, a resource array is read
 * for the type, the percentage becomes an array index, and the array is recycled before the id is
 * returned.
 */
package com.peltador.crosswordlib.view.calendar

import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.designsystem.utils.blueStarResId
import com.peltador.crossword.designsystem.utils.goldStarResId
import com.peltador.crossword.designsystem.utils.progressImageArrayResId
import com.peltador.crossword.designsystem.utils.progressImageResId
import com.peltador.crosswordlib.R
import kotlin.math.ceil
import com.peltador.crossword.designsystem.R as DesignSystemR

@ArrayRes
private fun CrosswordType.getImagesArrayRes(): Int {
    // The when has no else, so a new CrosswordType will not compile until it gets a branch here
    // and in each mapping below.
    return when (this) {
        CrosswordType.DAILY -> DesignSystemR.array.a
        CrosswordType.MINI -> DesignSystemR.array.c
        CrosswordType.MIDI -> DesignSystemR.array.crossword_midi_progress_images
    }
}

// Maps a 0-100 percentage onto an index of an image array whose last index is arraySize
private fun Int.getPercentageIndex(arraySize: Int): Int {
    // Float division turns the percentage into an index, rounded up. For an array of 5 images,
    // arraySize is 4 and the denominator is 25, so 30 gives ceil(1.2) = 2, 0 gives 0 and 100 gives
    // 4. Only 0 maps to the first image.
    val denominator = 100f / arraySize
    return ceil(this / denominator).toInt()
}

private fun CrosswordType.getPercentageResourceId(resources: Resources, percentage: Int): Int {
    // The TypedArray has to be read before recycle() is called, and it must not be used after that
    // call.
    val array = resources.obtainTypedArray(getImagesArrayRes())
    // The -1 default is returned when the entry at that index is not a resource reference.
    val resourceId = array.getResourceId(percentage.getPercentageIndex(array.length() - 1), -1)
    array.recycle()
    return resourceId
}

@DrawableRes
fun CrosswordType.getDisabledImage(): Int {
    return when (this) {
        CrosswordType.DAILY -> R.drawable.Z
        CrosswordType.MINI -> R.drawable.a0
        CrosswordType.MIDI -> DesignSystemR.drawable.ic_crossword_midi
    }
}

@DrawableRes
fun CrosswordType.getEnabledImage(): Int {
    return when (this) {
        CrosswordType.DAILY -> DesignSystemR.drawable.K
        CrosswordType.MINI -> DesignSystemR.drawable.L
        CrosswordType.MIDI -> DesignSystemR.drawable.ic_crossword_midi
    }
}


@DrawableRes
private fun CrosswordType.getOldBlueStar(): Int {
    return when (this) {
        CrosswordType.DAILY -> DesignSystemR.drawable.a
        CrosswordType.MINI -> DesignSystemR.drawable.M
        CrosswordType.MIDI -> DesignSystemR.drawable.ic_crossword_midi_blue_star
    }
}

@DrawableRes
private fun CrosswordType.getOldGoldStar(): Int {
    return when (this) {
        CrosswordType.DAILY -> DesignSystemR.drawable.b
        // With the old icons, MINI has no gold star of its own, so it shows its blue star.
        CrosswordType.MINI -> getOldBlueStar()
        CrosswordType.MIDI -> DesignSystemR.drawable.ic_crossword_midi_gold_star
    }
}

@DrawableRes
fun CrosswordType.getStarDrawable(isNewIcons: Boolean): Int {
    // The new icon set comes from the design-system helper. The old set comes from the local
    // mapping.
    return if (isNewIcons) {
        this.blueStarResId()
    } else {
        this.getOldBlueStar()
    }
}

@DrawableRes
fun CrosswordType.getGoldStarDrawable(isNewIcons: Boolean): Int {
    return if (isNewIcons) {
        this.goldStarResId()
    } else {
        this.getOldGoldStar()
    }
}

fun CrosswordType.getPercentageDrawable(
    resources: Resources,
    percentage: Int,
    isNewIcons: Boolean
): Int {
    return if (isNewIcons) {
        // With new icons, the lookup goes to the design-system helper using this type's progress
        // array. With old icons, it uses the local array and index rounding.
        progressImageResId(resources, percentage, progressImageArray = this.progressImageArrayResId())
    } else {
        this.getPercentageResourceId(resources, percentage)
    }
}

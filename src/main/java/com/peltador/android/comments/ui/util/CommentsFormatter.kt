package com.peltador.android.comments.ui.util

import kotlin.math.roundToInt

private const val HEADER_COUNT_THRESHOLD = 999
private const val HEADER_COUNT_DIVISOR = 100
private const val HEADER_COUNT_ROUNDING_SCALE = 10.0

/**
 * Returns a formatted string; counts above 999 are shown in thousands with a "K" suffix.
 *
 * @param i the integer to format
 */
fun formatCount(i: Int): String {
    // Example: 1250 / 100 = 12.5, rounds to 13, then / 10 = 1.3, giving "1.3K". 2000 gives 2.0,
    // shown as "2K".
    if (i > HEADER_COUNT_THRESHOLD) {
        val rounded = (i / HEADER_COUNT_DIVISOR.toDouble()).roundToInt() / HEADER_COUNT_ROUNDING_SCALE

        return if (rounded % 1 == 0.0) {
            "${rounded.toInt()}K"
        } else {
            "${rounded}K"
        }
    }

    // Zero, negatives and values up to 999 are shown unchanged.
    return i.toString()
}

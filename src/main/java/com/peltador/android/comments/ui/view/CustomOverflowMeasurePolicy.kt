/*
 * Shortens a styled text so that, followed by a suffix, it fits the given constraints and line
 * limit, and publishes the result through a shared MutableState. Each measure pass first measures
 * the full text. If that overflows, a cut offset is found by a downward exponential probe and then
 * a binary search, and each probe measures prefix plus suffix through overflowsWithSuffix. The
 * chosen string goes into textState, which the owning composable renders as the single child that
 * is then measured and placed.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Constraints

/**
 * The measure policy that is used to modify given [text] to fit within the [constraints].
 * [suffix] will be appended if the text is too long.
 */
internal class CustomOverflowMeasurePolicy(
    val measurer: TextMeasurer,
    val text: AnnotatedString,
    val style: TextStyle,
    val maxLines: Int,
    val onClick: () -> Unit,
    val suffix: AnnotatedString,
    val textState: MutableState<AnnotatedString>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // line count check
        val measureResult = measurer.measure(
            text = text,
            style = style,
            maxLines = maxLines,
            constraints = constraints,
        )
        // The full text is kept only when it stays within maxLines and the measurer reports no
        // visual overflow; if either check fails, the text is shortened.
        val isLineCountOkay = measureResult.multiParagraph.lineCount <= maxLines
        val isVisualOverflow = measureResult.hasVisualOverflow
        val finalText = if (isLineCountOkay && !isVisualOverflow) {
            // onClick is called here, on every measure pass in which the full text fits.
            onClick()
            text
        } else {
            // naive search for correct offset based on maxLines
            // binary search for approximate offset to avoid measuring everytime
            val coercedMaxLines = minOf(measureResult.multiParagraph.lineCount, maxLines)
            // The starting guess is the character end of the last allowed line minus the suffix
            // length, so prefix plus suffix holds about as many characters as those lines. A line
            // count of 0 clamps the line index to 0, and a negative result is clamped to 0 below.
            // Example: the last line ends at 120 and the suffix has 3 characters, giving 117.
            val endEllipsisOffset =
                measureResult.multiParagraph.getLineEnd(
                    (coercedMaxLines - 1).coerceAtLeast(0),
                    visibleEnd = false,
                ) - suffix.text.length
            var lastValidEllipsisOffset = endEllipsisOffset.coerceAtLeast(0)
            val isTooShort = overflowsWithSuffix(
                measurer,
                style,
                maxLines,
                constraints,
                text,
                suffix,
                lastValidEllipsisOffset,
            )
            // When the guess does not fit, probes step down from it by 1, 2, 4, 8 and so on until
            // a prefix fits or a probe reaches 0; each failing probe lowers max. Example: guess
            // 100, probes 99 and 98 fail, 96 fits, so the answer lies between 96 and 98.
            if (!isTooShort) {
                var lastValidLimit = -1
                var max = lastValidEllipsisOffset
                var exp = 1
                while (lastValidLimit == -1) {
                    val limit = (lastValidEllipsisOffset - exp).coerceAtLeast(0)
                    val limitPasses = overflowsWithSuffix(
                        measurer,
                        style,
                        maxLines,
                        constraints,
                        text,
                        suffix,
                        limit,
                    )
                    if (limitPasses) {
                        lastValidLimit = limit
                    } else {
                        max = limit
                    }
                    if (limit == 0) {
                        break
                    }
                    exp *= 2
                }
                // Binary search between the last fitting length and the smallest failing one keeps
                // the largest length that fits; in the example, 97 is tried and becomes the result
                // if it fits. If no probe fitted, the starting guess is kept.
                if (lastValidLimit != -1) {
                    while (lastValidLimit + 1 < max) {
                        val mid = (max + lastValidLimit) / 2
                        val midOverflows = overflowsWithSuffix(
                            measurer,
                            style,
                            maxLines,
                            constraints,
                            text,
                            suffix,
                            mid,
                        )
                        if (midOverflows) {
                            lastValidLimit = mid
                        } else {
                            max = mid
                        }
                    }
                    lastValidEllipsisOffset = lastValidLimit
                }
            }
            buildAnnotatedString {
                append(text.subSequence(0, lastValidEllipsisOffset))
                // appending this way to preserve span styles set in ellipsis text
                append(suffix)
            }
        }
        // The write is what makes the child show the shortened text; a pass that produces the same
        // string leaves the state untouched.
        val isTextOld = textState.value == finalText
        if (!isTextOld) {
            textState.value = finalText
        }
        // Only the first measurable is used, with the same constraints, and the layout takes its
        // size, so at least one child is required.
        val placeable = measurables[0].measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    companion object {
        /**
         * Returns true when the first limit characters of text, followed by suffix, lay out
         * without visual overflow, that is, when that cut fits; limit must lie within the text
         * length.
         */
        fun overflowsWithSuffix(
            measurer: TextMeasurer,
            style: TextStyle,
            maxLines: Int,
            constraints: Constraints,
            text: AnnotatedString,
            suffix: AnnotatedString,
            limit: Int,
        ): Boolean {
            val suffixMeasureText = buildAnnotatedString {
                append(text.subSequence(0, limit))
                append(suffix)
            }
            val textMeasurerResult = measurer.measure(
                text = suffixMeasureText,
                style = style,
                maxLines = maxLines,
                constraints = constraints,
            )
            return !textMeasurerResult.hasVisualOverflow
        }
    }
}

/*
 * Reports whether a lazy list now sits past the position it had when first composed for this list
 * state, as a Boolean read during composition.
 */
package com.peltador.games.features.comments.common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

@Composable
fun LazyListState.isLazyListScrolled(): Boolean {
    // Both baselines are captured once per list state; keying remember on this gives a new state a
    // fresh baseline.
    val firstVisibleItemIndex =
        remember(this) { mutableIntStateOf(this@isLazyListScrolled.firstVisibleItemIndex) }
    val firstVisibleItemScrollOffset =
        remember(this) { mutableIntStateOf(this@isLazyListScrolled.firstVisibleItemScrollOffset) }

    // Compares the current position against the one remembered for this list state
    return remember(this) {
        // Only a change in the result notifies readers. With a baseline of index 2, offset 40:
        // index 2, offset 41 gives true; index 2, offset 40 gives false; index 3, offset 0 gives
        // true.
        derivedStateOf {
            this@isLazyListScrolled.firstVisibleItemIndex > firstVisibleItemIndex.intValue ||
                (this@isLazyListScrolled.firstVisibleItemIndex == firstVisibleItemIndex.intValue &&
                    this@isLazyListScrolled.firstVisibleItemScrollOffset > firstVisibleItemScrollOffset.intValue)
        }
    }.value
}

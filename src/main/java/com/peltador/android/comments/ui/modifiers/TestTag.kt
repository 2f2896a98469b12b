/*
 * Sets a semantics test tag on a Modifier without merging the semantics of its descendants into
 * this node.
 */
package com.peltador.android.comments.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

fun Modifier.testTag(tagName: String) =
    this.semantics(
        mergeDescendants = false,
    ) {
        testTag = tagName
    }

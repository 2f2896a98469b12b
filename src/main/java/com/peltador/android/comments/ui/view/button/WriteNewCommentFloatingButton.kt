/*
 * Wraps a shared extendable floating action button for starting a new comment. It adds a fixed
 * test tag to the caller's modifier and defines a reusable 17 sp medium-weight text style.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.nytfonts.NYTFontFamily

/**
 * The caller supplies isExtended and onClick unchanged; only the modifier gains the tag.
 */
@Composable
fun WriteNewCommentFloatingButton(
    isExtended: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The tag is chained onto the caller's modifier, so any modifiers the caller supplies are
    // kept.
    NYTimesExtendableFloatingActionButton(
        isExtended = isExtended,
        modifier = modifier.testTag("Write Comment button"),
        onClick = onClick
    )
}

/**
 * This is a top-level value, so every reader shares one style instance.
 */
val buttonTextStyle = TextStyle(
    fontSize = 17.sp,
    fontFamily = NYTFontFamily.fontFamily,
    fontWeight = FontWeight.Medium,
)

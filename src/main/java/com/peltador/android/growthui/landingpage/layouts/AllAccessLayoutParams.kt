/*
 * Holds the screen-dependent sizes that allAccessLayoutParams picks and AllAccessLayout receives.
 * Being a data class, it gives copy, which the tablet landscape case uses to change two fields,
 * and value equality.
 */
package com.peltador.android.growthui.landingpage.layouts

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

data class AllAccessLayoutParams(
    val headlineTextStyle: TextStyle,
    val subheadlineTextSize: TextUnit,
    val bulletPointsTextSize: TextUnit,
    val subscriptionCommentTextSize: Float,
    val weight: Float,
    val innerPadding: Dp,
    val pageHeaderPaddingValues: PaddingValues,
    val buttonOrientation: Orientation,
    val buttonArrangeSpacing: Dp,
    val drawerPaddingValues: PaddingValues
)

/*
 * Draws a full-width themed divider line, inset 34 dp on each side, with a 20 dp gap above it.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.peltador.android.comments.ui.theme.CommentsDividerStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

@Composable
fun DividerUiRow(style: CommentsDividerStyle = LocalCommentsTheme.current.commentsDividerStyle) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 34.dp)) {
        // The spacer comes before the divider, so the gap is above the line and nothing is added
        // below it.
        Spacer(Modifier.height(20.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = style.color,
        )
    }
}

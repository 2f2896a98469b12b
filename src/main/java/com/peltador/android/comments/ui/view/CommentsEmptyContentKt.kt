/*
 * Shows the empty state for comments as one centered column: a title, a short divider, a secondary
 * message and the write-new-comment button. Text and divider colors come from the theme in
 * LocalCommentsTheme, and the strings come from resources.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.button.WriteNewCommentFloatingButton
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.crossword.R

/**
 * The onClick callback goes straight to the floating button. By default it is a no-op, so the
 * button does nothing unless a caller supplies a handler.
 */
@Composable
internal fun EmptyContent(
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // fillMaxSize with center arrangement and center alignment places the whole group in the
    // middle of the available space, both vertically and horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(
            text = stringResource(R.string.comments_empty_title),
            style = TextStyle(
                color = LocalCommentsTheme.current.contentPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = NYTFontFamily.textFontFamily,
                lineHeight = 21.sp
            )
        )

        // The 32dp horizontal padding keeps the line short of the column edges on each side. The
        // 16dp vertical padding spaces the title from the message.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
            thickness = 2.dp,
            color = LocalCommentsTheme.current.strokeTertiary
        )

        // This message is smaller (15sp against 18sp) and uses the secondary content color, so it
        // reads as less prominent than the title.
        Text(
            text = stringResource(R.string.comments_empty_message),
            style = TextStyle(
                color = LocalCommentsTheme.current.contentSecondary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = NYTFontFamily.textFontFamily,
                lineHeight = 18.sp
            )
        )

        // The 20dp top padding separates the button from the message above it.
        WriteNewCommentFloatingButton(
            modifier = Modifier.padding(top = 20.dp),
            onClick = onClick
        )
    }
}

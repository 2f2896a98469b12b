/*
 * Draws the header of a bottom sheet: a raised, full-width strip with a close button on the left
 * and a title over a subtitle beside it. Tapping the button calls onCloseClick, and the caller
 * gives every string shown. The preview at the end renders it inside GamesTheme with string
 * resources.
 */
package com.peltador.crossword.designsystem.components.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.peltador.crossword.designsystem.R
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.theme.GamesTheme

@Composable
fun BottomSheetTitleBar(
    onCloseClick: () -> Unit,
    title: String,
    subtitle: String,
    closeIconContentDescription: String,
    modifier: Modifier = Modifier
) = Surface(
    modifier = modifier
        .heightIn(min = 81.dp)
        .fillMaxWidth()
        .zIndex(1f),
    elevation = 4.dp
) {
    Row(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = closeIconContentDescription
            )
        }
        Column(
            modifier = Modifier.padding(vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = GamesTheme.typography.archiveTitle,
            )
            Text(
                text = subtitle,
                style = GamesTheme.typography.archiveSubtitle,
            )
        }
    }
}

@Preview
@Composable
fun PreviewBottomSheetTitleBar() {
    GamesTheme {
        BottomSheetTitleBar(
            onCloseClick = {},
            title = stringResource(id = R.string.bottom_sheet_paid_article_title),
            subtitle = stringResource(id = R.string.bottom_sheet_paid_article_text_with_placeholders, "publisher.example/all-the-access"),
            closeIconContentDescription = stringResource(id = R.string.test_close_content_description)
        )
    }
}

/*
 * Renders a sheet header row with an optional leading drawable, two stacked text lines, an
 * optional extra action button and a close button, inside a surface whose rounded top corners
 * match the sheet container. The whole surface is merged into one accessibility node marked as a
 * heading, so its texts are announced together. BottomSheetTitleBarWithText wraps a plain string
 * into an AnnotatedString and forwards every other argument unchanged.
 */
package com.peltador.games.designsystem.components.bottomsheetv2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Header bar for provided messaging.
 */
@Composable
fun BottomSheetTitleBar(
    onClose: () -> Unit,
    text: String,
    annotatedText: AnnotatedString,
    secondaryText: String,
    @DrawableRes iconRes: Int?,
    modifier: Modifier = Modifier,
    trailingIcon: TrailingTitleIcon? = null,
) {
    Surface(
        modifier = modifier
            .heightIn(min = 81.dp)
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // Marks the merged node as a heading so accessibility services can navigate to it
                // as a section title.
                heading()
            },
        shape = RoundedCornerShape(
            topStart = GamesTheme.extendedSizes.material3SheetCornerSize,
            topEnd = GamesTheme.extendedSizes.material3SheetCornerSize
        ),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null resource skips the leading icon entirely, so the text column starts at the
            // row's edge.
            if (iconRes != null) {
                Icon(painter = painterResource(iconRes), contentDescription = null)
            }
            // Weight 1 lets the texts take all leftover width, keeping the buttons at the end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = text)
                Text(text = annotatedText)
            }
            // Placed before the close button, so close always stays the last item in the row.
            if (trailingIcon != null) {
                IconButton(onClick = trailingIcon.onClick) {
                    Icon(
                        painter = painterResource(trailingIcon.icon),
                        contentDescription = trailingIcon.contentDescription
                    )
                }
            }
            // secondaryText is never drawn as text; it only serves as the close button's content
            // description.
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Default.Close, contentDescription = secondaryText)
            }
        }
    }
}

/**
 * Overload for callers without styled text; titleText becomes the second line as an
 * AnnotatedString with no spans.
 */
@Composable
fun BottomSheetTitleBarWithText(
    onClose: () -> Unit,
    text: String,
    titleText: String,
    secondaryText: String,
    @DrawableRes iconRes: Int?,
    modifier: Modifier = Modifier,
    trailingIcon: TrailingTitleIcon? = null,
) {
    BottomSheetTitleBar(
        onClose = onClose,
        text = text,
        annotatedText = AnnotatedString(titleText),
        secondaryText = secondaryText,
        iconRes = iconRes,
        modifier = modifier,
        trailingIcon = trailingIcon
    )
}

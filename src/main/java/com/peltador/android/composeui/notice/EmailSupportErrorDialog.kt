/*
 * Builds a fixed-width error alert dialog with a title, a body and a row of text buttons. There is
 * always a dismiss button, and a second button appears before it only when a confirm callback is
 * supplied. Both buttons share the same layout: a clickable box around padded, centred text. Each
 * button reads its label and its spoken description from string resources. Dismissing the dialog
 * from outside and tapping the dismiss button both call the same onDismiss.
 */
package com.peltador.android.composeui.notice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.AlertDialog
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.peltador.android.composeui.theme.accentColor
import com.peltador.crossword.R

/**
 * The clickable modifier sits on the outer box, so the whole padded area responds to taps, not
 * just the glyphs.
 */
@Composable
fun DismissErrorDialogButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = Color.Unspecified,
    textStyle: TextStyle = LocalTextStyle.current
) {
    Box(
        modifier = modifier.clickable(onClick = onClick)
    ) {
        // Screen readers announce this description in place of the visible label.
        val dismissCd = stringResource(id = R.string.error_dialog_dismiss_accessibility)
        val dismissLabel = stringResource(R.string.error_dialog_dismiss_label)
        Text(
            text = dismissLabel,
            modifier = Modifier
                .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 16.dp)
                .semantics { contentDescription = dismissCd },
            color = color,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}

/**
 * Mirrors the dismiss button's layout and differs only in its string resources and callback.
 */
@Composable
fun EmailSupportErrorDialogButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = Color.Unspecified,
    textStyle: TextStyle = LocalTextStyle.current
) {
    Box(
        modifier = modifier.clickable(onClick = onClick)
    ) {
        val emailSupportCd = stringResource(id = R.string.error_dialog_email_support_accessibility)
        val emailSupport = stringResource(R.string.error_dialog_email_support_label)
        Text(
            text = emailSupport,
            modifier = Modifier
                .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 16.dp)
                .semantics { contentDescription = emailSupportCd },
            color = color,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}

@Composable
fun ErrorDialog(
    backgroundColor: Color = if (isSystemInDarkTheme()) accentColor else Color.Black,
    contentColor: Color,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    titleStyle: TextStyle = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold),
    text: String,
    title: String?,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)?
) {
    // The buttons get neither contentColor nor textStyle, so their text falls back to the defaults
    // of their own color and textStyle parameters.
    AlertDialog(
        onDismissRequest = onDismiss,
        buttons = {
            Row {
                // Without a confirm callback, the row holds only the dismiss button.
                if (onConfirm != null) {
                    EmailSupportErrorDialogButton(onClick = onConfirm)
                }
                DismissErrorDialogButton(onClick = onDismiss)
            }
        },
        modifier = modifier.width(300.dp),
        title = if (title != null) {
            {
                Text(
                    text = title,
                    color = contentColor,
                    style = titleStyle
                )
            }
        } else {
            // Passing null rather than an empty slot lets AlertDialog leave out the title area
            // entirely.
            null
        },
        text = {
            Text(
                text = text,
                color = contentColor,
                style = textStyle
            )
        },
        backgroundColor = backgroundColor
    )
}

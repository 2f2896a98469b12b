/*
 * Builds settings rows on top of PreferenceBasic, with a title, an optional summary and optional
 * leading and trailing slots. PreferenceItem, PreferenceAnnotatedItem and PreferenceTextItem each
 * pass PreferenceBasic the modifier, click handler, leading and trailing slots, null, and a Column
 * for the body. PreferenceSwitch and PreferenceTextField add no layout of their own: they delegate
 * to PreferenceTextItem and PreferenceItem and fill the trailing slot or the body. Switch state
 * and field text stay with the caller, and changes come back only through onValueChange.
 */
package com.peltador.android.devsettings.base.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme as M3Theme

/**
 * The default trailing Switch mirrors enabled and has a null onCheckedChange, so it shows the
 * state but does not handle input itself.
 */
@Composable
internal fun PreferenceItem(
    preferenceTitle: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    summary: String?,
    onClick: (() -> Unit)?,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = {
        Switch(
            checked = enabled,
            onCheckedChange = null,
        )
    },
    contentColor: Color = LocalContentColor.current,
    content: (@Composable () -> Unit)?,
) {
    PreferenceBasic(
        modifier,
        onClick,
        leading,
        trailing,
        null,
    ) {
        Column {
            Text(
                text = preferenceTitle,
                style = M3Theme.typography.bodyLarge,
                color = if (enabled) contentColor else contentColor.copy(alpha = ContentAlpha.disabled),
            )
            // A null, empty or whitespace-only summary such as " " adds no second line at all,
            // rather than a blank one.
            if (!summary.isNullOrBlank()) {
                Text(
                    text = summary,
                    style = M3Theme.typography.bodyMedium,
                    color = contentColor.copy(alpha = ContentAlpha.medium),
                )
            }
            // Extra content is placed in the same Column, below the title and summary.
            if (content != null) {
                content()
            }
        }
    }
}

/**
 * Each key in annotations matches an inline content id inside title; subtitle gets no inline
 * content and no explicit style.
 */
@Composable
internal fun PreferenceAnnotatedItem(
    title: AnnotatedString,
    modifier: Modifier = Modifier,
    subtitle: AnnotatedString,
    annotations: Map<String, InlineTextContent> = emptyMap(),
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) {
    PreferenceBasic(
        modifier,
        onClick,
        icon,
        trailing,
        null,
    ) {
        Column {
            Text(
                text = title,
                inlineContent = annotations,
            )
            Text(
                text = subtitle,
            )
        }
    }
}

@Composable
internal fun PreferenceTextItem(
    title: String,
    modifier: Modifier = Modifier,
    summary: String?,
    onClick: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    PreferenceBasic(
        modifier,
        onClick,
        icon,
        trailing,
        null,
    ) {
        Column {
            Text(
                text = title,
                style = M3Theme.typography.bodyLarge,
            )
            // Same blank-summary rule as PreferenceItem, but neither line here is dimmed or given
            // an explicit color.
            if (!summary.isNullOrBlank()) {
                Text(
                    text = summary,
                    style = M3Theme.typography.bodyMedium,
                )
            }
        }
    }
}

@Composable
internal fun PreferenceSwitch(
    preferenceTitle: String,
    checked: Boolean,
    onValueChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    summary: String? = null,
    icon: (@Composable () -> Unit)? = null,
) {
    PreferenceTextItem(
        title = preferenceTitle,
        modifier = modifier,
        summary = summary,
        onClick = { onValueChange(!checked) },
        icon = icon,
        trailing = {
            Switch(
                checked = checked,
                onCheckedChange = onValueChange,
            )
        },
    )
}

@Composable
internal fun PreferenceTextField(
    preferenceTitle: String,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    summary: String? = null,
    content: @Composable (String) -> Unit = {},
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // The summary is passed both here, as the text line under the title, and below as the field's
    // label, so a non-blank summary appears twice.
    PreferenceItem(
        preferenceTitle = preferenceTitle,
        enabled = enabled,
        modifier = modifier,
        summary = summary,
        onClick = onClick,
        leading = leading,
        trailing = trailing,
        contentColor = LocalContentColor.current,
    ) {
        val shape = M3Theme.shapes.large
        // Providing 0.dp drops the minimum touch-target size inside this block, so the TextField
        // is not padded out to that minimum.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentSize provides 0.dp,
        ) {
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .then(
                            if (onAction == null) {
                                // Without onAction, no key listener is attached and Enter is
                                // handled by the TextField alone.
                                Modifier
                            } else {
                                // The listener always returns false, so the key event still
                                // reaches the TextField after onAction runs on an Enter key-down.
                                Modifier.onPreviewKeyEvent(
                                    PreferenceTextFieldEnterKeyListener(
                                        onEnter = onAction,
                                    ),
                                )
                            },
                        ),
                label = summary?.let { { Text(text = it) } },
                colors =
                    TextFieldDefaults.colors(
                        unfocusedIndicatorColor = Transparent,
                        focusedIndicatorColor = Transparent,
                        unfocusedContainerColor =
                            M3Theme.colorScheme.onSurface.copy(
                                alpha = 0.05f,
                            ),
                        focusedContainerColor =
                            M3Theme.colorScheme.onSurface.copy(
                                alpha = 0.05f,
                            ),
                        unfocusedLabelColor = M3Theme.colorScheme.primary,
                        focusedLabelColor = M3Theme.colorScheme.primary,
                        unfocusedTextColor = M3Theme.colorScheme.onSurface,
                        focusedTextColor = M3Theme.colorScheme.onSurface,
                    ),
                shape = shape,
                keyboardOptions = keyboardOptions,
                textStyle = M3Theme.typography.bodyLarge,
            )
        }
        // Caller content receives the current text and is emitted after the field in the same item
        // body.
        content(value)
    }
}

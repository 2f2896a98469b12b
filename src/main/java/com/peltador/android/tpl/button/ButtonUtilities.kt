package com.peltador.android.tpl.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.peltador.android.tpl.TPLTheme
import com.peltador.android.tpl.icon.LocalTPLIconTint
import com.peltador.android.tpl.theme.ButtonTheme

/**
 * Static local whose default is the default TPLTheme's button theme, so a read with no
 * provider above it still gets a theme.
 */
internal val buttonLocal = staticCompositionLocalOf { TPLTheme.DEFAULT.buttonTheme }

/** Whether the enclosing button shows its loading state (StandardButton) or sits on media (IconButton). */
val LocalButtonState = compositionLocalOf { false }

/**
 * Renders [content] if it is present, otherwise renders [fallback].
 */
@Composable
internal fun renderOptionalContent(
    content: (@Composable () -> Unit)?,
    fallback: @Composable () -> Unit
) {
    // Runs fallback when content is null.
    content?.invoke() ?: fallback()
}

/**
 * Renders [fallback], followed by [content] separated by a [spacing] wide spacer
 * when [content] is present.
 */
@Composable
internal fun RowScope.renderRowContent(
    content: (@Composable () -> Unit)?,
    spacing: Dp = LocalTPLIconTint.current,
    fallback: @Composable () -> Unit
) {
    // fallback always renders first. The spacer and content follow only when content is non-null,
    // so no space is left dangling after fallback.
    fallback()

    if (content != null) {
        Spacer(modifier = Modifier.width(spacing))
        content()
    }
}

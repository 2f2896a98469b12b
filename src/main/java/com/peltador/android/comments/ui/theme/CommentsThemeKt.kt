/*
 * Provides a CommentsTheme to a composable subtree; JvmName names the class Java callers use for
 * these top-level declarations.
 */
@file:JvmName("CommentsThemeKt")

package com.peltador.android.comments.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

@Composable
fun CommentsThemeProvider(
    theme: CommentsTheme,
    content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalCommentsTheme provides theme,
        content = content,
    )
}
/**
 * Static local: a new theme recomposes the whole provided subtree, and reading it without a
 * provider throws.
 */
val LocalCommentsTheme: ProvidableCompositionLocal<CommentsTheme> = staticCompositionLocalOf {
    error("No CommentsTheme provided")
}

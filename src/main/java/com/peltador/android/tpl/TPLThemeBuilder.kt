/*
 * Builds a TPLTheme by laying optional per-component overrides over a base theme held in the theme
 * field, so that any override left null falls back to the base theme's value when build runs. Each
 * compose method starts a component builder from the current override, or from the base value if
 * there is none. It then runs content on that builder and stores the result back as the override,
 * so repeated calls build on each other. The theme field must be set before any compose method or
 * build is called.
 */
package com.peltador.android.tpl

import androidx.compose.runtime.Composable
import com.peltador.android.tpl.theme.ButtonTheme
import com.peltador.android.tpl.theme.DialogTheme
import com.peltador.android.tpl.theme.GamesTheme
import com.peltador.android.tpl.theme.StoryListTheme
import com.peltador.android.tpl.theme.TileTheme
import com.peltador.android.tpl.theme.ToastTheme

class TPLThemeBuilder : Builder<TPLTheme> {
    /**
     * Declared lateinit: reading it in build or a compose method before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var theme: TPLTheme

    var buttonTheme: ButtonTheme? = null
    var dialogTheme: DialogTheme? = null
    var storyListTheme: StoryListTheme? = null
    var toastTheme: ToastTheme? = null
    var tileTheme: TileTheme? = null

    /**
     * systemTheme has no override field, so it is always copied unchanged from the base theme.
     */
    override fun build(): TPLTheme = TPLTheme(
        buttonTheme = buttonTheme ?: theme.buttonTheme,
        dialogTheme = dialogTheme ?: theme.dialogTheme,
        systemTheme = theme.systemTheme,
        storyListTheme = storyListTheme ?: theme.storyListTheme,
        toastTheme = toastTheme ?: theme.toastTheme,
        tileTheme = tileTheme ?: theme.tileTheme
    )

    @Composable
    fun composeButtonTheme(content: @Composable ButtonThemeBuilder.() -> Unit) {
        val initial = buttonTheme ?: theme.buttonTheme
        // ButtonThemeBuilder takes its starting theme through its constructor, while the other
        // component builders have theme assigned in apply.
        buttonTheme = buildWithContent(ButtonThemeBuilder(initial), content)
    }

    @Composable
    fun composeDialogTheme(content: @Composable DialogThemeBuilder.() -> Unit) {
        val initial = dialogTheme ?: theme.dialogTheme
        dialogTheme = buildWithContent(DialogThemeBuilder().apply { theme = initial }, content)
    }

    @Composable
    fun composeStoryListTheme(content: @Composable StoryListThemeBuilder.() -> Unit) {
        val initial = storyListTheme ?: theme.storyListTheme
        storyListTheme = buildWithContent(StoryListThemeBuilder().apply { theme = initial }, content)
    }

    @Composable
    fun composeToastTheme() {
        val initial = toastTheme ?: theme.toastTheme
        toastTheme = buildWithContent(ToastThemeBuilder().apply { theme = initial }, GamesTheme.toastTheme)
    }

    @Composable
    fun composeTileTheme() {
        val initial = tileTheme ?: theme.tileTheme
        tileTheme = buildWithContent(TileThemeBuilder().apply { theme = initial }, GamesTheme.tileTheme)
    }
}

package com.peltador.android.tpl

import com.peltador.android.tpl.theme.ButtonTheme
import com.peltador.android.tpl.theme.DialogTheme
import com.peltador.android.tpl.theme.StoryListTheme
import com.peltador.android.tpl.theme.SystemTheme
import com.peltador.android.tpl.theme.TileTheme
import com.peltador.android.tpl.theme.ToastTheme

/**
 * Top-level theme with one sub-theme per component. As a data class, it compares by value, and
 * copy() can replace a single sub-theme.
 */
data class TPLTheme(
    val button: ButtonTheme,
    val dialog: DialogTheme,
    val storyList: StoryListTheme,
    val system: SystemTheme,
    val toast: ToastTheme,
    val tile: TileTheme
)

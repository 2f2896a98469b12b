package com.peltador.android.tpl.theme

import androidx.compose.runtime.Composable
import com.peltador.android.tpl.TPLTheme
import com.peltador.android.tpl.rememberTheme

/**
 * Creates and remembers the games theme.
 *
 * @return the created theme.
 */
@Composable
fun gamesTheme(): TPLTheme = rememberTheme(transform = { it })

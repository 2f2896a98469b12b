/*
 * Composable helper that loads a string resource and wraps it as a MarkdownString.
 */
package com.peltador.games.designsystem.components.text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun markdownResource(@StringRes id: Int) = stringResource(id).markdown()

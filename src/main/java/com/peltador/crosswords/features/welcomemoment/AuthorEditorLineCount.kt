/*
 * Keeps an integer count in Compose state that starts at zero and is kept across recompositions by
 * remember.
 */
package com.peltador.crosswords.features.welcomemoment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
private fun rememberLineCountState(): MutableState<Int> = remember { mutableStateOf(0) }

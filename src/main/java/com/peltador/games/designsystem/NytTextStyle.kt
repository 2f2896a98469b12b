/*
 * Pairs a Compose TextStyle with an optional Casing value.
 */
package com.peltador.games.designsystem

import androidx.compose.ui.text.TextStyle

class NytTextStyle(val textStyle: TextStyle, val casing: Casing?)

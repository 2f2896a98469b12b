/*
 * Holds the two palettes that the tree view chooses between by system theme, with one color for
 * each token type: keys, string, number, boolean and null values, and brackets and separators.
 */
package com.peltador.android.eventtracker.devsettings.logviewer.ui.json

import androidx.compose.ui.graphics.Color

internal data class JsonSyntaxColors(
  val key: Color,
  val string: Color,
  val number: Color,
  val boolean: Color,
  val nullValue: Color,
  val punctuation: Color,
)

internal val lightColors =
  JsonSyntaxColors(
    key = Color(0xFF8A3D00),
    string = Color(0xFF1B7A34),
    number = Color(0xFF1A56C4),
    boolean = Color(0xFF8B2FB5),
    nullValue = Color(0xFF9E9E9E),
    punctuation = Color(0xFF5A5A5A),
  )

internal val darkColors =
  JsonSyntaxColors(
    key = Color(0xFFE2A86B),
    string = Color(0xFF7EE2A0),
    number = Color(0xFF8FB8FF),
    boolean = Color(0xFFD79BF0),
    nullValue = Color(0xFF9E9E9E),
    punctuation = Color(0xFFB0B0B0),
  )

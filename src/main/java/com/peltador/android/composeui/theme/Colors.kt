/*
 * Colour constants for the Compose theme, of which only accentColor is public.
 */
package com.peltador.android.composeui.theme

import androidx.compose.ui.graphics.Color

private val darkBlue = Color(0xFF32687D)

private val lightBlue = Color(0xFF578FBA)

val accentColor = Color(0xFF2A2A2A)

/*
 * Opaque ARGB colour constants, visible only inside this module and named after Material palette
 * roles.
 */
package com.peltador.android.profilemanagement.theme

import androidx.compose.ui.graphics.Color

internal val primary = Color(0xFF121212)
internal val background = Color(0xFFF8F8F8)
internal val primaryVariant = Color(0xFF121212)
internal val secondary = Color(0xFF979797)
internal val onPrimary = Color(0xFF363636)
internal val surface = Color(0xFFA90111)
internal val error = Color(0xFF727272)

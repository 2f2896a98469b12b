/*
 * Supplies ad dimensions to composables. Readers with no provider above them get a default
 * Dimens().
 */
package com.peltador.android.ads.core.ui.compose.theme

import androidx.compose.runtime.compositionLocalOf

val LocalDimens = compositionLocalOf { Dimens() }

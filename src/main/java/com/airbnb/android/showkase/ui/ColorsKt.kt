/*
 * Shared Compose Color constant; JvmName makes its Java facade class ColorsKt.
 */
@file:JvmName("ColorsKt")

package com.airbnb.android.showkase.ui

import androidx.compose.ui.graphics.Color

val color = Color(0xFFE1E1E1)

/*
 * Groups the ad layout sizes into one immutable value, with a default for each size.
 */
package com.peltador.android.ads.core.ui.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * copy() can change one size and keep the defaults for the rest.
 */
data class Dimens(
    val defaultAdWidth: Dp = 320.dp,
    val defaultAdHeight: Dp = 250.dp,
    val adPadding: Dp = 32.dp,
    val adBottomPadding: Dp = 48.dp,
    val adChipCornerRadius: Dp = 3.dp,
)

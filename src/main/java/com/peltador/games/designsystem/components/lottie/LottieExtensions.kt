/*
 * Builds Lottie dynamic properties that recolour an animation with a single colour.
 */
package com.peltador.games.designsystem.components.lottie

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

/**
 * Both the fill COLOR and the STROKE_COLOR are set to the colour as an ARGB int, on the "**" key
 * path, which matches every layer.
 */
@Composable
fun rememberLottieDynamicProperties(color: Color) = rememberLottieDynamicProperties(
    rememberLottieDynamicProperty(
        property = LottieProperty.COLOR,
        value = color.toArgb(),
        "**"
    ),
    rememberLottieDynamicProperty(
        property = LottieProperty.STROKE_COLOR,
        value = color.toArgb(),
        "**"
    )
)

package com.peltador.android.tpl.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified

val LocalIconSize = compositionLocalOf<Dp> { Dp.Unspecified }

val LocalIconTint = compositionLocalOf<Color> { Color.Unspecified }

@Composable
fun Icon(
    icon: Icon,
    contentDescription: String = icon.description,
    tint: Color = LocalContentColor.current,
    size: Dp = LocalIconSize.current
) {
    // Unspecified or infinite sizes fill the available space, since neither can be given to
    // Modifier.size.
    val modifier = when {
        size.isUnspecified -> Modifier.fillMaxSize()
        size == Dp.Infinity -> Modifier.fillMaxSize()
        else -> Modifier.size(size)
    }

    Image(
        painter = painterResource(icon.resource),
        contentDescription = contentDescription,
        modifier = modifier,
        colorFilter = ColorFilter.tint(tint)
    )
}

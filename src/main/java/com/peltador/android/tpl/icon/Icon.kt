/*
 * Defines the icon set as an enum of drawable resources with default descriptions. Icon draws one
 * of them as an Image, tinted with the current content color and sized from a composition local
 * unless arguments override these.
 */
package com.peltador.android.tpl.icon

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import com.peltador.crossword.R

/**
 * Used as the size when Icon gets no size argument. It is 16 dp unless a provider sets another
 * value.
 */
val LocalTPLIconSize = compositionLocalOf<Dp> { 16.dp }

/** The gap between a button's icon and its label. */
val LocalTPLIconTint = compositionLocalOf<Dp> { 0.dp }

/** The TPL icons, each a drawable with its default content description. */
enum class Icon(@DrawableRes val resource: Int, val description: String) {
    Close(R.drawable.ic_close, "Close")
}

@Composable
fun Icon(
    icon: Icon,
    contentDescription: String = icon.description,
    tint: Color = LocalContentColor.current,
    size: Dp = LocalTPLIconSize.current
) {
    // An unspecified or infinite size makes the icon fill the space it is given instead of a fixed
    // square.
    val modifier = when {
        size.isUnspecified -> Modifier.fillMaxSize()
        size == Dp.Infinity -> Modifier.fillMaxSize()
        else -> Modifier.size(size)
    }

    // The tint filter recolors the painted pixels with tint and keeps the drawable's alpha, so its
    // own colors are replaced.
    Image(
        painter = painterResource(icon.resource),
        contentDescription = contentDescription,
        modifier = modifier,
        colorFilter = ColorFilter.tint(tint)
    )
}

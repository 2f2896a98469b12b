/*
 * Turns a CardOverlayStyle into a lock overlay chained after the receiver. None adds nothing, Icon
 * shows the style's icon, and IconWithText always shows the unlock drawable with the style's text
 * at the top-start corner.
 */
package com.peltador.games.features.home.components

import androidx.compose.ui.Modifier

import com.peltador.crossword.R
import com.peltador.games.designsystem.components.home.LockOverlayPosition
import com.peltador.games.designsystem.components.home.lockOverlay

/**
 * Applies [CardOverlayStyle] to a Modifier.
 */
fun Modifier.applyCardOverlay(style: CardOverlayStyle): Modifier =
    this.then(
        when (style) {
            // A plain Modifier is a no-op link, so then() leaves the receiver's behaviour
            // unchanged.
            CardOverlayStyle.None -> Modifier
            is CardOverlayStyle.Icon -> Modifier.lockOverlay(
                iconResId = style.iconRes,
            )
            is CardOverlayStyle.IconWithText -> Modifier.lockOverlay(
                iconResId = R.drawable.ic_unlock,
                textContent = style.text,
                textStyle = style.textStyle,
                position = LockOverlayPosition.TopStart
            )
        }
    )

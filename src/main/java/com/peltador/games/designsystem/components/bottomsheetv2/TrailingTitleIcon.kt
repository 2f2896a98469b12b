/*
 * Bundles a drawable, its accessibility label and a click handler for the title bar's optional
 * extra button.
 */
package com.peltador.games.designsystem.components.bottomsheetv2

import androidx.annotation.DrawableRes

data class TrailingTitleIcon(
    @DrawableRes val icon: Int,
    val contentDescription: String,
    val onClick: () -> Unit
)

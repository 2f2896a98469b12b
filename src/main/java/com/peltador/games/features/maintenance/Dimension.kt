/*
 * Size set for the maintenance screen; implementations supply the icon and error text sizes, while
 * maxWidth is 290 dp unless overridden.
 */
package com.peltador.games.features.maintenance

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

public interface Dimension {
    public val maxWidth: Dp
        get() = 290.dp

    public val iconSize: Dp

    public val errorDescriptionTextSize: TextUnit

    public val errorDescriptionTopPadding: Dp

    public val errorDescriptionLineHeight: TextUnit
}

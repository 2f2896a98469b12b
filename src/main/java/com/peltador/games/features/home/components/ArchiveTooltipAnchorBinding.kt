/*
 * Bundles, as one immutable value, a game, its scroll state, a trailing padding and three
 * callbacks for reporting visibility, bounds and card frame changes.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Dp

import com.peltador.games.common.Game

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import unnamed.VisibilityChangedCallback

/**
 * As a data class, two bindings are equal only when all six properties are equal.
 */
internal data class ArchiveTooltipAnchorBinding(
    val game: Game,
    val scrollState: ScrollState,
    val trailingPadding: Dp,
    val onVisibilityChanged: VisibilityChangedCallback,
    val onBoundsChanged: Function1<*, *>,
    val onCardFrameChanged: Function2<*, *, *>,
)

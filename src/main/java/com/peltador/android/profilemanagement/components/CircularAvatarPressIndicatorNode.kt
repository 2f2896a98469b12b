/*
 * Draws a circular state highlight over a composable's content, driven by the interactions on a
 * shared InteractionSource. On attach the node starts three collectors in its own coroutine scope,
 * one each for press, hover and focus, and each writes a snapshot state flag. The draw pass reads
 * those flags, so a change to any of them makes the node draw again: first the content, then a
 * filled circle whose colour depends on which flag wins.
 */
package com.peltador.android.profilemanagement.components

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

internal class CircularAvatarPressIndicatorNode(
    private val interactionSource: InteractionSource,
    private val pressedColor: Color,
    private val indicationColor: Color,
    private val strokeColor: Color,
) : Modifier.Node(), DrawModifierNode {
    /**
     * All three flags start false, so nothing is drawn over the content until an interaction
     * arrives.
     */
    private val isPressed = mutableStateOf(false)
    private val isHovered = mutableStateOf(false)
    private val isFocused = mutableStateOf(false)

    override fun ContentDrawScope.draw() {
        drawContent()

        // The circle fits the shorter side: a 48x40 px node gets radius 20 around its centre, so a
        // wide node still gets a circle, not an oval.
        val radius = size.minDimension / 2
        val center = center
        val strokeWidthPx = 1.dp.toPx()

        // Draw the state indication over the content
        when {
            // Pressed wins over hover and focus; when no flag is set, only the content is drawn.
            isPressed.value -> {
                // Pressed state: filled circle
                drawCircle(
                    color = pressedColor,
                    radius = radius,
                    center = center,
                )
                // Outline kept inside the circle's edge
                drawCircle(
                    color = strokeColor,
                    radius = radius - strokeWidthPx / 2,
                    center = center,
                    style = Stroke(width = strokeWidthPx),
                )
            }
            isHovered.value || isFocused.value -> {
                // Hover/Focus state: filled circle
                drawCircle(
                    color = indicationColor,
                    radius = radius,
                    center = center,
                )
            }
        }
    }

    override fun onAttach() {
        // Observe interactions
        coroutineScope.launch {
            launch {
                // Only press events change this flag; any other interaction keeps its current
                // value, so a hover or focus event during a press leaves it true.
                interactionSource.interactions.collect { interaction ->
                    isPressed.value = when (interaction) {
                        is PressInteraction.Press -> true
                        is PressInteraction.Release -> false
                        is PressInteraction.Cancel -> false
                        else -> isPressed.value
                    }
                }
            }

            launch {
                // This flag is true only while the latest interaction was an Enter, so any later
                // interaction of any kind, including a press, sets it false.
                interactionSource.interactions.collect { interaction ->
                    isHovered.value = interaction is HoverInteraction.Enter
                }
            }

            launch {
                // The same rule as for hover applies: any interaction other than Focus sets this
                // flag false.
                interactionSource.interactions.collect { interaction ->
                    isFocused.value = interaction is FocusInteraction.Focus
                }
            }
        }
    }
}

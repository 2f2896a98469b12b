/*
 * Lays out four composable slots with one multi-content Layout and hands sizing and placement to
 * FloatingContainerMeasurePolicy. The order of the contents list decides which measurable list
 * each slot becomes in the policy.
 */
package com.peltador.android.tpl.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun FloatingContainer(
    modifier: Modifier,
    floatingDisplacementFraction: Float,
    bleed: @Composable () -> Unit,
    curtain: @Composable () -> Unit,
    center: @Composable () -> Unit,
    floating: @Composable () -> Unit
): Unit = Layout(
    contents = listOf(
        curtain,
        center,
        floating,
        bleed
    ),
    modifier = modifier,
    measurePolicy = remember(floatingDisplacementFraction) {
        // Remembered with the fraction as its key, so the policy object is rebuilt only when the
        // fraction changes.
        FloatingContainerMeasurePolicy(floatingDisplacementFraction)
    }
)

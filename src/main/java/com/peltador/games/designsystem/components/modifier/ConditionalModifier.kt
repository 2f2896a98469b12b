package com.peltador.games.designsystem.components.modifier

import androidx.compose.ui.Modifier

/**
 * @param applyOnCondition use receiver modifier and additional modutifers to this
 */
fun Modifier.applyIf(
    condition: Boolean,
    applyOnCondition: Modifier.() -> Modifier
): Modifier = if (condition) {
    // The block receives this modifier as receiver, so its result must build on it; returning a
    // fresh Modifier drops the chain.
    applyOnCondition(this)
} else {
    this
}

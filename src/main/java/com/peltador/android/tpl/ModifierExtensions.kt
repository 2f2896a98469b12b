package com.peltador.android.tpl

import androidx.compose.ui.Modifier

/**
 * Utility extensions for Compose Modifier to support conditional modifications
 */

/**
 * When [condition] is true, chains the result of [transform] (called with an empty [Modifier])
 * onto this modifier; otherwise returns this modifier unchanged.
 */
fun Modifier.modifyIf(condition: Boolean, transform: (Modifier) -> Modifier): Modifier {
    // transform is only called when condition is true. When it is false, this modifier is returned
    // unchanged and no work is done.
    return if (condition) {
        this.then(transform(Modifier))
    } else {
        this
    }
}

/*
 * Casing that can accompany a text style: all upper or all lower.
 */
package com.peltador.games.designsystem

enum class Casing {
    AllUpper,
    AllLower
}

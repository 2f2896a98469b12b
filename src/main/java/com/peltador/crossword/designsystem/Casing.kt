package com.peltador.crossword.designsystem

/**
 * Case to apply when rendering text.
 */
enum class Casing {
    AllUpper,
    AllLower
}

package com.peltador.games.designsystem.components.text

/**
 * Maps an arbitrary markdown style to the markdown characters that trigger it and what with style.
 *
 * @param style arbitrary type returned to the [StyleMapping.style] property which can be a constant
 *              or a more complex object.
 * @param start the starting markdown character, eg `*`.
 * @param end the closing markdown character eg `*`.
 */
internal class StyleMapping<T>(val style: T, val start: Char, val end: Char)

/*
 * Holds a pair of strings for light and dark appearance, compared by value.
 */
package com.peltador.games.common.collections

public class GamesCollectionIcon(
  public val light: String,
  public val dark: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GamesCollectionIcon) return false
    if (light != other.light) return false
    if (dark != other.dark) return false
    return true
  }

  override fun hashCode(): Int {
    // For example, light "a" and dark "b" hash to 31 * 97 + 98 = 3105.
    var result = light.hashCode()
    result = 31 * result + dark.hashCode()
    return result
  }

  override fun toString(): String = "GamesCollectionIcon(light=$light, dark=$dark)"
}

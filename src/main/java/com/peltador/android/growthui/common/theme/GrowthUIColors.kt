/*
 * Groups the four colors of one call-to-action style, where border and strikethrough may be null,
 * and compares them by value.
 */
package com.peltador.android.growthui.common.theme

import androidx.compose.runtime.Stable
import com.peltador.android.tpl.color.TPLExtendedColor

@Stable
class GrowthUIColors internal constructor(
    background: TPLExtendedColor,
    content: TPLExtendedColor,
    border: TPLExtendedColor?,
    strikethrough: TPLExtendedColor?
) {
    // Background
    val background: TPLExtendedColor = background

    // Content
    val content: TPLExtendedColor = content

    // Border
    val border: TPLExtendedColor? = border

    // Strikethrough
    val strikethrough: TPLExtendedColor? = strikethrough

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type is unequal; nullable fields compare with ==, so two nulls match.
        if (other !is GrowthUIColors) return false
        if (background != other.background) return false
        if (content != other.content) return false
        if (border != other.border) return false
        if (strikethrough != other.strikethrough) return false
        return true
    }

    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + content.hashCode()
        // A null border or strikethrough adds 0. This keeps hashCode consistent with equals, which
        // treats two nulls as equal.
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + (strikethrough?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GrowthUIColors(" +
                "background=$background, " +
                "content=$content, " +
                "border=$border, " +
                "strikethrough=$strikethrough)"
}

/*
 * Bundles the Material light and dark schemes, a color palette and typography into one theme
 * object that ProvideGrowthUITheme reads.
 */
package com.peltador.android.growthui.common.theme

class GrowthUITheme internal constructor() {
    /**
     * Both schemes point to shared top-level values, so every theme holds the same scheme
     * instances.
     */
    val lightMaterialPalette = lightColorScheme
    val darkMaterialPalette = darkColorScheme
    /**
     * Each theme builds its own palette, but palettes still compare equal by value across themes.
     */
    val colorPalette: GrowthUIColorPalette = buildColorPalette()
    val typography = GrowthUITypography()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GrowthUITheme) return false
        if (lightMaterialPalette != other.lightMaterialPalette) return false
        if (darkMaterialPalette != other.darkMaterialPalette) return false
        if (colorPalette != other.colorPalette) return false
        if (typography != other.typography) return false
        return true
    }

    override fun hashCode(): Int {
        var result = lightMaterialPalette.hashCode()
        result = 31 * result + darkMaterialPalette.hashCode()
        result = 31 * result + colorPalette.hashCode()
        result = 31 * result + typography.hashCode()
        return result
    }

    override fun toString(): String {
        return "GrowthUITheme(lightMaterialPalette=$lightMaterialPalette, darkMaterialPalette=$darkMaterialPalette, colorPalette=$colorPalette, typography=$typography)"
    }
}

package com.peltador.android.tpl

import androidx.compose.ui.unit.Dp

import com.peltador.android.tpl.theme.TileTheme
import com.peltador.android.tpl.typography.TPLTypography

/**
 * Builds a TileTheme by copying every value of theme, except the corner radius, divider spacing
 * and the top label and title styles, which come from this builder.
 */
class TileThemeBuilder : Builder<TileTheme> {

    /**
     * The base theme whose values are used for everything this builder does not override.
     */
    lateinit var theme: TileTheme

    /**
     * Resolves [TileTheme.dividerSpacing] to the final size used by the built theme.
     */
    var sizeMapper: ThemeProperty<Dp?> = ThemeProperty.Unspecified()

    /**
     * The corner radius for the tile. Will override the [TileTheme.cornerRadius]
     * value of [theme] when set.
     */
    var cornerRadius: Dp? = null

    /**
     * The style of typography to use for the top label. Will override the
     * [TileTheme.topLabel] value of [theme].
     *
     * If NULL, this property will resolve to the [TileTheme.topLabel] style of [theme].
     */
    var typography: TPLTypography.Total? = null

    /**
     * The style of typography to use for the title. Will override the
     * [TileTheme.title] value of [theme].
     *
     * If NULL, this property will resolve to the [TileTheme.title] style of [theme].
     */
    var smallTypography: TPLTypography.Total? = null

    /**
     * theme must be assigned before this call, or reading the lateinit property throws. Null overrides fall back to the matching value of theme; dividerSpacing
     * always passes through sizeMapper.
     */
    override fun build(): TileTheme = TileTheme(
        aspectRatio = theme.aspectRatio,
        backgroundColor = theme.backgroundColor,
        borderColor = theme.borderColor,
        cornerRadius = cornerRadius ?: theme.cornerRadius,
        dividerSpacing = sizeMapper.resolve(theme.dividerSpacing),
        borderWidth = theme.borderWidth,
        topLabelColor = theme.topLabelColor,
        topLabel = typography ?: theme.topLabel,
        descriptionColor = theme.descriptionColor,
        description = theme.description,
        titleColor = theme.titleColor,
        title = smallTypography ?: theme.title,
        horizontalAlignment = theme.horizontalAlignment,
        verticalAlignment = theme.verticalAlignment,
        verticalPadding = theme.verticalPadding,
        horizontalPadding = theme.horizontalPadding,
        contentVerticalAlignment = theme.contentVerticalAlignment,
        contentHorizontalAlignment = theme.contentHorizontalAlignment,
        contentVerticalSpacing = theme.contentVerticalSpacing,
        contentTextAlignment = theme.contentTextAlignment,
        mediaVerticalAlignment = theme.mediaVerticalAlignment,
        mediaHorizontalAlignment = theme.mediaHorizontalAlignment,
        mediaPosition = theme.mediaPosition
    )
}

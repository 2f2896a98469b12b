package com.peltador.android.tpl

import androidx.compose.ui.unit.Dp
import com.peltador.android.tpl.color.TPLExtendedColor
import com.peltador.android.tpl.rule.RuleToken
import com.peltador.android.tpl.theme.StoryListTheme
import com.peltador.android.tpl.typography.TPLTypography

/**
 * Each nullable field overrides one StoryListTheme field. A null field keeps the value from theme.
 * For example, spacingSmall = 8.dp gives itemOuterPaddingTop = 8f.
 */
class StoryListThemeBuilder : Builder<StoryListTheme> {
    /**
     * Must be assigned before build(). Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var theme: StoryListTheme
    var typography: TPLTypography? = null
    var titleTypography: TPLTypography.Total? = null
    var backgroundColor: TPLExtendedColor? = null
    var bodyTypography: TPLTypography.Total? = null
    var accentColor: TPLExtendedColor? = null
    /**
     * This one and the other lateinit ThemeProperty fields must be set before build(). Unlike the
     * nullable fields, they have no fallback.
     */
    lateinit var ruleProperty: ThemeProperty
    var spacingSmall: Dp? = null
    var spacingMedium: Dp? = null
    var spacingLarge: Dp? = null
    var padding: Dp? = null
    var cornerRadius: Dp? = null
    lateinit var textColorProperty: ThemeProperty
    lateinit var iconColorProperty: ThemeProperty
    var iconSize: Dp? = null
    lateinit var dividerProperty: ThemeProperty
    var captionTypography: TPLTypography.Total? = null
    var gutter: Dp? = null

    /**
     * Each call creates a new StoryListTheme from theme plus the current overrides. The builder
     * itself is never changed.
     */
    override fun build(): StoryListTheme {
        // The casts after resolve() throw ClassCastException if the resolved value is not a
        // RuleToken or TPLExtendedColor. Dp overrides are stored through .value, as plain floats
        // with the unit removed.
        return StoryListTheme(
            // Text
            topLabel = theme.topLabel,
            topLabelColor = theme.topLabelColor,
            headline = typography ?: theme.headline,
            headlineColor = theme.headlineColor,
            summary = titleTypography ?: theme.summary,
            summaryColor = backgroundColor ?: theme.summaryColor,
            byline = bodyTypography ?: theme.byline,
            bylineColor = theme.bylineColor,
            bottomLabel = theme.bottomLabel,
            bottomLabelColor = accentColor ?: theme.bottomLabelColor,
            // Media
            mediaPosition = theme.mediaPosition,
            // Layout
            horizontalAlignment = theme.horizontalAlignment,
            verticalAlignment = theme.verticalAlignment,
            textAlignment = theme.textAlignment,
            // Outer
            outerPaddingHorizontal = theme.outerPaddingHorizontal,
            outerMarginHorizontal = theme.outerMarginHorizontal,
            // Item
            itemDivider = ruleProperty.resolve(theme.itemDivider) as RuleToken,
            itemOuterPaddingTop = spacingSmall?.value ?: theme.itemOuterPaddingTop,
            itemOuterPaddingBottom = spacingMedium?.value ?: theme.itemOuterPaddingBottom,
            itemContentMediaSpacing = theme.itemContentMediaSpacing,
            itemActionsSpacing = theme.itemActionsSpacing,
            itemContentInnerSpacing = spacingLarge?.value ?: theme.itemContentInnerSpacing,
            itemTopLabelPaddingBottom = padding?.value ?: theme.itemTopLabelPaddingBottom,
            itemSpacing = cornerRadius?.value ?: theme.itemSpacing,
            itemBackgroundColor = textColorProperty.resolve(theme.itemBackgroundColor) as TPLExtendedColor,
            itemBorderColor = iconColorProperty.resolve(theme.itemBorderColor) as TPLExtendedColor,
            itemBorderWidth = theme.itemBorderWidth,
            itemCornerRadius = iconSize?.value ?: theme.itemCornerRadius,
            // Poster Overlay
            posterOverlayColor = theme.posterOverlayColor,
            posterGradientColor = theme.posterGradientColor,
            posterGradientOpacityStart = theme.posterGradientOpacityStart,
            posterGradientOpacityEnd = theme.posterGradientOpacityEnd,
            // Section
            sectionDivider = dividerProperty.resolve(theme.sectionDivider) as RuleToken,
            sectionHeader = captionTypography ?: theme.sectionHeader,
            sectionHeaderColor = theme.sectionHeaderColor,
            sectionHeaderPaddingTop = theme.sectionHeaderPaddingTop,
            sectionHeaderPaddingBottom = gutter?.value ?: theme.sectionHeaderPaddingBottom,
            sectionSpacing = theme.sectionSpacing,
            onMediaTopLabelColor = theme.onMediaTopLabelColor,
            onMediaHeadlineColor = theme.onMediaHeadlineColor,
            onMediaSummaryColor = theme.onMediaSummaryColor,
            onMediaBylineColor = theme.onMediaBylineColor,
            onMediaBottomLabelColor = theme.onMediaBottomLabelColor,
            onMediaAccentColor = theme.onMediaAccentColor,
            buttonHeight = theme.buttonHeight,
            iconButtonHeight = theme.iconButtonHeight,
            iconButtonWeight = theme.iconButtonWeight,
            textButtonHeight = theme.textButtonHeight
        )
    }
}

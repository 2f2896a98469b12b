/*
 * Produces a StoryListTheme by copying a base theme and swapping in any overrides a caller has set
 * on this builder. The caller assigns theme, sets the override fields it needs, then calls build.
 * build reads every field at that moment and returns a new StoryListTheme. Plain nullable fields
 * fall back to the theme through the elvis operator, while ThemeProperty fields go through
 * resolve.
 */
package com.peltador.android.tpl

import androidx.compose.ui.unit.Dp
import com.peltador.android.tpl.color.TPLExtendedColor
import com.peltador.android.tpl.rule.RuleToken
import com.peltador.android.tpl.theme.StoryListTheme
import com.peltador.android.tpl.typography.TPLTypography

/**
 * Each nullable field overrides one StoryListTheme field. A null field keeps the value from theme.
 * For example, spacingSmall = 8.dp gives itemOuterPaddingTop = 8.dp.
 */
class StoryListThemeBuilder : Builder<StoryListTheme> {
    /**
     * Must be assigned before build; reading it earlier throws
     * UninitializedPropertyAccessException. Any StoryListTheme field without an override here is
     * copied from it unchanged.
     */
    lateinit var theme: StoryListTheme
    /**
     * Overrides headline only, not any wider typography setting.
     */
    var typography: TPLTypography? = null
    /**
     * Overrides summary, not any title field.
     */
    var titleTypography: TPLTypography.Total? = null
    /**
     * Despite its name, overrides summaryColor, not a background.
     */
    var backgroundColor: TPLExtendedColor? = null
    /**
     * Overrides byline.
     */
    var bodyTypography: TPLTypography.Total? = null
    /**
     * Overrides bottomLabelColor.
     */
    var accentColor: TPLExtendedColor? = null
    /**
     * This one and the other ThemeProperty fields keep the theme's value while Unspecified; an
     * Actual value, even Actual(null), replaces it.
     */
    var ruleProperty: ThemeProperty<RuleToken?> = ThemeProperty.Unspecified()
    var spacingSmall: Dp? = null
    /**
     * Overrides itemOuterPaddingBottom.
     */
    var spacingMedium: Dp? = null
    /**
     * Overrides itemContentInnerSpacing.
     */
    var spacingLarge: Dp? = null
    /**
     * Overrides itemTopLabelPaddingBottom only.
     */
    var padding: Dp? = null
    /**
     * Overrides itemSpacing. The corner radius is set through iconSize instead.
     */
    var cornerRadius: Dp? = null
    /**
     * Resolves into itemBackgroundColor, which takes a nullable color.
     */
    var textColorProperty: ThemeProperty<TPLExtendedColor?> = ThemeProperty.Unspecified()
    /**
     * Resolves into itemBorderColor.
     */
    var iconColorProperty: ThemeProperty<TPLExtendedColor?> = ThemeProperty.Unspecified()
    /**
     * Overrides itemCornerRadius, not any icon dimension.
     */
    var iconSize: Dp? = null
    /**
     * Resolves into sectionDivider, while ruleProperty resolves into itemDivider.
     */
    var dividerProperty: ThemeProperty<RuleToken?> = ThemeProperty.Unspecified()
    /**
     * Overrides sectionHeader.
     */
    var captionTypography: TPLTypography.Total? = null
    /**
     * Overrides sectionHeaderPaddingBottom. sectionHeaderPaddingTop has no override.
     */
    var gutter: Dp? = null

    /**
     * These theme values have no override and always come straight from theme: topLabel,
     * topLabelColor, headlineColor, bylineColor, bottomLabel, media position, alignments, outer
     * padding and margin, itemContentMediaSpacing, itemActionsSpacing, itemBorderWidth, the poster
     * values, sectionHeaderColor, sectionHeaderPaddingTop, sectionSpacing, the onMedia colors and
     * the button sizes. A new StoryListTheme parameter is carried over from theme only if an entry
     * for it is added here.
     */
    override fun build(): StoryListTheme {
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
            itemDivider = ruleProperty.resolve(theme.itemDivider),
            itemOuterPaddingTop = spacingSmall ?: theme.itemOuterPaddingTop,
            itemOuterPaddingBottom = spacingMedium ?: theme.itemOuterPaddingBottom,
            itemContentMediaSpacing = theme.itemContentMediaSpacing,
            itemActionsSpacing = theme.itemActionsSpacing,
            itemContentInnerSpacing = spacingLarge ?: theme.itemContentInnerSpacing,
            itemTopLabelPaddingBottom = padding ?: theme.itemTopLabelPaddingBottom,
            itemSpacing = cornerRadius ?: theme.itemSpacing,
            itemBackgroundColor = textColorProperty.resolve(theme.itemBackgroundColor),
            itemBorderColor = iconColorProperty.resolve(theme.itemBorderColor),
            itemBorderWidth = theme.itemBorderWidth,
            itemCornerRadius = iconSize ?: theme.itemCornerRadius,
            // Poster Overlay
            posterOverlayColor = theme.posterOverlayColor,
            posterGradientColor = theme.posterGradientColor,
            posterGradientOpacityStart = theme.posterGradientOpacityStart,
            posterGradientOpacityEnd = theme.posterGradientOpacityEnd,
            // Section
            sectionDivider = dividerProperty.resolve(theme.sectionDivider),
            sectionHeader = captionTypography ?: theme.sectionHeader,
            sectionHeaderColor = theme.sectionHeaderColor,
            sectionHeaderPaddingTop = theme.sectionHeaderPaddingTop,
            sectionHeaderPaddingBottom = gutter ?: theme.sectionHeaderPaddingBottom,
            sectionSpacing = theme.sectionSpacing,
            onMediaTopLabelColor = theme.onMediaTopLabelColor,
            onMediaHeadlineColor = theme.onMediaHeadlineColor,
            onMediaSummaryColor = theme.onMediaSummaryColor,
            onMediaBylineColor = theme.onMediaBylineColor,
            onMediaBottomLabelColor = theme.onMediaBottomLabelColor,
            onMediaTextShadowColor = theme.onMediaTextShadowColor,
            buttonHeight = theme.buttonHeight,
            iconButtonHeight = theme.iconButtonHeight,
            iconButtonWeight = theme.iconButtonWeight,
            textButtonHeight = theme.textButtonHeight
        )
    }
}

/*
 * Builds default style objects for the comments UI from the host palette read through
 * themeColorLocal.current and from shared text styles. Every function is @Composable and reads
 * that palette, so it must run inside a composition, and its colors follow whatever palette is
 * provided at the call site. Each call constructs a new style object with nothing remembered.
 * Callers building a full CommentsTheme must still supply the styles with no builder here, such as
 * LoadRepliesStyle and HeaderMessageStyle.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.peltador.android.comments.ui.view.button.DisabledColor
import com.peltador.android.comments.ui.view.button.EnabledColor
import com.peltador.android.comments.ui.view.initialTextStyle
import com.peltador.android.comments.ui.view.letterColors
import com.peltador.android.comments.ui.view.nytTextStyle
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.TPLTypographyTokens
import com.peltador.android.tpl.themeColorLocal

/**
 * The builders stay public so callers can take any single default and adjust it with copy(); the
 * suppression only silences the visibility warning.
 */
@Suppress("MemberVisibilityCanBePrivate")
object CommentsThemeDefaults {

    @Composable
    fun defaultActionButtonStyle() = ActionButtonStyle(
        textStyle = TPLTypographyTokens.mediumStyle14,
        color = themeColorLocal.current.contentTertiary,
        iconColor = themeColorLocal.current.contentTertiary,
    )

    /**
     * All three text styles start from the italic styles; only the dismiss button gets its color
     * replaced, with the accent color.
     */
    @Composable
    fun defaultAlertDialogStyle() = AlertDialogStyle(
        backgroundColor = themeColorLocal.current.backgroundSecondary,
        titleTextStyle = italicTitleStyle,
        buttonTextStyle = italicBodyStyle,
        dismissButtonTextStyle = italicBodyStyle.copy(color = themeColorLocal.current.contentAccent),
    )

    /**
     * Both text colors are fixed entries of the gray palette, the light one for the current style
     * and the dark one for the deprecated style, so unlike defaultBackgroundColor they do not
     * change with the provided palette.
     */
    @Composable
    fun defaultAvatarStyle() = AvatarStyle(
        textStyle = nytTextStyle,
        deprecatedTextStyle = initialTextStyle,
        defaultBackgroundColor = themeColorLocal.current.contentSecondary,
        backgroundColorMap = letterColors,
        textColor = TPLColor.paletteGrayDark.light,
        deprecatedTextColor = TPLColor.paletteGrayDark.dark
    )

    /**
     * Text style is built inline rather than taken from a token: 14sp light weight on a 17sp line
     * height.
     */
    @Composable
    fun defaultLabelButtonStyle() = LabelButtonStyle(
        textStyle = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            fontFamily = NYTFontFamily.buttonFontFamily,
            lineHeight = 17.sp
        ),
        activeContentColor = themeColorLocal.current.contentAccent,
        inactiveContentColor = themeColorLocal.current.contentTertiary,
        accentColor = themeColorLocal.current.contentPrimary
    )

    @Composable
    fun defaultCommentViewStyle() = CommentViewStyle(
        textStyle = bodyBoldStyle.copy(color = themeColorLocal.current.contentPrimary),
        commentBackgroundColor = themeColorLocal.current.backgroundTertiary,
        commentViewButton = titleSmallStyle.copy(color = themeColorLocal.current.contentTertiary),
        commentHighlightColor = themeColorLocal.current.backgroundSecondary,
    )

    /**
     * Each text style copies a shared base style and replaces only its color, so font, size and
     * weight come from the base.
     */
    @Composable
    fun defaultCommenterInfoStyle() = CommenterInfoStyle(
        commenterNameStyle = captionStyle.copy(color = themeColorLocal.current.contentPrimary),
        commenterLocationStyle = subtitleStyle.copy(color = themeColorLocal.current.contentSecondary),
        commenterLabelStyle = titleStyle.copy(color = themeColorLocal.current.contentLabel),
        badgeBackgroundColor = themeColorLocal.current.contentPrimary,
        badgeTintColor = themeColorLocal.current.badgeTint
    )

    /**
     * The 14sp medium token has its weight lowered to Normal, and both the text and the icon use
     * contentDisabled when disabled.
     */
    @Composable
    fun defaultDropdownMenuStyle() = DropdownMenuStyle(
        textStyle = TPLTypographyTokens.mediumStyle14.copy(
            fontWeight = FontWeight.Normal
        ),
        color = themeColorLocal.current.contentPrimary,
        iconColor = themeColorLocal.current.contentTertiary,
        colorDisabled = themeColorLocal.current.contentDisabled,
        iconColorDisabled = themeColorLocal.current.contentDisabled,
    )

    /**
     * The fill comes from isSystemInDarkTheme, the device setting, while contentColor comes from
     * the provided palette, so the two can disagree when the app palette does not match the system
     * mode.
     */
    @Composable
    fun defaultRefreshButtonStyle() = RefreshButtonStyle(
        textStyle = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
            fontFamily = NYTFontFamily.buttonFontFamily,
            lineHeight = 18.sp
        ),
        buttonColor = if (isSystemInDarkTheme()) DisabledColor else EnabledColor,
        contentColor = themeColorLocal.current.backgroundPrimary
    )

    /**
     * The new info message uses the 16sp medium token at Normal weight, while the old one keeps
     * the 24sp headline token unchanged; colors are separate fields rather than part of either
     * TextStyle.
     */
    @Composable
    fun defaultSearchStyle() = SearchStyle(
        infoMessageOldTextColor = themeColorLocal.current.contentSecondary,
        infoMessageTextColor = themeColorLocal.current.contentPrimary,
        infoMessageTextStyle = TPLTypographyTokens.mediumStyle16.copy(
            fontWeight = FontWeight.Normal
        ),
        infoMessageOldTextStyle = TPLTypographyTokens.headlineStyle24
    )

    /**
     * The disabled content color and the divider share contentMuted, so they cannot be told apart
     * by color.
     */
    @Composable
    fun defaultCommentsTabStyle() = CommentsTabStyle(
        backgroundColor = themeColorLocal.current.backgroundPrimary,
        contentColor = themeColorLocal.current.contentPrimary,
        contentColorDisabled = themeColorLocal.current.contentMuted,
        dividerColor = themeColorLocal.current.contentMuted,
        textStyle = bodyStyle,
        textStyleOld = overlineStyle
    )
}

/*
 * Bundles the themes of six component families into one TPLTheme value and supplies a ready-made
 * default. The default is assembled lazily from the shared palette, typography and rule token
 * objects, so the first read of it also initializes those objects. Every component theme is built
 * with positional arguments, so each argument list has to follow its constructor's parameter order
 * exactly. A small helper turns a pair of sizes into the two-entry typography values used for the
 * headline scale.
 */
package com.peltador.android.tpl

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.button.ButtonProperties
import com.peltador.android.tpl.button.IconButtonProperties
import com.peltador.android.tpl.color.TPLExtendedColor
import com.peltador.android.tpl.storylist.StoryListMediaPosition
import com.peltador.android.tpl.theme.ButtonTheme
import com.peltador.android.tpl.theme.DialogTheme
import com.peltador.android.tpl.theme.StoryListTheme
import com.peltador.android.tpl.theme.SystemTheme
import com.peltador.android.tpl.theme.TileTheme
import com.peltador.android.tpl.theme.ToastTheme
import com.peltador.android.tpl.tile.TileMediaPosition
import com.peltador.android.tpl.typography.TPLTypography

/**
 * As a data class it gets equals, hashCode and copy. A caller can replace one component theme, for
 * example with copy(toastTheme = ...), and keep the other five.
 */
data class TPLTheme(
    val buttonTheme: ButtonTheme,
    val dialogTheme: DialogTheme,
    val storyListTheme: StoryListTheme,
    val systemTheme: SystemTheme,
    val toastTheme: ToastTheme,
    val tileTheme: TileTheme
) {
    /**
     * Holds DEFAULT and its helper, both reached through the class name without an instance.
     */
    companion object {
        /** The theme that applies outside any ProvideTheme (themeLocal's default). */
        val DEFAULT: TPLTheme by lazy {
            // Shared by every TPLExtendedColor below that has a transparent slot: the button
            // theme's last pair and the story list's poster overlay, gradient and text shadow
            // pairs.
            val transparent = Color.Transparent
            // One 11sp semibold label style reused in three places: the dialog's second argument,
            // the first entry of the story list's top label and one of the tile theme's typography
            // arguments.
            val label11 = TPLTypography.Total(11.sp, NYTFontFamily.labelFamily, FontWeight.SemiBold, true)
            // The default lazy mode runs this block once under a lock, and every later read
            // returns the same instance. In the story list theme, thinHorizontalRule and
            // thickHorizontalRule are the only rule tokens passed, with the thin one earlier. The
            // two nulls fill two nullable slots, and (-4.5).dp is the only negative length. The
            // dialog's first color mixes two palettes, taking the light value of paletteWhiteBlack
            // and the dark value of paletteOrangeNavy. SystemTheme() gets no arguments, so all of
            // its values come from its constructor's defaults.
            TPLTheme(
                buttonTheme = ButtonTheme(
                    TPLColor.paletteGrayDark, TPLColor.paletteBlackWhite, 1.dp, TPLColor.paletteWhiteBlack,
                    TPLColor.paletteBlackWhiteAlt, 0f, 0.12f, 0.4f, RoundedCornerShape(3.dp),
                    ButtonProperties.Width.Content, ButtonProperties.Height.Standard, 8.dp,
                    TPLColor.paletteBlackWhite, 0.12f, 3.dp,
                    56.dp, 20.dp, 24.dp, TPLTypographyTokens.SubtitleBoldSize16,
                    44.dp, 16.dp, 24.dp, TPLTypographyTokens.SubtitleBoldSize16,
                    32.dp, 12.dp, 20.dp, TPLTypographyTokens.CaptionBoldSize14,
                    TPLColor.paletteRedBlack, TPLColor.paletteBlackWhiteAlt, 1f, 0.8f,
                    TPLColor.paletteNavyWhite, CircleShape, IconButtonProperties.Height.Standard,
                    IconButtonProperties.Weight.Standard, 24.dp, 20.dp, 16.dp, 0.dp, 1.dp,
                    ButtonProperties.Height.Standard, 0.4f, TPLColor.paletteWhiteBlack, TPLColor.paletteBlackWhiteAlt,
                    0.6f, 0.16f, TPLExtendedColor(transparent, transparent)
                ),
                dialogTheme = DialogTheme(
                    TPLExtendedColor(TPLColor.paletteWhiteBlack.light, TPLColor.paletteOrangeNavy.dark), label11,
                    TPLColor.paletteBlueMid, TPLColor.paletteYellowBlack, TPLTypographyTokens.TitleBoldSize20,
                    TPLColor.paletteGrayDark, TPLTypographyTokens.BodyRegularSize16, TPLColor.paletteBlueMid,
                    Alignment.Start, TextAlign.Start, 536.dp, 32.dp, 32.dp, true, 0.dp, 16.dp, 9.dp, 12.dp, 3.dp,
                    TPLExtendedColor(Color(0x26000000), Color(0x26000000)), 0.dp, 0.dp, 5.dp, 16.dp, 16.dp,
                    TPLColorBehavior.AlwaysDark, IconButtonProperties.Weight.Standard, ButtonProperties.Width.Content,
                    ButtonProperties.Height.Compact, IconButtonProperties.Height.Compact, IconButtonProperties.Weight.Light,
                    ButtonProperties.Height.Compact
                ),
                storyListTheme = StoryListTheme(
                    TPLTypography.UISize(label11, TPLTypography.Total(10.sp, NYTFontFamily.labelFamily, FontWeight.SemiBold, true)),
                    TPLColor.paletteGrayDark,
                    TPLTypography.Scale(
                        headlineSizes(16, 16), headlineSizes(18, 16), headlineSizes(20, 18),
                        headlineSizes(26, 22), headlineSizes(30, 28)
                    ),
                    TPLColor.paletteGrayDark,
                    TPLTypography.UISize(
                        TPLTypography.Total(16.sp, NYTFontFamily.summaryFamily, FontWeight.Light, false),
                        TPLTypography.Total(14.sp, NYTFontFamily.summaryFamily, FontWeight.Light, false)
                    ),
                    TPLColor.paletteBlueMid, TPLTypographyTokens.CaptionBoldSize14, TPLColor.paletteGrayDark,
                    TPLTypography.UISize(
                        TPLTypography.Total(11.sp, NYTFontFamily.labelFamily, FontWeight.Normal, true),
                        TPLTypography.Total(10.sp, NYTFontFamily.labelFamily, FontWeight.Normal, true)
                    ),
                    TPLColor.paletteBlueMid, StoryListMediaPosition.Trailing(), Alignment.Start, Alignment.Top,
                    TextAlign.Start, 20.dp, 0.dp, RuleTokenValues.thinHorizontalRule, 12.dp, 24.dp, 16.dp, 8.dp,
                    13.dp, (-4.5).dp, 0.dp, null, null, 0.dp, 0.dp,
                    TPLExtendedColor(transparent, Color(444629120)), TPLExtendedColor(transparent, Color(4278190080L)),
                    0.2f, 0f, RuleTokenValues.thickHorizontalRule,
                    TPLTypography.UISize(
                        TPLTypography.Total(16.sp, NYTFontFamily.labelFamily, FontWeight.Bold, false),
                        TPLTypography.Total(14.sp, NYTFontFamily.labelFamily, FontWeight.Bold, false)
                    ),
                    TPLColor.paletteGrayDark, 10.dp, 0.dp, 16.dp, TPLColor.paletteGrayDark, TPLColor.paletteGrayDark,
                    TPLColor.paletteGrayDark, TPLColor.paletteGrayDark, TPLColor.paletteGrayDark,
                    TPLExtendedColor(transparent, Color(3372220416L)), ButtonProperties.Height.Compact,
                    IconButtonProperties.Height.Compact, IconButtonProperties.Weight.Light, ButtonProperties.Height.Compact
                ),
                systemTheme = SystemTheme(),
                toastTheme = ToastTheme(
                    TPLColorBehavior.UserInverse, TPLTypographyTokens.BodyRegularSize14, TPLColor.paletteGrayDark,
                    TPLColor.paletteOrangeNavy, Alignment.Start, TextAlign.Start, 16.dp, 4.dp, 16.dp, 12.dp, 56.dp,
                    400.dp, 16.dp, RoundedCornerShape(3.dp), ButtonProperties.Height.Compact,
                    IconButtonProperties.Height.Compact, IconButtonProperties.Weight.Light, ButtonProperties.Height.Compact, 2.dp
                ),
                tileTheme = TileTheme(
                    1f, TPLColor.paletteWhiteNavy, TPLColor.paletteNavyWhite, 0.dp, 16.dp, 1.dp, TPLColor.paletteGrayDark,
                    label11, TPLColor.paletteGrayDark,
                    TPLTypography.Total(13.sp, NYTFontFamily.labelFamily, FontWeight.Normal, false), TPLColor.paletteGrayDark,
                    TPLTypography.Total(18.sp, NYTFontFamily.headlineFamily, FontWeight.Normal, false),
                    Alignment.CenterHorizontally, Alignment.CenterVertically, 8.dp, 8.dp, Alignment.CenterVertically,
                    Alignment.CenterHorizontally, 8.dp, TextAlign.Center, Alignment.CenterVertically,
                    Alignment.CenterHorizontally, TileMediaPosition.Top()
                )
            )
        }

        /**
         * Builds a two-entry UISize from the headline family at normal weight with the flag false,
         * putting the first argument in the first slot. For example, headlineSizes(26, 22) gives
         * 26sp, then 22sp. In all five calls in DEFAULT the first size is at least the second. The
         * first sizes rise from 16 to 30, while the second sizes run 16, 16, 18, 22, 28.
         */
        private fun headlineSizes(compact: Int, regular: Int) = TPLTypography.UISize(
            TPLTypography.Total(compact.sp, NYTFontFamily.headlineFamily, FontWeight.Normal, false),
            TPLTypography.Total(regular.sp, NYTFontFamily.headlineFamily, FontWeight.Normal, false)
        )
    }
}

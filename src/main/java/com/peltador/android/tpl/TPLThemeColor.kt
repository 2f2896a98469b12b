package com.peltador.android.tpl

import androidx.compose.ui.graphics.Color

/**
 * The semantic colours of the active light or dark theme, followed by the same roles fixed to
 * their light values.
 */
data class TPLThemeColor(
    val contentPrimary: Color,
    val contentSecondary: Color,
    val contentTertiary: Color,
    val contentQuaternary: Color,
    val contentAccent: Color,
    val contentLink: Color,
    val contentSuccess: Color,
    val contentError: Color,
    val contentLabel: Color,
    val contentMuted: Color,
    val iconPrimary: Color,
    val contentDisabled: Color,
    val strokePrimary: Color,
    val backgroundPrimary: Color,
    val backgroundSecondary: Color,
    val backgroundTertiary: Color,
    val backgroundHighlight: Color,
    val backgroundScrim: Color,
    val badgeTint: Color,
    val paletteContentPrimary: Color,
    val paletteContentSecondary: Color,
    val paletteContentTertiary: Color,
    val paletteContentQuaternary: Color,
    val paletteContentAccent: Color,
    val paletteContentLink: Color,
    val paletteContentSuccess: Color,
    val paletteContentError: Color,
    val paletteContentLabel: Color,
    val paletteContentMuted: Color,
    val paletteIconPrimary: Color,
    val paletteContentDisabled: Color,
    val paletteStrokePrimary: Color,
    val paletteBackgroundPrimary: Color,
    val paletteBackgroundSecondary: Color,
    val paletteBackgroundTertiary: Color,
    val paletteBackgroundHighlight: Color,
    val paletteBackgroundScrim: Color,
    val paletteBadgeTint: Color
)

/** The light theme's colours (ProvideTheme builds the dark set). */
fun lightTPLThemeColor(): TPLThemeColor = TPLThemeColor(
    Color(4279374354L), Color(4281742902L), Color(4284111450L), Color(4285690482L), Color(4281626295L), Color(4281493649L),
    Color(4280712240L), Color(4289265937L), Color(4291822107L), Color(4287335307L), Color(4279374354L), Color(4287993237L),
    Color(4292861919L), Color(4294967295L), Color(4294506744L), Color(4293651435L), Color(4294900433L), Color(2568098322L),
    Color(4294967295L), Color(4279374354L), Color(4281742902L), Color(4284111450L), Color(4285690482L), Color(4281626295L),
    Color(4281493649L), Color(4280712240L), Color(4289265937L), Color(4291822107L), Color(4287335307L), Color(4279374354L),
    Color(4287993237L), Color(4292861919L), Color(4294967295L), Color(4294506744L), Color(4293651435L), Color(4294900433L),
    Color(2568098322L), Color(4294967295L)
)

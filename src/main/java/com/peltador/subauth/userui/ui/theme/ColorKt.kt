/*
 * Defines fixed ARGB colors, gives some of them UI role names, and builds two SubauthColors sets:
 * a light set from the class's defaults and a dark set where every entry passes through
 * normalizeColor. LocalSubauthColors hands a set to composables and falls back to the light set
 * when none is provided.
 */
package com.peltador.subauth.userui.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.k
import com.peltador.android.composeui.theme.sharedThemeColor

// Color constants
val black87 = Color(0xDE000000)

/**
 * Color(Long) reads the value as 0xAARRGGBB, so the FF top byte here is full opacity and 0x121212
 * is the RGB part.
 */
val primary = Color(0xFF121212)

val gray22 = Color(0xFF222222)

private val gray2A = Color(0xFF2A2A2A)

/**
 * The 0x99 alpha byte (153 of 255) leaves this gray partly transparent.
 */
val gray12Alpha60 = Color(0x99121212)

private val gray27 = Color(0xFF272727)

val gray36 = Color(0xFF363636)

val gray41 = Color(0xFF414141)

val gray5A = Color(0xFF5A5A5A)

val gray66 = Color(0xFF666666)

val gray75 = Color(0xFF757575)

val gray88 = Color(0xFF888888)

private val grayBB = Color(0xFFBBBBBB)

val grayCC = Color(0xFFCCCCCC)

val grayE2 = Color(0xFFE2E2E2)

val grayF5 = Color(0xFFF5F5F5)

val grayF8 = Color(0xFFF8F8F8)

val gray20 = Color(0xFF202020)

private val blue = Color(0xFF326891)

val black60 = Color(0x99000000)

val black38 = Color(0x61000000)


// UI colors
val accent = primary

private val focusRing = Color.j()

val onAccentText = Color(0x1F000000)

val onAccentMuted = accent

val onPrimaryMuted = Color(0x1F000000)

private val white12 = Color(0x1FFFFFFF)

private val white38 = Color(0x61FFFFFF)

private val white38Variant = Color(0x61FFFFFF)

val black60Variant = Color(0x99000000)

private val linkPressed = Color.j()

/**
 * link, onAccentMuted and accent all chain back to primary, so they hold the same value.
 */
val link = onAccentMuted

private val spinner = Color.j()

// Dark and Light theme colors
val lightColors = SubauthColors()

/**
 * Top-level vals initialize in declaration order, so every file-level color used here must stay
 * declared above this property. On each right side, a name such as link in link = link refers to
 * the file-level val.
 */
val darkColors = SubauthColors(
  accent = gray27.normalizeColor(),
  onAccentText = Color.j().normalizeColor(),
  onAccentMuted = Color.a().normalizeColor(),
  progressTextOnPartial = link.normalizeColor(),
  progressFillPartial = sharedThemeColor.normalizeColor(),
  textPrimary = grayBB.normalizeColor(),
  textSecondary = grayF8.normalizeColor(),
  textHint = grayF5.normalizeColor(),
  textDisabled = grayBB.normalizeColor(),
  headline = Color.j().normalizeColor(),
  descriptionText = Color.j().normalizeColor(),
  footerText = gray2A.normalizeColor(),
  divider = grayF8.normalizeColor(),
  checkboxChecked = grayBB.normalizeColor(),
  checkboxUnchecked = gray12Alpha60.normalizeColor(),
  focusRing = Color.j().normalizeColor(),
  link = link.normalizeColor(),
  linkPressed = Color.a().normalizeColor(),
  spinner = Color.j().normalizeColor(),
  scrim = white38.normalizeColor(),
  primaryText = Color.j().normalizeColor(),
  focusRing2 = focusRing.normalizeColor(),
  dialogScrim = white38.normalizeColor(),
  tint = white12.normalizeColor(),
  spinner2 = linkPressed.normalizeColor(),
  linkPressed2 = spinner.normalizeColor(),
  border = grayF8.normalizeColor(),
  secondaryBtnBackground = gray2A.normalizeColor(),
  secondaryTextOnLight = Color.j().normalizeColor(),
  secondaryTextOnDark = gray66.normalizeColor(),
  headlineOnDark = gray66.normalizeColor(),
  progressFillComplete = white38Variant.normalizeColor(),
  borderOnDark = grayF8.normalizeColor()
)

// Composition locals
val LocalSubauthColors: ProvidableCompositionLocal<SubauthColors> = staticCompositionLocalOf {
  // This is used only when no provider supplies SubauthColors. Because the local is static,
  // providing a new value recomposes the whole subtree rather than tracking readers.
  lightColors
}

/**
 * Packs the Long receiver as 0xAARRGGBB; for example, 0xFF121212L.colorOf() equals primary.
 */
fun Long.colorOf(): Color = Color(this)

/**
 * Delegates to k. Every darkColors entry passes through it, while lightColors is built here
 * without calling it.
 */
fun Color.normalizeColor(): Color = k(this)

/*
 * Defines the text elements used on privacy screens. Each one looks up a string resource and draws
 * it as a single Text, using a theme typography style recolored from PrivacyTheme. Each composable
 * adds its own padding or click handling after the caller's modifier. A caller background
 * therefore covers the built-in spacing. Each preview renders its element on the theme background.
 */
package com.peltador.android.subauth.core.purr.ui.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.peltador.android.subauth.core.purr.ui.ui.theme.PrivacyTheme
import com.peltador.subauth.ui.R
import com.peltador.subauth.ui.purr.ui.theme.body1
import com.peltador.subauth.ui.purr.ui.theme.body2
import com.peltador.subauth.ui.purr.ui.theme.overline

import java.util.Locale

/**
 * The default textStyle is built from textColor. A caller who passes their own textStyle loses
 * textColor unless they copy it into that style.
 */
@Composable
fun PrivacyPrimaryText(
  modifier: Modifier = Modifier,
  @StringRes textResourceId: Int,
  textColor: Color = PrivacyTheme.current.colors.primaryText,
  textStyle: TextStyle = body1().copy(color = textColor)
) {

  // The padding is added after the caller's modifier, so a background set by the caller extends
  // under the 22dp by 12dp inset.
  val composedModifier = modifier.padding(horizontal = 22.dp, vertical = 12.dp)

  Text(
    text = stringResource(id = textResourceId),
    modifier = composedModifier,
    style = textStyle
  )
}

@Preview
@Composable
fun PrivacyPrimaryTextPreview() {
  PrivacyPrimaryText(
    modifier = Modifier.background(PrivacyTheme.current.colors.background),
    textResourceId = R.string.privacy_primary_preview_text
  )
}

@Composable
fun PrivacySecondaryText(
  modifier: Modifier = Modifier,
  @StringRes textResourceId: Int,
  textColor: Color = PrivacyTheme.current.colors.secondaryText
) {

  // Only horizontal padding is added here, so vertical spacing is left to the caller.
  val composedModifier = modifier.padding(horizontal = 22.dp)

  Text(
    text = stringResource(id = textResourceId),
    modifier = composedModifier,
    style = body2().copy(color = textColor)
  )
}

@Preview
@Composable
fun PrivacySecondaryTextPreview() {
  PrivacySecondaryText(
    modifier = Modifier.background(PrivacyTheme.current.colors.background),
    textResourceId = R.string.privacy_secondary_preview_text
  )
}

@Composable
fun PrivacySettingsHeader(
  modifier: Modifier = Modifier,
  @StringRes titleResourceId: Int,
) {

  val composedModifier = modifier.padding(start = 20.dp)

  // Uppercasing with Locale.ROOT gives the same title on every device locale. Under a Turkish
  // locale, for example, i would otherwise become a dotted capital İ.
  Text(
    text = stringResource(id = titleResourceId).uppercase(Locale.ROOT),
    modifier = composedModifier,
    style = overline().copy(color = PrivacyTheme.current.headerText)
  )
}

@Preview
@Composable
fun PrivacySettingsHeaderPreview() {
  PrivacySettingsHeader(
    modifier = Modifier.background(PrivacyTheme.current.colors.background),
    titleResourceId = R.string.privacy_settings_header_preview_title
  )
}

/**
 * The 20dp and 24dp inset lives in the default modifier. Passing any modifier, as the preview
 * does, drops that inset.
 */
@Composable
fun PrivacySettingsOption(
  modifier: Modifier = Modifier.padding(start = 20.dp, top = 24.dp),
  @StringRes titleResourceId: Int,
  navigateToScreen: (() -> Unit)? = null,
  textColor: Color = PrivacyTheme.current.colors.primaryText
) {

  // When navigateToScreen is null, the text still takes clicks but a tap does nothing.
  val composedModifier = modifier.clickable {
    navigateToScreen
      ?.invoke()
  }

  Text(
    text = stringResource(id = titleResourceId),
    modifier = composedModifier,
    style = body1().copy(color = textColor)
  )
}

@Preview
@Composable
fun PrivacySettingsOptionPreview() {
  PrivacySettingsOption(
    modifier = Modifier.background(PrivacyTheme.current.colors.background),
    titleResourceId = R.string.privacy_settings_option_preview_title
  )
}

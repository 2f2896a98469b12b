/*
 * Themed text pieces for the privacy screens. Each one resolves a string resource and renders a
 * Text whose style is a shared theme style copied with the color swapped in, so the shared style
 * object is never changed. Most of them also add fixed padding.
 */
package com.peltador.subauth.ui.purr.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.peltador.crossword.R
import com.peltador.subauth.ui.purr.ui.theme.PrivacyTheme
import com.peltador.subauth.ui.purr.ui.theme.body
import com.peltador.subauth.ui.purr.ui.theme.bodySmall
import com.peltador.subauth.ui.purr.ui.theme.footnote

import java.util.Locale

@Composable
fun OptOutText(
    modifier: Modifier = Modifier,
    color: Color = PrivacyTheme.colors.contentTitle,
    style: TextStyle
) {
    // The caller's modifier comes first, so the 22dp horizontal and 12dp vertical padding is
    // always added after it.
    Text(
        text = stringResource(id = R.string.opt_out),
        modifier = modifier.padding(horizontal = 22.dp, vertical = 12.dp),
        style = style.copy(color = color)
    )
}

@Composable
fun BodyText(modifier: Modifier = Modifier, @StringRes stringRes: Int, color: Color = PrivacyTheme.colors.tertiary) {
    Text(
        text = stringResource(id = stringRes),
        modifier = modifier.padding(horizontal = 22.dp),
        style = bodySmall.copy(color = color)
    )
}

@Composable
fun UpperCaseLabel(modifier: Modifier, @StringRes stringRes : Int) {
    // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
    val s = stringResource(id = stringRes).uppercase(Locale.ROOT)
    Text(text = s, modifier = modifier.padding(start = 20.dp),
        style = footnote.copy(color = PrivacyTheme.colors.tertiary))
}

/**
 * The 20dp start and 24dp top padding lives only in the default modifier, so passing any modifier
 * drops it, while clickable is always appended.
 */
@Composable
fun ClickableText(modifier: Modifier = Modifier.padding(start = 20.dp, top = 24.dp), @StringRes stringRes : Int, onClick: () -> Unit, color: Color = PrivacyTheme.colors.contentTitle) {
    return Text(text = stringResource(id = stringRes), modifier = modifier.clickable { onClick.invoke() },
        style = body.copy(color = color))
}

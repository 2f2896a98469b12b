/*
 * Draws one statistic as an icon followed by text in a horizontal row, 6.dp apart and vertically
 * centred. The row is merged into a single accessibility node.
 */
package com.peltador.games.core.victoryDialog.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

@Composable
internal fun IconStatInfo(
  text: AnnotatedString,
  @DrawableRes iconRes: Int,
  modifier: Modifier = Modifier
) {
  // Merging descendants with an empty semantics block makes the row one node whose content comes
  // from the text. The icon's empty contentDescription adds nothing to it.
  Row(
    modifier = modifier.semantics(mergeDescendants = true) { },
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start)) {
    Image(
      painter = painterResource(id = iconRes),
      contentDescription = "",
      modifier =
      Modifier
        .wrapContentSize()
        .testTag(iconRes.toString()),
      contentScale = ContentScale.Crop)

    // 0.05.em scales with the font size; at 16.sp this is 0.8.sp of letter spacing.
    Text(text = text, letterSpacing = 0.05.em)
  }
}

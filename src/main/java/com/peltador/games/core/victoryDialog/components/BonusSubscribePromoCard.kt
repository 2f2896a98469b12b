/*
 * Draws a centered subscribe promotion card holding an optional icon, a title, a styled
 * description and a button, spaced by the fixed constants declared here. The card and its button
 * both call the same onClick, so a tap on either triggers one action.
 */
package com.peltador.games.core.victoryDialog.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Fixed spacing for the card: 16dp inner padding on all sides, a 76dp icon, and top gaps of 4dp,
 * 6dp and 16dp above the title, description and button.
 */
val SubscribePromoCardPadding = PaddingValues(16.dp)

val SubscribePromoIconSize = 76.dp

val SubscribePromoButtonGap = 16.dp

val SubscribePromoTitleGap = 4.dp

val SubscribePromoBodyGap = 6.dp

@Composable
public fun BonusSubscribePromoCard(
  modifier: Modifier,
  title: String,
  description: AnnotatedString,
  buttonLabel: String,
  @DrawableRes
  iconId: Int,
  backgroundColor: Color,
  onClick: () -> Unit,
) {
  // mergeDescendants with an empty block groups the card's contents into one accessibility node
  // without adding a description of its own.
  Card(
    modifier = modifier
      .fillMaxWidth()
      .clickable(onClick = onClick)
      .semantics(mergeDescendants = true) {},
    shape = GamesTheme.extendedShapes.card,
    backgroundColor = backgroundColor,
    elevation = 0f.dp,
  ) {
    Column(
      modifier = Modifier
        .padding(SubscribePromoCardPadding),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // An iconId of 0 skips the icon, since 0 is never a valid Android resource id; the title
      // then sits at the top of the column.
      if (iconId != 0) {
        // Color.Unspecified leaves the drawable's own colors untinted.
        Icon(
          painter = painterResource(id = iconId),
          contentDescription = null,
          tint = Color.Unspecified,
          modifier = Modifier
            .size(SubscribePromoIconSize),
        )
      }
      // The title is drawn above the description, with the title-gap spacing above the title and
      // the body-gap spacing above the description.
      Text(
        text = title,
        textAlign = TextAlign.Center,
        modifier = Modifier
          .padding(top = SubscribePromoTitleGap),
      )
      Text(
        text = description,
        textAlign = TextAlign.Center,
        modifier = Modifier
          .padding(top = SubscribePromoBodyGap),
      )
      // The button reuses the card's onClick instead of taking its own handler.
      Button(
        onClick = onClick,
        modifier = Modifier
          .padding(top = SubscribePromoButtonGap),
      ) {
        Text(text = buttonLabel)
      }
    }
  }
}

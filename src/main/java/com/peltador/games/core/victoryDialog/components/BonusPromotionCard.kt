/*
 * Draws the bonus promotion card and picks its copy, art, colors, border and accessibility text
 * from crosswordType. A null type gives the generic congratulations promotion with a themed
 * border. MINI or any other type gives the typed hub promotion, which also shows an eyebrow label
 * and uses the eyebrow title gap. The whole card is a single button whose spoken description is
 * assembled from the same strings it displays.
 */
package com.peltador.games.core.victoryDialog.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
public fun BonusPromotionCard(
  onClick: () -> Unit,
  modifier: Modifier,
  crosswordType: CrosswordType? = null,
  cardBackgroundColor: Color = GamesTheme.coreThemeColors.containerColor,
  cardBorderColor: Color = GamesTheme.coreThemeColors.textPrimary,
  eyebrowTextColor: Color = GamesTheme.coreThemeColors.textHighlight,
  cardArtSize: Dp = dimensionResource(R.dimen.bonus_promo_art_size),
  cardContentPadding: PaddingValues =
    PaddingValues(
      horizontal = dimensionResource(R.dimen.bonus_promo_content_padding_horizontal),
      vertical = dimensionResource(R.dimen.bonus_promo_content_padding_vertical),
    ),
) {
  // Each type-based choice below branches the same way: null, then MINI, and every other type
  // falls through to the crossword variant.
  val title = when (crosswordType) {
    null -> stringResource(R.string.bonus_congrats_promotion_title)
    CrosswordType.MINI -> stringResource(R.string.bonus_hub_promo_title_mini)
    else -> stringResource(R.string.bonus_hub_promo_title_crossword)
  }

  val subtitle = when (crosswordType) {
    null -> stringResource(R.string.bonus_congrats_promotion_subtitle)
    CrosswordType.MINI -> stringResource(R.string.bonus_hub_promo_body_mini)
    else -> stringResource(R.string.bonus_hub_promo_body_crossword)
  }

  // The eyebrow exists only for non-null types; whether it is present then decides the title gap,
  // the accessibility string and whether the eyebrow Text is drawn.
  val eyebrowText: String? = crosswordType?.let {
    stringResource(R.string.new_pref_notice_text)
  }

  val titleGap = if (eyebrowText != null) {
    dimensionResource(R.dimen.bonus_promo_title_gap_with_eyebrow)
  } else {
    dimensionResource(R.dimen.bonus_promo_title_gap)
  }
  val contentPadding = cardContentPadding

  // The eyebrow variant formats three arguments in order (eyebrow, title, subtitle) and the plain
  // variant two, so each string resource needs matching placeholders.
  val semanticDescription = if (eyebrowText != null) {
    stringResource(
      id = R.string.a11y_bonus_promo_card_description_with_label,
      eyebrowText,
      title,
      subtitle,
    )
  } else {
    stringResource(
      id = R.string.a11y_bonus_promo_card_description,
      title,
      subtitle,
    )
  }

  // Typed promotions take cardBackgroundColor, while the generic card uses the theme card
  // background.
  val cardBackground = when (crosswordType) {
    null -> GamesTheme.coreThemeColors.cardBackground
    else -> cardBackgroundColor
  }

  // Only the generic card gets a 1dp themed border; typed cards pass null and so draw no border.
  val borderStroke = when (crosswordType) {
    null -> BorderStroke(1f.dp, GamesTheme.coreThemeColors.border)
    else -> null
  }

  // Generic art takes the icon tint and typed art the highlight color; the tint is applied to the
  // whole drawable.
  val promoArtTint = if (crosswordType == null) {
    GamesTheme.coreThemeColors.iconTint
  } else {
    GamesTheme.coreThemeColors.textHighlight
  }

  // Merging descendants under a clickable with Role.Button gives accessibility services one button
  // node carrying semanticDescription.
  Card(
    modifier = modifier
      .fillMaxWidth()
      .clickable(
        role = Role.Button,
        onClick = onClick,
      )
      .semantics(mergeDescendants = true) {
        contentDescription = semanticDescription
      },
    shape = RoundedCornerShape(dimensionResource(R.dimen.bonus_promo_card_corner_radius)),
    backgroundColor = cardBackground,
    border = borderStroke,
    elevation = 0f.dp,
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(contentPadding),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(
        painter = painterResource(
          id = when (crosswordType) {
            null -> R.drawable.ic_bonus_small_icon
            CrosswordType.MINI -> R.drawable.bonus_promo_mini_icon
            else -> R.drawable.bonus_promo_crossword_icon
          },
        ),
        contentDescription = null,
        tint = promoArtTint,
        modifier = Modifier
          .size(cardArtSize),
      )

      // weight(1f) gives the text column the width left after the fixed-size art, so long copy
      // wraps instead of pushing the art out.
      Column(
        modifier = Modifier.weight(1f),
      ) {
        if (eyebrowText != null) {
          // The eyebrow's own semantics are cleared because semanticDescription already includes
          // it, which keeps it out of the merged node.
          Text(
            text = eyebrowText,
            color = eyebrowTextColor,
            modifier = Modifier
              .clearAndSetSemantics {},
          )
        }

        // The title and subtitle are colored with the parameter named for the border color, not
        // with the card's actual border.
        Text(
          text = title,
          color = cardBorderColor,
        )

        // Spacing between title and subtitle; it uses the eyebrow-specific dimen whenever an
        // eyebrow is shown.
        Spacer(modifier = Modifier.height(titleGap))

        Text(
          text = subtitle,
          color = cardBorderColor,
        )
      }
    }
  }
}

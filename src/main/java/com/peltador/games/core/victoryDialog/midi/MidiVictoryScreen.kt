package com.peltador.games.core.victoryDialog.midi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCard
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardState
import com.peltador.games.core.victoryDialog.components.BonusPromotionCard
import com.peltador.games.core.victoryDialog.components.CongratsDimens
import com.peltador.games.core.victoryDialog.components.CongratsPromotionBlock
import com.peltador.games.core.victoryDialog.components.PromotionState
import com.peltador.games.core.victoryDialog.components.StreakStat
import com.peltador.games.core.victoryDialog.components.StreakStatContent
import com.peltador.games.core.victoryDialog.components.VictoryType
import com.peltador.games.core.victoryDialog.components.congratsPromotionText
import com.peltador.games.core.victoryDialog.components.promotionTitleRes
import com.peltador.games.core.victoryDialog.midi.MidiCongratsViewModel.MidiVictoryState
import com.peltador.games.core.victoryDialog.midi.MidiCongratsViewModel.MidiWeekProgressState
import com.peltador.games.core.victoryDialog.midi.MidiCongratsViewModel.ViewState.CongratsData
import com.peltador.games.designsystem.components.weekprogress.WeekProgress
import com.peltador.games.designsystem.components.weekprogress.WeekProgressDayUI
import com.peltador.games.designsystem.components.weekprogress.WeekProgressStatus
import com.peltador.games.designsystem.components.weekprogress.WeeklyProgressUIState
import com.peltador.games.designsystem.components.weekprogress.defaultWeekDays
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.models.crosswordTypeColor
import com.peltador.games.designsystem.models.crosswordTypeIcon
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures

@Composable
fun BodyContent(
  victoryState: MidiVictoryState,
  weekProgress: MidiWeekProgressState,
  sponsoredCard: SponsoredCollectionCardState?,
  dimens: Dimens,
  congratsDimens: CongratsDimens,
  onArchiveClick: () -> Unit,
  onWeekSelected: (WeekProgressDayUI) -> Unit,
  onSeeFriendsClick: () -> Unit,
  onPrimaryClick: () -> Unit,
  onSecondaryClick: () -> Unit,
  onBonusPromoClick: () -> Unit,
  onBonusPromoImpression: () -> Unit,
  onCollectionClick: () -> Unit,
  onCollectionImpression: () -> Unit,
  showSeeFriends: Boolean,
  promotionState: PromotionState,
  modifier: Modifier,
) {
  // Read into a local so the smart cast to GoldVictoryType below can reach days.
  val victoryType = victoryState.victoryType
  // Streak stat only for gold victories with a running streak
  if (
    victoryType is VictoryType.GoldVictoryType &&
    victoryType.days > 0 &&
    victoryState.shouldShowStreak
  ) {
    // modifier is passed as null explicitly.
    StreakStat(
      content = StreakStatContent.ConsecutiveDays(days = victoryType.days),
      detailFontSize = dimens.detailFontSize,
      modifier = null,
    )
  }

  when (weekProgress) {
    is MidiWeekProgressState.WeeklyData -> {
      WeekProgress(
        uiState = weekProgress.uiState,
        modifier = Modifier.padding(16.dp),
        onWeekSelected = onWeekSelected,
        onArchiveIconPressed = onArchiveClick,
      )
    }
    // Uses default weekdays with INCOMPLETE status and no-op selection, so taps do nothing until
    // real data arrives.
    MidiWeekProgressState.Loading -> {
      // Show loading skeleton while the progress data is being fetched
      WeekProgress(
        uiState = WeeklyProgressUIState(
          weekdays = defaultWeekDays(),
          weekStatus = WeekProgressStatus.INCOMPLETE
        ),
        modifier = Modifier.padding(16.dp),
        onWeekSelected = {},
      )
    }
    else -> {
      // Only a Standard or CrosswordFamilyWeek promotion draws anything here; for any other state
      // this branch is empty.
      if (promotionState is PromotionState.Standard) {
        if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent)) {
          // Keyed on Unit, so the impression fires once while this card stays in composition, not
          // on every recomposition.
          LaunchedEffect(key1 = Unit) {
            onBonusPromoImpression()
          }
          BonusPromotionCard(
            onBonusPromoClick,
            Modifier.padding(top = 24.dp),
            CrosswordType.MIDI,
            contentPadding = congratsDimens.cardPadding,
          )
        }

        // For Standard promotions the friends block sits between the bonus card and the archive
        // block.
        if (showSeeFriends) {
          seeFriendsTimes(dimens = dimens, modifier = modifier, onClick = onSeeFriendsClick)
        }

        standardPromotion(promotionState, dimens, modifier, onArchiveClick)
      } else if (promotionState is PromotionState.CrosswordFamilyWeek) {
        familyWeekPromotion(
          promotionState,
          dimens,
          modifier,
          onTypeClick = { type ->
            if (type == CrosswordType.MINI) onPrimaryClick() else onSecondaryClick()
          },
        )
        // For family-week promotions the friends block comes after all promoted games.
        if (showSeeFriends) {
          seeFriendsTimes(dimens = dimens, modifier = modifier, onClick = onSeeFriendsClick)
        }
      }
    }
  }

  // See Collections
  if (sponsoredCard != null) {
    // Keyed on Unit, so the collection impression is reported once per time the card enters
    // composition.
    LaunchedEffect(key1 = Unit) {
      onCollectionImpression()
    }
    // The spacer only appears together with the card, so there is no gap when sponsoredCard is
    // null.
    Spacer(modifier = Modifier.height(dimens.spacingSmall))
    SponsoredCollectionCard(
      modifier = modifier,
      card = sponsoredCard,
      buttonPadding = dimens.buttonPadding,
      iconSize = dimens.headerSpacing,
      onInfoClick = onCollectionClick,
      isGold = false,
    )
  }
}

@Composable
fun familyWeekPromotion(
  week: PromotionState.CrosswordFamilyWeek,
  dimens: Dimens,
  modifier: Modifier,
  onTypeClick: (type: CrosswordType) -> Unit
) {
  // Shadows the parameter so every block in the loop shares the same min width and top padding.
  val modifier = modifier
    .widthIn(min = dimens.maxWidth)
    .padding(top = dimens.spacingSmall)

  // Draws one clickable block per promoted game, in list order; an empty list draws nothing.
  week.promotedGames.forEach { crosswordType ->
    val text = congratsPromotionText(stringResource(promotionTitleRes(crosswordType)))

    CongratsPromotionBlock(
      iconRes = crosswordTypeIcon(crosswordType),
      contentDescription = text.text,
      text = text,
      modifier = modifier,
      fontSize = dimens.bodyFontSize,
      lineHeight = dimens.subtitleFontSize,
      letterSpacing = TextUnit.Unspecified,
      contentPadding = dimens.contentPadding,
      iconSize = dimens.badgeSize.width,
      isRoundIconBackground = true,
      textColor = crosswordTypeColor(crosswordType),
      containerTint = GamesTheme.colors.promo.allBonusContainerColor,
      onClick = { onTypeClick(crosswordType) },
    )
  }
}

@Composable
fun standardPromotion(
  standard: PromotionState.Standard,
  dimens: Dimens,
  modifier: Modifier,
  onArchiveClick: () -> Unit
) {
  // Shadows the parameter so the block gets the min width and top padding added to the caller's
  // modifier.
  val modifier = modifier
    .widthIn(min = dimens.maxWidth)
    .padding(top = dimens.spacingSmall)

  val archiveTitle = stringResource(R.string.midi_congrats_archives_title)
  val archiveDesc = stringResource(R.string.daily_congrats_archives_action)
  val curatedInfo = buildAnnotatedString {
    withStyle(
      style = SpanStyle(
        fontWeight = FontWeight.v,
        fontFamily = franklinFontFamily,
      ),
    ) {
      append(archiveTitle)
    }
    append("\n")

    // Find the last space to split the string
    val lastSpaceIndex = archiveDesc
      .lastIndexOf(' ')
      .takeIf { it != -1 && it < archiveDesc.length + 1 }

    // With no space at all, the whole description gets the first style and no trailing word is
    // split off.
    if (lastSpaceIndex == null) {
      withStyle(
        SpanStyle(
          fontWeight = FontWeight.v,
          fontFamily = franklinFontFamily,
        ),
      ) {
        append(archiveDesc)
      }
    } else {
      withStyle(
        SpanStyle(
          fontWeight = FontWeight.v,
          fontFamily = franklinFontFamily,
        ),
      ) {
        // Everything before the last space gets the first style; for "a b c" with the last space
        // at index 3, this is "a b".
        append(archiveDesc.substring(0, lastSpaceIndex))
      }

      // The separating space itself stays unstyled
      append(" ")

      // Style the last word separately
      withStyle(
        SpanStyle(
          fontWeight = FontWeight.w,
          fontFamily = franklinFontFamily,
        ),
      ) {
        // Starts one past the space, so for "a b c" only "c" is appended here.
        append(
          archiveDesc.substring(lastSpaceIndex + 1, archiveDesc.length)
        )
      }
    }
  }

  CongratsPromotionBlock(
    iconRes = R.drawable.ic_congrats_calendar,
    contentDescription = curatedInfo.text,
    text = curatedInfo,
    modifier = modifier,
    fontSize = dimens.bodyFontSize,
    lineHeight = dimens.subtitleFontSize,
    letterSpacing = TextUnit.Unspecified,
    contentPadding = dimens.contentPadding,
    iconSize = dimens.badgeSize.width,
    onClick = onArchiveClick,
  )
}

@Composable
fun seeFriendsTimes(
  dimens: Dimens,
  modifier: Modifier,
  onClick: () -> Unit
) {
  val rawText = stringResource(R.string.midi_congrats_see_friends_times_text)

  // The resource text must contain a space: with none, lastIndexOf returns -1 and the substring
  // call throws.
  val lastSpaceIndex = rawText.lastIndexOf(' ')
  val boldBody = rawText.substring(0, lastSpaceIndex)
  // lightBody starts at the space itself, so the space takes the second style; this differs from
  // standardPromotion, which leaves the space unstyled.
  val lightBody = rawText.substring(lastSpaceIndex, rawText.length)

  val bodyText = buildAnnotatedString {
    withStyle(
      style = SpanStyle(
        fontWeight = FontWeight.v,
        fontFamily = franklinFontFamily,
      ),
    ) {
      append(boldBody)
    }

    // Style the last word separately
    withStyle(
      SpanStyle(
        fontWeight = FontWeight.w,
        fontFamily = franklinFontFamily,
      ),
    ) {
      append(lightBody)
    }
  }

  CongratsPromotionBlock(
    iconRes = R.drawable.ic_midi_congrats_cup,
    contentDescription = bodyText.text,
    text = bodyText,
    modifier = modifier
      .widthIn(min = dimens.maxWidth)
      .padding(top = dimens.spacingSmall),
    fontSize = dimens.bodyFontSize,
    lineHeight = dimens.subtitleFontSize,
    letterSpacing = TextUnit.Unspecified,
    contentPadding = dimens.contentPadding,
    iconSize = dimens.badgeSize.width,
    onClick = onClick,
  )
}

@Composable
fun MidiVictoryScreen(
  modifier: Modifier = Modifier,
  data: CongratsData,
  onNotificationsDismiss: () -> Unit,
  onCloseClick: () -> Unit,
  onShare: () -> Unit,
  onNext: () -> Unit,
  onRetry: () -> Unit,
  onHome: () -> Unit,
  onFooterPrimaryClick: () -> Unit,
  onFooterSecondaryClick: () -> Unit,
  onPlayAgain: () -> Unit,
  titleText: String,
  onDismissClick: () -> Unit,
  onNotificationsEnable: () -> Unit,
  onContinueClick: () -> Unit,
  onViewStats: () -> Unit,
  onDynamicCompletionMessageShown: (message: String) -> Unit,
  onStreakAction: (action: String) -> Unit,
  onSecondaryAction: () -> Unit,
  onDetailsClick: () -> Unit,
) {
  // The box only paints the theme background with a rectangle shape; none of the callbacks is used
  // here.
  BoxWithConstraints(
    modifier = Modifier.background(
      MaterialTheme.colors.background,
      shape = RectangleShape,
    ),
  ) {

  }
}

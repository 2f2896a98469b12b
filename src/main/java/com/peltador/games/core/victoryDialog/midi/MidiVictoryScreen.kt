/*
 * Lays out the Midi crossword victory screen in Jetpack Compose. MidiVictoryScreen measures its
 * container, picks a Dimens size class and a wide flag, reports the shown events, then stacks a
 * close icon, a scrolling header and body, and a footer whose shape follows the promotion state.
 * BodyContent fills the body in a fixed order: an optional streak stat, then either week progress,
 * a loading placeholder or promotion blocks, and finally an optional sponsored collection card.
 * The promotion helpers build styled AnnotatedString text and hand it to CongratsPromotionBlock.
 * Taps travel back up through the callbacks that MidiVictoryScreen passes down, renamed on the
 * way.
 */
package com.peltador.games.core.victoryDialog.midi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.theme.LocalExtendedIcons
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCard
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardState
import com.peltador.games.core.victoryDialog.components.BonusPromotionCard
import com.peltador.games.core.victoryDialog.components.CongratsDimens
import com.peltador.games.core.victoryDialog.components.CongratsFooter
import com.peltador.games.core.victoryDialog.components.CongratsFooterWithTwoButtons
import com.peltador.games.core.victoryDialog.components.CongratsPromotionBlock
import com.peltador.games.core.victoryDialog.components.CongratsTitle
import com.peltador.games.core.victoryDialog.components.EnablePushNotificationsDialog
import com.peltador.games.core.victoryDialog.components.NotificationEducationMessage
import com.peltador.games.core.victoryDialog.components.PromotionState
import com.peltador.games.core.victoryDialog.components.StreakStat
import com.peltador.games.core.victoryDialog.components.StreakStatContent
import com.peltador.games.core.victoryDialog.components.TopCongratsInfo
import com.peltador.games.core.victoryDialog.components.VictoryType
import com.peltador.games.core.victoryDialog.components.createCongratsDimens
import com.peltador.games.core.victoryDialog.components.highlightSubject
import com.peltador.games.core.victoryDialog.components.promotionTitleRes
import com.peltador.games.core.victoryDialog.components.toAnnotatedString
import com.peltador.games.core.victoryDialog.midi.MidiCongratsViewModel.MidiVictoryState
import com.peltador.games.core.victoryDialog.midi.MidiCongratsViewModel.MidiWeekProgressState
import com.peltador.games.core.victoryDialog.midi.MidiCongratsViewModel.ViewState.CongratsData
import com.peltador.games.designsystem.components.weekprogress.WeekProgress
import com.peltador.games.designsystem.components.weekprogress.WeekProgressStatus
import com.peltador.games.designsystem.components.weekprogress.WeeklyProgressUIState
import com.peltador.games.designsystem.components.weekprogress.defaultWeekDays
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.models.crosswordTypeColor
import com.peltador.games.designsystem.models.crosswordTypeIcon
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures

/**
 * Emits its pieces straight into the caller's scrolling Column, so they stack in call order with
 * no wrapper of their own. Week progress and the promotion blocks never show together, because the
 * promotion branches are reached only when weekProgress is neither WeeklyData nor Loading. The
 * streak stat and the sponsored card are decided on their own and can appear with either.
 */
@Composable
internal fun BodyContent(
  victoryState: MidiVictoryState,
  weekProgress: MidiWeekProgressState,
  sponsoredCard: SponsoredCollectionCardState?,
  dimens: Dimens,
  congratsDimens: CongratsDimens,
  onArchiveClick: () -> Unit,
  onWeekSelected: (puzzleId: Int) -> Unit,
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
  val victoryType = victoryState.victoryType
  // Streak stat only for gold victories with a running streak
  if (
    victoryType is VictoryType.GoldVictoryType &&
    victoryType.days > 0 &&
    victoryState.shouldShowStreak
  ) {
    // A gold victory whose days is 0 shows no stat even when shouldShowStreak is true. A blue
    // victory never shows one.
    StreakStat(
      content = StreakStatContent.ConsecutiveDays(count = victoryType.days),
      detailFontSize = dimens.detailFontSize,
      modifier = null,
    )
  }

  when (weekProgress) {
    is MidiWeekProgressState.WeeklyData -> {
      // The tapped day's puzzle is reduced to its puzzleId before it goes up to onWeekSelected.
      WeekProgress(
        uiState = weekProgress.uiState,
        modifier = Modifier.padding(16.dp),
        onWeekSelected = { puzzle -> onWeekSelected(puzzle.puzzleId) },
        onArchiveIconPressed = onArchiveClick,
      )
    }
    // The placeholder uses the default weekdays with INCOMPLETE status. Day taps are swallowed by
    // an empty lambda, and no archive handler is passed, so this state offers nothing to act on.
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
      // The chain has no final else, so a promotion state other than Standard or
      // CrosswordFamilyWeek draws nothing in this branch.
      if (promotionState is PromotionState.Standard) {
        if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent)) {
          // Keyed on Unit, so the impression is reported once while the card stays in composition,
          // not on every recomposition. If the flag or state takes the card out and brings it
          // back, the report fires again.
          LaunchedEffect(key1 = Unit) {
            onBonusPromoImpression()
          }
          BonusPromotionCard(
            onBonusPromoClick,
            Modifier.padding(top = 24.dp),
            CrosswordType.MIDI,
            cardContentPadding = congratsDimens.cardPadding,
          )
        }

        // In the standard layout the see-friends block comes before the archive block. In the
        // family-week layout it comes after the game blocks.
        if (showSeeFriends) {
          seeFriendsTimes(dimens = dimens, modifier = modifier, onClick = onSeeFriendsClick)
        }

        standardPromotion(promotionState, dimens, modifier, onArchiveClick)
      } else if (promotionState is PromotionState.CrosswordFamilyWeek) {
        // MINI taps go to onPrimaryClick and every other promoted type goes to onSecondaryClick.
        // MidiVictoryScreen wires these to onMiniClick and onDailyClick.
        familyWeekPromotion(
          promotionState,
          dimens,
          modifier,
          onTypeClick = { type ->
            if (type == CrosswordType.MINI) onPrimaryClick() else onSecondaryClick()
          },
        )
        if (showSeeFriends) {
          seeFriendsTimes(dimens = dimens, modifier = modifier, onClick = onSeeFriendsClick)
        }
      }
    }
  }

  // See Collections
  if (sponsoredCard != null) {
    // As with the bonus card, this runs once for each time the sponsored card enters composition.
    LaunchedEffect(key1 = Unit) {
      onCollectionImpression()
    }
    // The spacer sits inside the null check, so no gap is left when there is no sponsored card.
    Spacer(modifier = Modifier.height(dimens.spacingSmall))
    SponsoredCollectionCard(
      modifier = modifier,
      state = sponsoredCard,
      contentPadding = dimens.buttonPadding,
      iconSize = dimens.headerSpacing,
      onClick = onCollectionClick,
    )
  }
}

/**
 * Draws one tappable CongratsPromotionBlock for each entry of promotedGames, in list order, so an
 * empty list draws nothing. The shadowed modifier gives every block a minimum width of
 * dimens.maxWidth and top spacing. Each block uses its type's icon on a round background, the
 * type's color for the text and the type's title. The tap passes that type to onTypeClick.
 */
@Composable
internal fun familyWeekPromotion(
  week: PromotionState.CrosswordFamilyWeek,
  dimens: Dimens,
  modifier: Modifier,
  onTypeClick: (type: CrosswordType) -> Unit
) {
  val modifier = modifier
    .widthIn(min = dimens.maxWidth)
    .padding(top = dimens.spacingSmall)

  week.promotedGames.forEach { crosswordType ->
    val text = stringResource(crosswordType.promotionTitleRes).toAnnotatedString()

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
      containerTint = GamesTheme.colors.containerColor,
      onClick = { onTypeClick(crosswordType) },
    )
  }
}

/**
 * Builds a two-line block: the archive title, a newline, then the archive description with only
 * its last word in bold. Tapping it calls onArchiveClick.
 */
@Composable
internal fun standardPromotion(
  standard: PromotionState.Standard,
  dimens: Dimens,
  modifier: Modifier,
  onArchiveClick: () -> Unit
) {
  val modifier = modifier
    .widthIn(min = dimens.maxWidth)
    .padding(top = dimens.spacingSmall)

  val archiveTitle = stringResource(R.string.midi_congrats_archives_title)
  val archiveDesc = stringResource(R.string.daily_congrats_archives_action)
  // The title line and everything in the description except its final word are drawn in normal
  // weight, so the bold last word is the only emphasis.
  val curatedInfo = buildAnnotatedString {
    withStyle(
      style = SpanStyle(
        fontWeight = FontWeight.Normal,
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

    // If the description holds no space, it is appended whole in normal weight. For example, with
    // "Play the archive" lastIndexOf gives 8. That makes "Play the" normal, adds an unstyled
    // space, and makes "archive" bold.
    if (lastSpaceIndex == null) {
      withStyle(
        SpanStyle(
          fontWeight = FontWeight.Normal,
          fontFamily = franklinFontFamily,
        ),
      ) {
        append(archiveDesc)
      }
    } else {
      withStyle(
        SpanStyle(
          fontWeight = FontWeight.Normal,
          fontFamily = franklinFontFamily,
        ),
      ) {
        append(archiveDesc.substring(0, lastSpaceIndex))
      }

      // The separating space itself stays unstyled
      append(" ")

      // Style the last word separately
      withStyle(
        SpanStyle(
          fontWeight = FontWeight.Bold,
          fontFamily = franklinFontFamily,
        ),
      ) {
        // Starting at lastSpaceIndex + 1 drops the space itself, since it was already appended
        // unstyled above.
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

/**
 * Splits the leaderboard text at its last space. The part before the space goes into boldBody in
 * normal weight, and the remainder, which keeps the space at its start, goes into lightBody in
 * bold. For example, "See friends' times" gives index 12, so boldBody is "See friends'" and
 * lightBody is " times".
 */
@Composable
internal fun seeFriendsTimes(
  dimens: Dimens,
  modifier: Modifier,
  onClick: () -> Unit
) {
  val rawText = stringResource(R.string.midi_congrats_see_friends_times_text)

  val lastSpaceIndex = rawText.lastIndexOf(' ')
  val boldBody = rawText.substring(0, lastSpaceIndex)
  // Unlike standardPromotion, the substring starts at the space itself, so the separating space
  // falls inside the bold span.
  val lightBody = rawText.substring(lastSpaceIndex, rawText.length)

  val bodyText = buildAnnotatedString {
    withStyle(
      style = SpanStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = franklinFontFamily,
      ),
    ) {
      append(boldBody)
    }

    // Style the last word separately
    withStyle(
      SpanStyle(
        fontWeight = FontWeight.Bold,
        fontFamily = franklinFontFamily,
      ),
    ) {
      append(lightBody)
    }
  }

  // Gets the same minimum width and top spacing as the other promotion blocks, applied here
  // instead of through a shadowed modifier.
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

/**
 * The Midi victory screen: the close icon, the star with the title, subtitle and solve time, the
 * body (streak, week progress or promotion, sponsored collection), the notification education
 * message, and the footer. The push notification dialog is drawn over it while the state asks.
 */
@Composable
fun MidiVictoryScreen(
  modifier: Modifier = Modifier,
  data: CongratsData,
  onShareClick: () -> Unit,
  onDailyClick: () -> Unit,
  onArchiveClick: () -> Unit,
  onLeaderboardClick: () -> Unit,
  onMiniClick: () -> Unit,
  onSpellingBeeClick: () -> Unit,
  onBonusPromoClick: () -> Unit,
  onBonusPromoImpression: () -> Unit,
  onCloseClick: () -> Unit,
  solveTime: String,
  onEnableNotifications: () -> Unit,
  onDismissNotificationsDialog: () -> Unit,
  onNotificationEducationShown: () -> Unit,
  onNotificationDialogShown: () -> Unit,
  onTitleShown: (title: String) -> Unit,
  onWeekDayPuzzleClick: (puzzleId: Int) -> Unit,
  onCollectionClick: () -> Unit,
  onCollectionImpression: () -> Unit,
) {
  // BoxWithConstraints exposes maxWidth and maxHeight, and the size class and wide flag below are
  // computed from them.
  BoxWithConstraints(
    modifier = modifier.background(MaterialTheme.colors.background),
  ) {
    // Picked again whenever the constraints change: under 750dp of height Compact, at least 750dp
    // tall and 550dp wide Large, else Medium.
    val dimens: Dimens = remember(maxWidth, maxHeight) {
      when {
        // Worked cases: 400x700dp gives Compact because height is checked first, 600x800dp gives
        // Large, and 400x800dp gives Medium.
        maxHeight < 750.dp -> Compact(maxWidth)
        maxWidth >= 550.dp -> Large(maxWidth)
        else -> Medium(maxWidth)
      }
    }
    // Recreated only when the constraints change, and kept alongside dimens.
    val congratsDimens = remember(maxWidth, maxHeight) { createCongratsDimens() }
    // Large, or any container at least 600dp wide, lays out wide.
    val isWide = dimens is Large || dimens.width >= 600.dp
    val victoryState = data.midiVictoryState
    // GoldVictoryType gets the gold icon, and every other victory type gets the blue one.
    val icons = LocalExtendedIcons.current.victoryIcons
    val victoryIcon =
      if (victoryState.victoryType is VictoryType.GoldVictoryType) icons.goldVictory else icons.blueVictory

    // The shown events run once per entry; education is reported only while the dialog is not up.
    if (data.showNotificationDialog) {
      LaunchedEffect(Unit) { onNotificationDialogShown() }
    }
    if (data.showNotificationEducation && !data.showNotificationDialog) {
      LaunchedEffect(Unit) { onNotificationEducationShown() }
    }
    // Called on every composition with visible driven by the flag, rather than placed behind an
    // if. isTablet follows isWide, so a Medium container at least 600dp wide counts as a tablet
    // here.
    EnablePushNotificationsDialog(
      visible = data.showNotificationDialog,
      isTablet = isWide,
      onEnableClick = onEnableNotifications,
      onDismiss = onDismissNotificationsDialog,
    )

    // systemBarsPadding keeps the content clear of the status and navigation bars. The close icon
    // below is pushed to the end edge.
    Column(Modifier.fillMaxSize().systemBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
      Icon(
        painterResource(R.drawable.close_icon),
        "close button",
        Modifier.padding(top = 16.dp, end = 24.dp).size(16.dp).align(Alignment.End).clickable(onClick = onCloseClick),
        tint = GamesTheme.coreThemeColors.iconTint,
      )
      // weight(1f) gives the scroll area the height left after the close icon, divider and footer.
      // The footer stays pinned to the bottom while the header and body scroll.
      Column(
        Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The when is an expression over CongratsTitle, so every value must map to a string, and a
        // new value will not compile until it is added here.
        val title = stringResource(
          when (data.titleStatus) {
            CongratsTitle.FIRST_SOLVE -> R.string.victory_see_you_tomorrow
            CongratsTitle.GOLDEN_WEEK -> R.string.victory_golden_week
            CongratsTitle.PERFECT_WEEK -> R.string.victory_perfect_week
            CongratsTitle.CURRENT_STREAK -> R.string.victory_current_streak
            CongratsTitle.GREAT_START -> R.string.victory_great_start
            CongratsTitle.CONGRATULATIONS -> R.string.congratulations
          },
        )
        // Reported again whenever the title changes, only under the MidiFirstStreak flag.
        if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.MidiFirstStreak)) {
          LaunchedEffect(title) { onTitleShown(title) }
        }
        // The subject is chosen separately from the subtitle so it can be passed in as the
        // subtitle's format argument and then highlighted in it by highlightSubject.
        val subject = stringResource(
          if (data.isMidiFirstSolve) R.string.midi_congrats_first_subtitle_blue_victory_subject
          else R.string.midi_congrats_subtitle_blue_victory_subject,
        )
        val subtitle = stringResource(
          if (data.isMidiFirstSolve) R.string.midi_congrats_first_subtitle_blue_victory
          else R.string.midi_congrats_subtitle_blue_victory,
          subject,
        )
        TopCongratsInfo(
          victoryIcon,
          victoryState.imageDescription,
          dimens.iconSize,
          title,
          dimens.titleFontSize,
          highlightSubject(subtitle, subject),
          dimens.subtitleFontSize,
          solveTime,
          dimens.detailFontSize,
          isFirstSolve = data.isMidiFirstSolve,
        )
        // Wide layouts hold the body at 420dp; narrow ones fill the width.
        val bodyModifier = if (isWide) Modifier.width(420.dp) else Modifier.fillMaxWidth().wrapContentHeight()
        // Leaderboard, Mini and Daily taps reach the body under the names onSeeFriendsClick,
        // onPrimaryClick and onSecondaryClick.
        BodyContent(
          victoryState = victoryState,
          weekProgress = data.weekProgressState,
          sponsoredCard = data.sponsoredCollection,
          dimens = dimens,
          congratsDimens = congratsDimens,
          onArchiveClick = onArchiveClick,
          onWeekSelected = onWeekDayPuzzleClick,
          onSeeFriendsClick = onLeaderboardClick,
          onPrimaryClick = onMiniClick,
          onSecondaryClick = onDailyClick,
          onBonusPromoClick = onBonusPromoClick,
          onBonusPromoImpression = onBonusPromoImpression,
          onCollectionClick = onCollectionClick,
          onCollectionImpression = onCollectionImpression,
          showSeeFriends = data.showLeaderboard,
          promotionState = data.promotion,
          modifier = bodyModifier,
        )
        // Drawn after the body inside the scroll area, with a bold title over a normal-weight
        // subtitle. It reuses bodyModifier, so it matches the body's width.
        if (data.showNotificationEducation) {
          val educationTitle = stringResource(R.string.midi_congrats_notification_education_title)
          val educationSubtitle = stringResource(R.string.midi_congrats_notification_education_subtitle)
          val educationText = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontFamily = franklinFontFamily)) { append(educationTitle) }
            append("\n")
            withStyle(SpanStyle(fontWeight = FontWeight.Normal, fontFamily = franklinFontFamily)) { append(educationSubtitle) }
          }
          NotificationEducationMessage(
            educationText,
            bodyModifier.padding(top = dimens.spacingSmall),
            dimens.subtitleFontSize,
            dimens.labelFontSize,
            dimens.badgeSize,
          )
        }
      }
      // The divider and footer sit outside the scrolling column. The footer when is a statement,
      // so a promotion state other than the two handled draws no footer.
      Divider(Modifier.fillMaxWidth(), color = GamesTheme.coreThemeColors.divider)
      Spacer(Modifier.height(dimens.spacingSmall))
      // Family week has one share-and-play footer; the standard promotion's footer takes a 45/55
      // split when narrow, fixed widths when wide.
      when (data.promotion) {
        is PromotionState.CrosswordFamilyWeek -> CongratsFooter(
          dimens.labelFontSize,
          dimens.spacingTiny.value,
          Modifier.fillMaxWidth().padding(horizontal = 16.dp),
          if (isWide) Modifier.width(165.dp) else Modifier.weight(1f),
          onShareClick,
          onSpellingBeeClick,
        )
        is PromotionState.Standard -> CongratsFooterWithTwoButtons(
          dimens.labelFontSize,
          dimens.spacingTiny.value,
          Modifier.fillMaxWidth().padding(horizontal = 16.dp),
          if (isWide) Modifier.width(165.dp) else Modifier.weight(0.45f),
          if (isWide) Modifier.width(200.dp) else Modifier.weight(0.55f),
          onShareClick,
          onSpellingBeeClick,
        )
      }
      // Bottom spacing after the footer, inside the system-bar padding.
      Spacer(Modifier.height(dimens.spacingMedium))
    }
  }
}

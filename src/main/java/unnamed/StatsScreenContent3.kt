/*
 * Draws one frame of the animated stats screen for the state passed in, choosing between a stats
 * detail view and a column. If the content is Stats and has a selected detailed card, the detail
 * view gets that card's game type, primary and secondary stats, badges and progress distribution.
 * In every other case the column shows the profile header. Below it comes one of four things: the
 * overlapping stats cards with an optional more-games row, an error screen, a loading spinner or
 * the empty state. Click, visibility and scroll lambdas are cached in the composer and rebuilt
 * only when their inputs are reported changed. Header data comes from the captured uiState, while
 * the content comes from the state argument.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.DividerKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import com.peltador.games.common.Game
import com.peltador.games.designsystem.components.error.AnimatedErrorScreenKt
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.designsystem.components.home.VisibilityType
import com.peltador.games.designsystem.components.home.VisibleInViewportModifierKt
import com.peltador.games.designsystem.components.modifier.ConditionalModifierKt
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.me.EmptyStatsKt
import com.peltador.games.features.me.StatsContentUiState
import com.peltador.games.features.me.StatsDetailKt
import com.peltador.games.features.me.StatsScreenKt
import com.peltador.games.features.me.StatsUiState
import com.peltador.games.features.me.components.MoreGamesKt
import com.peltador.games.features.me.components.ProfileKt
import com.peltador.games.features.me.components.StatsCardKt
import com.peltador.games.features.me.models.DetailedStatsCardData
import java.net.UnknownHostException

/**
 * As a Function4, its invoke receives the animated scope, the state to draw, the composer and the
 * changed flags; every callback and screen-wide input is fixed at construction.
 */
class StatsScreenContent3(
  val scrollState: ScrollState,
  val modifier: Modifier,
  val sharedTransitionScope: SharedTransitionScope,
  val windowSizeClass : WindowSizeClass,
  val onBackClick: () -> Unit,
  val onGameClick: (gameType: Game) -> Unit,
  val onStatsClick: (selectedStats: DetailedStatsCardData) -> Unit,
  val onProfileClick: () -> Unit,
  val onDetailClick: (selectedStats: DetailedStatsCardData) -> Unit,
  val uiState: StatsUiState,
  val onEditClick: () -> Unit,
  val onItemVisible: (Game) -> Unit,
  val onCardClick: (selectedStats: DetailedStatsCardData) -> Unit,
  val selectedIndex: MutableIntState,
  val onMoreGamesClick: (game: Game) -> Unit,
  val onRetryClick: () -> Unit,
  val onEmptyClick: () -> Unit
) : Function4<AnimatedContentScope, StatsUiState, Composer, Int, Unit> {
  override fun invoke(
    animatedScope: AnimatedContentScope,
    state: StatsUiState,
    composer: Composer,
    changed: Int
  ) {
    // The header always comes from the captured uiState, even when the state argument holds a
    // different value.
    val statsHeader = uiState.headerInfo
    val contentUiState = state.contentUiState
    // This is non-null only for Stats content that carries a detailedStatsCardData. Error,
    // Loading, NoStats, and Stats without a selected card all go to the column branch.
    val selectedStatsCardData = (contentUiState as? StatsContentUiState.Stats)?.detailedStatsCardData
    val empty = Composer.Companion.a
    // The cast requires the runtime composer to be a GapComposer; any other Composer throws
    // ClassCastException here.
    val gapComposer = composer as GapComposer
    if (selectedStatsCardData != null) {
      gapComposer.b0(-2008212221)
      val gameType = selectedStatsCardData.statsInfo.statsData.gameType
      val primary = selectedStatsCardData.statsInfo.statsData.primaryStats
      val secondary = selectedStatsCardData.statsInfo.statsData.secondaryStats
      val stats = selectedStatsCardData.statsInfo.progressDistribution
      val badges = selectedStatsCardData.badges
      val detailModifier = PaddingKt.k(
        ScrollKt.d(
          SizeKt.c(modifier, 1.0f),
          ScrollKt.b(gapComposer),
          false,
          14
        ),
        0.0f,
        12.0f,
        0.0f,
        24.0f,
        5
      )
      // onStats is rebuilt when onStatsClick or the selected card is reported changed, or when the
      // cached value is identical to empty, so the detail view reports the card it currently
      // shows.
      val statsClickChanged = gapComposer.g(onStatsClick) or gapComposer.i(selectedStatsCardData)
      var onStats = gapComposer.P()
      if (statsClickChanged || onStats === empty) {
        onStats = { onStatsClick(selectedStatsCardData) }
        gapComposer.m0(onStats)
      }
      StatsDetailKt.a(
        sharedTransitionScope,
        gameType,
        primary,
        secondary,
        badges,
        stats,
        animatedScope,
        windowSizeClass,
        onBackClick,
        onGameClick,
        onStats as () -> Unit,
        onProfileClick,
        onDetailClick,
        detailModifier,
        gapComposer,
        (changed shl 18) and 0x380000,
        0
      )
      gapComposer.q(false)
    } else {
      gapComposer.b0(-2016958747)
      val companion = Modifier.Companion
      val d = SizeKt.c(companion, 1.0f)
      // isStats reads the state argument, as does the column body below.
      val isStats = contentUiState is StatsContentUiState.Stats
      // The scroll block is rebuilt when scrollState is reported changed or when the changed
      // flags, or the check on state, mark the state argument as changed; otherwise the cached
      // ScrollStateLambda is reused.
      val stateChanged = gapComposer.g(scrollState) or
        ((((changed and 0x70) xor 0x30) > 32 && gapComposer.i(state)) || (changed and 0x30) == 32)
      var scrollBlock = gapComposer.P()
      if (stateChanged || scrollBlock === empty) {
        // ScrollStateLambda captures both scrollState and state. It goes to
        // ConditionalModifierKt.a together with isStats, so the column's modifier depends on
        // whether the content is Stats.
        scrollBlock = ScrollStateLambda(scrollState, 19, state)
        gapComposer.m0(scrollBlock)
      }
      val columnModifier = PaddingKt.i(
        ConditionalModifierKt.a(
          d,
          isStats,
          scrollBlock as (Modifier) -> Modifier
        ),
        0.0f,
        20.0f,
        1
      ).i(modifier)
      val verticalArrangement = Arrangement.c
      val horizontalAlignment = Alignment.Companion.n
      // Column layout node holding the profile header and the stats content
      val columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, gapComposer, 48)
      // The same setup sequence is used for this column and for each nested Box or Column below.
      // It takes the hash of T, the local map from m and the materialized modifier, then calls f0,
      // then l(constructor) when S is set or p0 otherwise, then the Updater calls for measure
      // policy, local map, hash and modifier. In the nested nodes, LayoutNodeHelper.applyKeyHash
      // receives the same hash, setHash and applyOnDeactivated arguments.
      val hash = gapComposer.T.hashCode()
      val localMap = gapComposer.m()
      val materialized = ComposedModifierKt.d(gapComposer, columnModifier)
      val constructor = ComposeUiNode.Companion.b
      gapComposer.f0()
      if (gapComposer.S) {
        gapComposer.l(constructor)
      } else {
        gapComposer.p0()
      }
      val setMeasurePolicy = ComposeUiNode.Companion.f
      Updater.c(gapComposer, columnPolicy, setMeasurePolicy)
      val setLocalMap = ComposeUiNode.Companion.e
      Updater.c(gapComposer, localMap, setLocalMap)
      val setHash = ComposeUiNode.Companion.g
      Updater.c(gapComposer, hash, setHash)
      val applyOnDeactivated = ComposeUiNode.Companion.h
      Updater.b(gapComposer, applyOnDeactivated)
      val setModifier = ComposeUiNode.Companion.d
      Updater.c(gapComposer, materialized, setModifier)
      // Read from the state argument, as are all the branches that follow.
      val content = contentUiState
      val title = statsHeader.userName
      // A null avatarUrl becomes empty text, so the profile always receives a non-null URL, which
      // is then the base alone.
      val url = "https://avatar.example" + statsHeader.avatarUrl.orEmpty()
      val year = statsHeader.subscriptionDate
      val profileModifier = PaddingKt.k(
        PaddingKt.i(
          SizeKt.d(
            companion,
            1.0f
          ),
          20.0f,
          0.0f,
          2
        ),
        0.0f,
        0.0f,
        0.0f,
        24.0f,
        7
      )
      // The profile header is drawn for every kind of content, with onEditClick wired to it.
      ProfileKt.a(
        title,
        url,
        year,
        onEditClick,
        profileModifier,
        gapComposer,
        196992
      )
      val hasStats = content is StatsContentUiState.Stats
      // Only Stats content gets the header row from StatsScreenKt.c, made clickable to call
      // onProfileClick. The else branch only pairs b0 with q(false) under its own key and emits
      // nothing.
      if (hasStats) {
        gapComposer.b0(-472309918)
        val headerModifier = PaddingKt.k(
          companion,
          0.0f,
          0.0f,
          0.0f,
          10.0f,
          7
        )
        val flag = false
        StatsScreenKt.c(
          ClickableKt.c(
            headerModifier,
            flag,
            null,
            null,
            onProfileClick,
            15
          ),
          gapComposer,
          0
        )
        gapComposer.q(false)
      } else {
        gapComposer.b0(-472028345)
        gapComposer.q(false)
      }
      // The divider is the reverse case: it appears only when there are no stats, and it is
      // colored from GamesTheme.
      if (!hasStats) {
        gapComposer.b0(-471927967)
        val dividerBase = SizeKt.d(PaddingKt.i(companion, 20.0f, 0.0f, 2), 1.0f)
        val dividerModifier = BackgroundKt.b(
          dividerBase,
          GamesTheme.a(gapComposer).c.n,
          RectangleShapeKt.a
        )
        DividerKt.a(
          0.5F,
          384,
          10,
          0L,
          gapComposer,
          dividerModifier
        )
        gapComposer.q(false)
      } else {
        gapComposer.b0(-471522425)
        gapComposer.q(false)
      }
      val alignment = Alignment.Companion.m
      if (hasStats) {
        gapComposer.b0(-471255825)
        // Overlapping column of stats cards
        val cardsPolicy = ColumnKt.a(Arrangement.f(-28.0f), alignment, gapComposer, 6)
        val cardsHash = gapComposer.T.hashCode()
        val cardsLocalMap = gapComposer.m()
        val cardsModifier = ComposedModifierKt.d(gapComposer, companion)
        gapComposer.f0()
        if (gapComposer.S) {
          gapComposer.l(constructor)
        } else {
          gapComposer.p0()
        }
        Updater.c(gapComposer, cardsPolicy, setMeasurePolicy)
        Updater.c(gapComposer, cardsLocalMap, setLocalMap)
        LayoutNodeHelper.applyKeyHash(cardsHash, gapComposer, setHash, gapComposer, applyOnDeactivated)
        Updater.c(gapComposer, cardsModifier, setModifier)
        gapComposer.b0(410965378)
        val statsContent = content as StatsContentUiState.Stats
        val cards = statsContent.statsCardsSection
        // Each card builds four cached values in turn: the slide offset, the visibility callback,
        // the bounds transform and the click handler.
        cards.forEachIndexed { index, statsCardData ->
          val indexChanged = gapComposer.e(index)
          var offset = gapComposer.P()
          if (indexChanged || offset === empty) {
            // The slide offset is built from index and selectedIndex and is rebuilt only when
            // index is reported changed. It is passed to both EnterExitTransitionKt calls below.
            offset = IndexStateLambda(index, 8, selectedIndex)
            gapComposer.m0(offset)
          }
          val slideOffset = offset as (Int) -> Int
          val type = statsCardData.gameType
          val primaryStats = statsCardData.primaryStats
          val visibleChanged = gapComposer.g(onItemVisible) or gapComposer.i(statsCardData)
          var onVisible = gapComposer.P()
          if (visibleChanged || onVisible === empty) {
            // Reports the card's game type through onItemVisible from the viewport modifier set to
            // VisibilityType.BOTH. It is rebuilt when the callback or the card data is reported
            // changed.
            onVisible = { onItemVisible(statsCardData.gameType) }
            gapComposer.m0(onVisible)
          }
          val modifier2 = VisibleInViewportModifierKt.b(
            companion,
            VisibilityType.BOTH,
            null,
            onVisible as () -> Unit,
            2
          )
          val sharedContentState = SharedTransitionScope.b(statsCardData.gameType, gapComposer)
          var boundsTransform = gapComposer.P()
          // No input is checked here, so the bounds transform is built only the first time and
          // never changes for that card afterwards.
          if (boundsTransform === empty) {
            boundsTransform = BoundsTransformLambda(2)
            gapComposer.m0(boundsTransform)
          }
          val statsCardModifier = SharedTransitionScope.e(
            sharedTransitionScope,
            modifier2,
            sharedContentState,
            animatedScope,
            boundsTransform as BoundsTransform,
            false,
            104
          )
          val modifier = animatedScope.a(
            SizeKt.d(
              statsCardModifier,
              1.0f
            ),
            EnterExitTransitionKt.q(
              1,
              slideOffset
            ),
            EnterExitTransitionKt.s(
              1,
              slideOffset
            )
          )
          // With three cards, indices 0 and 1 get 28 and index 2 gets 0; a single card gets 0,
          // since its index equals size minus one.
          val bottomPadding = if (index != cards.size - 1) 28f else 0f
          val clickChanged = gapComposer.g(sharedTransitionScope) or gapComposer.e(index) or
            gapComposer.g(onCardClick) or gapComposer.i(statsCardData)
          var onClick = gapComposer.P()
          if (clickChanged || onClick === empty) {
            // The handler captures sharedTransitionScope, index, onCardClick, the card and
            // selectedIndex. It is rebuilt when any of the first four is reported changed;
            // selectedIndex is not checked.
            onClick = StatsCardClickLambda(sharedTransitionScope, index, onCardClick, statsCardData, selectedIndex)
            gapComposer.m0(onClick)
          }
          StatsCardKt.a(
            type,
            primaryStats,
            emptyList(),
            modifier,
            bottomPadding,
            6.0f,
            onClick as () -> Unit,
            gapComposer,
            196992,
            0
          )
        }
        gapComposer.q(false)
        gapComposer.q(true)
        // An empty smallCardsSection becomes null, so neither the 40 spacer nor MoreGames is
        // emitted; only the b0/q pair keyed -467745262 runs.
        val moreGamesList = statsContent.smallCardsSection.takeIf { it.isNotEmpty() }
        if (moreGamesList == null) {
          gapComposer.b0(-467745262)
          gapComposer.q(false)
        } else {
          SpacerHelper.startGroupWithSpacer(gapComposer, -467745261, companion, 40.0f, gapComposer)
          // The more-games callback depends only on onMoreGamesClick, so it is rebuilt just when
          // that reference is reported changed.
          val moreGamesChanged = gapComposer.g(onMoreGamesClick)
          var onMoreGames = gapComposer.P()
          if (moreGamesChanged || onMoreGames === empty) {
            onMoreGames = { game: Game -> onMoreGamesClick(game) }
            gapComposer.m0(onMoreGames)
          }
          MoreGamesKt.a(
            moreGamesList,
            null,
            onMoreGames as (Game) -> Unit,
            gapComposer,
            0
          )
          gapComposer.q(false)
        }
        gapComposer.q(false)
      } else {
        // Content that is not Stats is checked in this order: Error, then Loading, then NoStats.
        val isError = content is StatsContentUiState.Error
        val centerAlignment = Alignment.Companion.e
        val boxScope = BoxScopeInstance.a
        val topStart = Alignment.Companion.a
        if (isError) {
          gapComposer.b0(-467234195)
          val scrollModifier = ScrollKt.d(SizeKt.c, ScrollKt.b(gapComposer), false, 14)
          val boxPolicy = BoxKt.d(topStart, false)
          val boxHash = gapComposer.T.hashCode()
          val boxLocalMap = gapComposer.m()
          val boxModifier = ComposedModifierKt.d(gapComposer, scrollModifier)
          gapComposer.f0()
          if (gapComposer.S) {
            gapComposer.l(constructor)
          } else {
            gapComposer.p0()
          }
          Updater.c(gapComposer, boxPolicy, setMeasurePolicy)
          Updater.c(gapComposer, boxLocalMap, setLocalMap)
          LayoutNodeHelper.applyKeyHash(boxHash, gapComposer, setHash, gapComposer, applyOnDeactivated)
          Updater.c(gapComposer, boxModifier, setModifier)
          val modifierX = SizeKt.x(
            companion,
            null,
            3
          )
          AnimatedErrorScreenKt.b(
            boxScope.d(
              modifierX,
              centerAlignment
            ),
            if ((content as StatsContentUiState.Error).throwable is UnknownHostException) ErrorViewType.OfflineType() else ErrorViewType.GenericType(),
            onRetryClick,
            gapComposer,
            0
          )
          gapComposer.q(true)
          gapComposer.q(false)
        } else if (content == StatsContentUiState.Loading) {
          gapComposer.b0(-466179823)
          val fillMaxSize = SizeKt.c
          val boxPolicy = BoxKt.d(topStart, false)
          val boxHash = gapComposer.T.hashCode()
          val boxLocalMap = gapComposer.m()
          val boxModifier = ComposedModifierKt.d(gapComposer, fillMaxSize)
          gapComposer.f0()
          if (gapComposer.S) {
            gapComposer.l(constructor)
          } else {
            gapComposer.p0()
          }
          Updater.c(gapComposer, boxPolicy, setMeasurePolicy)
          Updater.c(gapComposer, boxLocalMap, setLocalMap)
          LayoutNodeHelper.applyKeyHash(boxHash, gapComposer, setHash, gapComposer, applyOnDeactivated)
          Updater.c(gapComposer, boxModifier, setModifier)
          val modifierO = SizeKt.o(
            companion,
            48.0f
          )
          val gamesColors = GamesTheme.d(gapComposer).p
          // A 48-size progress indicator takes its color from GamesTheme and its placement from
          // centerAlignment through boxScope.d.
          ProgressIndicatorKt.a(
            boxScope.d(
              modifierO,
              centerAlignment
            ),
            gamesColors,
            0.0f,
            0L,
            0,
            0.0f,
            gapComposer,
            0,
            60
          )
          gapComposer.q(true)
          gapComposer.q(false)
        } else {
          // Any other content throws from BranchHelper.noMatchingBranch, so each new
          // StatsContentUiState variant needs its own branch here.
          if (content != StatsContentUiState.NoStats) throw BranchHelper.noMatchingBranch(gapComposer, -153750171, false)
          gapComposer.b0(-465611221)
          val scrollModifier = ScrollKt.d(SizeKt.c, ScrollKt.b(gapComposer), false, 14)
          val alignedModifier = ColumnScopeInstance.a.b(scrollModifier, horizontalAlignment)
          val emptyPolicy = ColumnKt.a(verticalArrangement, alignment, gapComposer, 0)
          val emptyHash = gapComposer.T.hashCode()
          val emptyLocalMap = gapComposer.m()
          val emptyModifier = ComposedModifierKt.d(gapComposer, alignedModifier)
          gapComposer.f0()
          if (gapComposer.S) {
            gapComposer.l(constructor)
          } else {
            gapComposer.p0()
          }
          Updater.c(gapComposer, emptyPolicy, setMeasurePolicy)
          Updater.c(gapComposer, emptyLocalMap, setLocalMap)
          LayoutNodeHelper.applyKeyHash(emptyHash, gapComposer, setHash, gapComposer, applyOnDeactivated)
          Updater.c(gapComposer, emptyModifier, setModifier)
          // The empty stats view receives onEmptyClick, with 16 passed as its padding argument.
          EmptyStatsKt.a(
            6,
            gapComposer,
            PaddingKt.k(
              SizeKt.d(companion, 1.0f),
              0.0f,
              16.0f,
              0.0f,
              0.0f,
              13
            ),
            onEmptyClick
          )
          gapComposer.q(true)
          gapComposer.q(false)
        }
      }
      // These two q calls end the column branch, mirroring the q(true)/q(false) pairs after each
      // nested node above.
      gapComposer.q(true)
      gapComposer.q(false)
    }
  }
}

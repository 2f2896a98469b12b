/*
 * Builds the daily-puzzle victory body as one composable lambda that takes a
 * BoxWithConstraintsScope, a composer and change flags. The outer column holds the header, a stats
 * column and a promotion column. The header shows a gold or blue star, the title, a subtitle
 * naming the puzzle's weekday and the solution time. The stats column shows an offline notice, or
 * an optional streak and an average-time stat. The promotion column shows a standard promotion
 * (with an optional bonus card) or a family-week promotion with footer, then an optional sponsored
 * collection card. All content comes from the captured congratsState and dimens, and the callbacks
 * are only passed down or wrapped. invoke returns Unit, or null if the victory type matches no
 * branch.
 */
package com.peltador.games.core.victoryDialog.daily;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.crossword.R;
import com.peltador.games.common.CrosswordType;
import com.peltador.games.common.time.TimeUtilKt;
import com.peltador.games.core.theme.CongratulationIcons;
import com.peltador.games.core.theme.ExtendedIcons;
import com.peltador.games.core.theme.ExtendedIconsKt;
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardState;
import com.peltador.games.core.victoryDialog.common.VictorySponsoredCollectionCardKt;
import com.peltador.games.core.victoryDialog.components.BonusPromotionCardKt;
import com.peltador.games.core.victoryDialog.components.CongratsDimens;
import com.peltador.games.core.victoryDialog.components.PromotionState;
import com.peltador.games.core.victoryDialog.components.StreakStatContent;
import com.peltador.games.core.victoryDialog.components.StreakStatKt;
import com.peltador.games.core.victoryDialog.components.TopCongratsInfoKt;
import com.peltador.games.core.victoryDialog.components.VictoryType;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.featureflag.FeatureFlagCheckpoint;
import com.peltador.games.featureflag.GamesFeatures;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ActionThunk;
import unnamed.Helpers;
import unnamed.MiscUtils;
import unnamed.NodeUpdaters;
import unnamed.TwoCallbackLambda;

public final class DailyBodyContent implements Function3 {
  /**
   * Supplies every size, font and spacing below; its runtime type (Large) and isExpandedWidth also
   * choose the promotion layout.
   */
  public final Dimens dimens;

  /**
   * Read on each invoke for victoryType, puzzleDayOfWeek, solutionTime, averageTime,
   * isVerticalStreak, promotion and sponsoredCollection.
   */
  public final DailyCongratsState congratsState;

  /**
   * Not wired to a click: it is wrapped in an effect that is composed only when the bonus card
   * appears.
   */
  public final Function0 onBonusViewed;

  /**
   * Only its card padding is read, and only for the bonus card.
   */
  public final CongratsDimens congratsDimens;

  public final Function0 onBonusClick;

  public final Function0 onStandardPromotionClick;

  /**
   * Reaches the standard promotion directly and is combined with onFamilyWeekClick for the
   * family-week promotion.
   */
  public final Function0 onPromotionDismiss;

  public final Function0 onFamilyWeekClick;

  public final Function0 onFamilyWeekAction;

  /**
   * Wrapped in an effect composed only when a sponsored collection is present.
   */
  public final Function0 onSponsoredViewed;

  public final Function0 onSponsoredClick;

  public DailyBodyContent(Dimens dimens, DailyCongratsState congratsState, Function0 onBonusViewed,
      CongratsDimens congratsDimens, Function0 onBonusClick,
      Function0 onStandardPromotionClick, Function0 onPromotionDismiss,
      Function0 onFamilyWeekClick, Function0 onFamilyWeekAction, Function0 onSponsoredViewed,
      Function0 onSponsoredClick) {
    this.dimens = dimens;
    this.congratsState = congratsState;
    this.onBonusViewed = onBonusViewed;
    this.congratsDimens = congratsDimens;
    this.onBonusClick = onBonusClick;
    this.onStandardPromotionClick = onStandardPromotionClick;
    this.onPromotionDismiss = onPromotionDismiss;
    this.onFamilyWeekClick = onFamilyWeekClick;
    this.onFamilyWeekAction = onFamilyWeekAction;
    this.onSponsoredViewed = onSponsoredViewed;
    this.onSponsoredClick = onSponsoredClick;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    BoxScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeArg;
    Composer composer = (Composer) composerArg;
    int changed = (Integer) changedArg;
    // When both bits of mask 6 are clear, bit 4 or bit 2 is set from the check on the scope, so
    // later tests see a settled value; for example, changed 0 becomes 4 or 2.
    if ((changed & 6) == 0) {
      changed |= ((GapComposer) composer).g(boxWithConstraintsScope) ? 4 : 2;
    }
    // Skip recomposition when nothing relevant changed
    boolean shouldCompose = (changed & 0x13) != 18;
    GapComposer gapComposer = (GapComposer) composer;
    // shouldCompose is false only when changed masked by 0x13 equals 18: changed 18 gives false,
    // while 20 (4|16) masks to 16 and 19 stays 19, both true. Everything down to the final else
    // runs only when gapComposer.S returns true for bit 1 and that flag.
    if (gapComposer.S(changed & 1, shouldCompose)) {
      ScrollState scrollState = ScrollKt.b(gapComposer);
      Modifier.Companion companion = Modifier.Companion.b;
      Modifier modifier = ScrollKt.d(companion, scrollState, false, 14);
      Modifier columnModifier = boxWithConstraintsScope.d(SizeKt.w(SizeKt.d(companion, 1.0F), null, 3).i(modifier),
          Alignment.Companion.e);
      Arrangement.Vertical verticalArrangement = Arrangement.c;
      BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
      ColumnMeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, gapComposer, 54);
      int compositeKeyHash = Long.hashCode(gapComposer.T);
      PersistentCompositionLocalMap localMap = gapComposer.m();
      Modifier materializedModifier = ComposedModifierKt.d(gapComposer, columnModifier);
      ComposeUiNode.j.getClass();
      Function0 factory = ComposeUiNode.Companion.b;
      gapComposer.f0();
      if (gapComposer.S) {
        gapComposer.l(factory);
      } else {
        gapComposer.p0();
      }
      // Each nested column and row below reuses these setter locals and factory, in this same
      // order.
      Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
      Updater.c(gapComposer, measurePolicy, setMeasurePolicy);
      Function2 setLocalMap = ComposeUiNode.Companion.e;
      Updater.c(gapComposer, localMap, setLocalMap);
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
      Updater.c(gapComposer, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      Function1 setReconciler = ComposeUiNode.Companion.h;
      Updater.b(gapComposer, setReconciler);
      Function2 setModifier = ComposeUiNode.Companion.d;
      Updater.c(gapComposer, materializedModifier, setModifier);

      // Both star icons are read up front, and the victory type below picks one of them.
      CongratulationIcons icons = ((ExtendedIcons) gapComposer.k(ExtendedIconsKt.getLocalExtendedIcons())).getCongratulationIcons();
      int blueIcon = icons.getBlueStar();
      int goldIcon = icons.getGoldStar();
      VictoryType victoryType2 = this.congratsState.victoryType;
      int puzzleDayOfWeek = this.congratsState.puzzleDayOfWeek;
      boolean isGoldVictory = victoryType2 instanceof VictoryType.GoldVictoryType;

      // Gold and blue victories map straight to their star; an offline victory uses its own isGold
      // flag, so one icon and description can come from two different paths.
      int victoryIcon;
      String victoryDescription;
      if (isGoldVictory) {
        victoryDescription = "Daily victory gold star";
        victoryIcon = goldIcon;
      } else if (victoryType2.equals(VictoryType.BlueVictoryType.INSTANCE)) {
        victoryDescription = "Daily victory blue star";
        victoryIcon = blueIcon;
      } else {
        // Any other VictoryType subtype goes to Helpers.throwNoWhenBranchMatched, and invoke
        // returns null if that call returns.
        if (!(victoryType2 instanceof VictoryType.OfflineVictoryType)) {
          Helpers.throwNoWhenBranchMatched();
          return null;
        }
        boolean isGoldStar = ((VictoryType.OfflineVictoryType) victoryType2).isGold;
        if (isGoldStar) {
          victoryDescription = "Daily victory gold star";
          victoryIcon = goldIcon;
        } else {
          victoryDescription = "Daily victory blue star";
          victoryIcon = blueIcon;
        }
      }

      long iconSize = this.dimens.getIconSize();
      String congratsTitle = StringResources_androidKt.c(gapComposer, R.string.congratulations);
      long titleFontSize = this.dimens.getTitleFontSize();
      Object[] day = new Object[1];
      // DayOfWeek.of accepts 1 (Monday) through 7 (Sunday) and throws DateTimeException otherwise;
      // with TextStyle.FULL and Locale.US, 3 yields "Wednesday" whatever the device locale.
      String dayName = DayOfWeek.of(puzzleDayOfWeek).getDisplayName(TextStyle.FULL, Locale.US);
      day[0] = dayName;
      // dayName is the only format argument, and the same name is handed to emphasizeDay along
      // with the formatted subtitle.
      String congratsSubtitle = StringResources_androidKt.b(R.string.daily_congrats_subtitle_gold_victory, day, gapComposer);
      String congratsSubtitle2 = TopCongratsInfoKt.emphasizeDay(congratsSubtitle, dayName);
      // The header gets the chosen star and description, the title, the subtitle and the solution
      // time from formatDuration, each with its own font size from dimens.
      TopCongratsInfoKt.TopCongratsInfo(victoryIcon, victoryDescription, iconSize, congratsTitle, titleFontSize, congratsSubtitle2,
          this.dimens.getCounterFontSize(), TimeUtilKt.formatDuration(this.congratsState.solutionTime),
          this.dimens.getHeadingFontSize(), null, 0.0F, 0.0F, 0.0F, false, gapComposer, 0, 15872);

      // The stats column sits below the header with spacingMicro as its offset and is built with
      // 8.0F between children.
      Modifier statsModifier = PaddingKt.k(companion, 0.0F, this.dimens.getSpacingMicro(), 0.0F, 0.0F, 13);
      ColumnMeasurePolicy statsMeasurePolicy = ColumnKt.a(Arrangement.f(8.0F), horizontalAlignment, gapComposer, 54);
      int statsKeyHash = Long.hashCode(gapComposer.T);
      PersistentCompositionLocalMap statsLocalMap = gapComposer.m();
      Modifier statsMaterialized = ComposedModifierKt.d(gapComposer, statsModifier);
      gapComposer.f0();
      if (gapComposer.S) {
        gapComposer.l(factory);
      } else {
        gapComposer.p0();
      }
      Updater.c(gapComposer, statsMeasurePolicy, setMeasurePolicy);
      Updater.c(gapComposer, statsLocalMap, setLocalMap);
      NodeUpdaters.setHashAndReconciler(statsKeyHash, gapComposer, setCompositeKeyHash, gapComposer, setReconciler);
      Updater.c(gapComposer, statsMaterialized, setModifier);
      // Offline victories show only the offline notice row, with neither the streak nor the
      // average-time stat.
      if (victoryType2 instanceof VictoryType.OfflineVictoryType) {
        gapComposer.b0(-954243725);
        Modifier rowModifier = PaddingKt.i(SizeKt.d(companion, 1.0F), 16.0F, 0.0F, 2);
        RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.e, Alignment.Companion.j, gapComposer, 6);
        int rowKeyHash = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap rowLocalMap = gapComposer.m();
        Modifier rowMaterialized = ComposedModifierKt.d(gapComposer, rowModifier);
        gapComposer.f0();
        if (gapComposer.S) {
          gapComposer.l(factory);
        } else {
          gapComposer.p0();
        }
        Updater.c(gapComposer, rowMeasurePolicy, setMeasurePolicy);
        Updater.c(gapComposer, rowLocalMap, setLocalMap);
        NodeUpdaters.setHashAndReconciler(rowKeyHash, gapComposer, setCompositeKeyHash, gapComposer, setReconciler);
        Updater.c(gapComposer, rowMaterialized, setModifier);
        String offlineText = StringResources_androidKt.c(gapComposer, R.string.daily_congrats_offline_text);
        long letterSpacing = TextUnitKt.d(0.05);
        long detailFontSize = this.dimens.getDetailFontSize();
        TextUnitKt.a(detailFontSize);
        // Line height is 1.2 times the detail font size, keeping its unit
        long lineHeight = TextUnitKt.f(0xff00000000L & detailFontSize, (float) (TextUnit.c(detailFontSize) * 1.2));
        long textFontSize = this.dimens.getDetailFontSize();
        TextKt.b(offlineText, null, GamesTheme.colors(gapComposer).text, textFontSize, null, null, letterSpacing, null,
            new TextAlign(3), lineHeight, 0, false, 0, 0, null, null, gapComposer, 12582912, 0, 129394);
        gapComposer.q(true);
        gapComposer.q(false);
      } else {
        gapComposer.b0(-953427061);
        int consecutiveDays;
        // The streak stat needs both a gold victory and a positive streak; a blue victory or a
        // streak of 0 shows nothing here.
        if (isGoldVictory && (consecutiveDays = ((VictoryType.GoldVictoryType) victoryType2).streak) > 0) {
          gapComposer.b0(-953341532);
          // With isVerticalStreak true, a streak of 5 and puzzleDayOfWeek 1, this gives
          // SameWeekday(5, MONDAY); otherwise it gives ConsecutiveDays(5).
          StreakStatKt.StreakStat(this.congratsState.isVerticalStreak
              ? new StreakStatContent.SameWeekday(consecutiveDays, Objects.requireNonNull(DayOfWeek.of(puzzleDayOfWeek)))
              : new StreakStatContent.ConsecutiveDays(consecutiveDays), this.dimens.getDetailFontSize(), null, gapComposer, 0);
          gapComposer.q(false);
        } else {
          gapComposer.b0(-952657300);
          gapComposer.q(false);
        }

        Duration averageTime = this.congratsState.averageTime;
        Duration solutionTime = this.congratsState.solutionTime;
        // The average is hidden when it is null, zero or equal to the solution time; for example,
        // 4 minutes against 4 minutes shows nothing, while 6 against 4 shows the stat.
        if (averageTime != null && !averageTime.isZero() && !averageTime.equals(solutionTime)) {
          gapComposer.b0(-952260004);
          // The test tag "averageTimeStat" marks this stat for UI tests.
          DailyVictoryScreenKt.AverageTimeStat(solutionTime, averageTime, this.dimens.getDetailFontSize(),
              TestTagKt.a(companion, "averageTimeStat"), gapComposer, 3072);
          gapComposer.q(false);
        } else {
          gapComposer.b0(-951937108);
          gapComposer.q(false);
        }
        gapComposer.q(false);
      }

      gapComposer.q(true);
      // Large dimens always count as wide, and other dimens count as wide only when
      // isExpandedWidth is true.
      boolean isWideLayout = (this.dimens instanceof Large) || this.dimens.isExpandedWidth();
      // Wide layouts build promoModifier from 420, the rest from the same 1.0 fraction the outer
      // column uses; the standard, family-week and sponsored cards all share it.
      Modifier promoModifier = isWideLayout ? SizeKt.t(companion, 420.0F) : SizeKt.w(SizeKt.d(companion, 1.0F), null, 3);
      Modifier promoColumnModifier = SizeKt.x(companion, null, 3);
      // Wide layouts keep the outer column's horizontalAlignment, and narrow ones switch to
      // Alignment.Companion.o.
      ColumnMeasurePolicy promoMeasurePolicy = ColumnKt.a(verticalArrangement,
          isWideLayout ? horizontalAlignment : Alignment.Companion.o, gapComposer, 0);
      int promoKeyHash = Long.hashCode(gapComposer.T);
      PersistentCompositionLocalMap promoLocalMap = gapComposer.m();
      Modifier promoMaterialized = ComposedModifierKt.d(gapComposer, promoColumnModifier);
      gapComposer.f0();
      if (gapComposer.S) {
        gapComposer.l(factory);
      } else {
        gapComposer.p0();
      }
      Updater.c(gapComposer, promoMeasurePolicy, setMeasurePolicy);
      Updater.c(gapComposer, promoLocalMap, setLocalMap);
      NodeUpdaters.setHashAndReconciler(promoKeyHash, gapComposer, setCompositeKeyHash, gapComposer, setReconciler);
      Updater.c(gapComposer, promoMaterialized, setModifier);
      PromotionState promotion = this.congratsState.promotion;
      Object emptySlot = Composer.Companion.a;

      if (promotion instanceof PromotionState.Standard) {
        gapComposer.b0(-84160882);
        ArrayList flags = FeatureFlagCheckpoint.flags;
        // The bonus card and its viewed effect appear only with the BonusContent feature enabled;
        // the standard promotion follows either way.
        if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent)) {
          gapComposer.b0(-84076469);
          Unit unit = Unit.a;
          Function0 onBonusViewed = this.onBonusViewed;
          boolean bonusViewedChanged = gapComposer.g(onBonusViewed);
          Object bonusEffect = gapComposer.P();
          // bonusEffect is rebuilt and stored only when bonusViewedChanged is true or the value
          // read back is emptySlot, so an unchanged onBonusViewed reuses the same effect object.
          if (bonusViewedChanged || bonusEffect == emptySlot) {
            bonusEffect = new DailyVictoryScreenKt$BodyContent$2$1$3$1$1(onBonusViewed, null);
            gapComposer.m0(bonusEffect);
          }
          EffectsKt.e(gapComposer, unit, (Function2) bonusEffect);
          CrosswordType type = CrosswordType.DAILY;
          PaddingValuesImpl padding = this.congratsDimens.getCardPadding();
          Modifier bonusModifier = PaddingKt.k(companion, 0.0F, 24.0F, 0.0F, 0.0F, 13);
          BonusPromotionCardKt.BonusPromotionCard(this.onBonusClick, bonusModifier, type, 0L, 0L, 0L, 0.0F, padding,
              gapComposer, 432, 120);
          gapComposer.q(false);
        } else {
          gapComposer.b0(-83561373);
          gapComposer.q(false);
        }
        // Rendered after the optional bonus card, inside the same promotion column.
        DailyVictoryScreenKt.StandardPromotion((PromotionState.Standard) promotion, this.dimens, promoModifier,
            this.onStandardPromotionClick, this.onPromotionDismiss, gapComposer, 0);
        gapComposer.q(false);
      } else {
        // Any promotion other than Standard or CrosswordFamilyWeek throws from
        // MiscUtils.noWhenBranchFor.
        if (!(promotion instanceof PromotionState.CrosswordFamilyWeek)) {
          throw MiscUtils.noWhenBranchFor(gapComposer, -834001194, false);
        }
        gapComposer.b0(-83174772);
        PromotionState.CrosswordFamilyWeek promoFamilyWeek = (PromotionState.CrosswordFamilyWeek) promotion;
        Function0 onFamilyWeekClick = this.onFamilyWeekClick;
        // The non-short-circuit | makes both checks run on every pass, even when the first already
        // reports a change.
        boolean callbacksChanged = gapComposer.g(onFamilyWeekClick) | gapComposer.g(this.onPromotionDismiss);
        Object onClick = gapComposer.P();
        if (callbacksChanged || onClick == emptySlot) {
          // The cached lambda holds both onFamilyWeekClick and onPromotionDismiss and is passed on
          // as a Function1.
          onClick = new TwoCallbackLambda(onFamilyWeekClick, this.onPromotionDismiss, 1);
          gapComposer.m0(onClick);
        }
        DailyVictoryScreenKt.FamilyWeekPromotion(promoFamilyWeek, this.dimens, promoModifier, (Function1) onClick, gapComposer, 0);
        // The footer appears only with the family-week promotion, directly after it.
        DailyVictoryScreenKt.FamilyWeekFooter(this.dimens, this.onFamilyWeekAction, gapComposer, 0);
        gapComposer.q(false);
      }

      SponsoredCollectionCardState sponsored = this.congratsState.sponsoredCollection;
      // With no sponsored collection, neither the card, its spacer nor its viewed effect is
      // composed.
      if (sponsored == null) {
        gapComposer.b0(-82700845);
        gapComposer.q(false);
      } else {
        gapComposer.b0(-82700844);
        Unit unit = Unit.a;
        Function0 onSponsoredViewed = this.onSponsoredViewed;
        boolean sponsoredViewedChanged = gapComposer.g(onSponsoredViewed);
        Object sponsoredEffect = gapComposer.P();
        // Cached the same way as the bonus effect, but keyed on onSponsoredViewed.
        if (sponsoredViewedChanged || sponsoredEffect == emptySlot) {
          sponsoredEffect = new DailyVictoryScreenKt$BodyContent$2$1$3$3$1$1(onSponsoredViewed, null);
          gapComposer.m0(sponsoredEffect);
        }
        EffectsKt.e(gapComposer, unit, (Function2) sponsoredEffect);

        // A spacer of spacingSmall separates the sponsored card from the promotion above it.
        SpacerKt.a(gapComposer, SizeKt.f(companion, this.dimens.getSpacingSmall()));
        PaddingValuesImpl promotionPadding = this.dimens.getPromotionPadding();
        float headerSpacing = this.dimens.getHeaderSpacing();
        Function0 onSponsoredClick = this.onSponsoredClick;
        boolean sponsoredClickChanged = gapComposer.g(onSponsoredClick);
        Object onClick2 = gapComposer.P();
        if (sponsoredClickChanged || onClick2 == emptySlot) {
          // The click wrapper is rebuilt only when onSponsoredClick changed or the slot is empty.
          onClick2 = new ActionThunk(3, onSponsoredClick);
          gapComposer.m0(onClick2);
        }
        VictorySponsoredCollectionCardKt.SponsoredCollectionCard(promoModifier, sponsored, promotionPadding, headerSpacing,
            (Function0) onClick2, false, gapComposer, 0);
        gapComposer.q(false);
      }

      gapComposer.q(true);
      gapComposer.q(true);
    } else {
      gapComposer.V();
    }
    // Unit is returned both when the body was composed and when it was skipped.
    return Unit.a;
  }
}

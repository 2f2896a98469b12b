/*
 * Keeps every argument of one DailyVictoryScreenKt.BodyContent call except the composer and flags,
 * so that same call can be made again later with whatever composer invoke receives.
 */
package com.peltador.games.core.victoryDialog.daily;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.components.CongratsDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The captured fields hold no onBonusViewed, so that callback is not part of this call's
 * arguments.
 */
public final class DailyBodyContentRestart implements Function2 {
  public final Dimens dimens;

  public final CongratsDimens congratsDimens;

  public final DailyCongratsState congratsState;

  public final Modifier modifier;

  public final Function0 onBonusClick;

  public final Function0 onStandardPromotionClick;

  public final Function0 onPromotionDismiss;

  public final Function0 onFamilyWeekClick;

  public final Function0 onFamilyWeekAction;

  public final Function0 onSponsoredViewed;

  public final Function0 onSponsoredClick;

  public final Function0 onCloseClick;

  public DailyBodyContentRestart(Dimens dimens, CongratsDimens congratsDimens, DailyCongratsState congratsState, Modifier modifier,
      Function0 onBonusClick, Function0 onStandardPromotionClick, Function0 onPromotionDismiss, Function0 onFamilyWeekClick,
      Function0 onFamilyWeekAction, Function0 onSponsoredViewed, Function0 onSponsoredClick, Function0 onCloseClick, int changed) {
    this.dimens = dimens;
    this.congratsDimens = congratsDimens;
    this.congratsState = congratsState;
    this.modifier = modifier;
    this.onBonusClick = onBonusClick;
    this.onStandardPromotionClick = onStandardPromotionClick;
    this.onPromotionDismiss = onPromotionDismiss;
    this.onFamilyWeekClick = onFamilyWeekClick;
    this.onFamilyWeekAction = onFamilyWeekAction;
    this.onSponsoredViewed = onSponsoredViewed;
    this.onSponsoredClick = onSponsoredClick;
    this.onCloseClick = onCloseClick;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    DailyVictoryScreenKt.BodyContent(dimens, congratsDimens, congratsState, modifier, onBonusClick, onStandardPromotionClick,
        onPromotionDismiss, onFamilyWeekClick, onFamilyWeekAction, onSponsoredViewed,
        onSponsoredClick, onCloseClick, composer, RecomposeScopeImplKt.a(1));
    return Unit.a;
  }
}

/*
 * Picks and draws the home screen banner header for each AnimatedContent target. A GreetingBanner
 * is routed by the ordinal of its type to GreetingHeader in two styles, DismissibleGreetingHeader,
 * NewSubscriberHeader, CrosswordFamilyWeekHeader or DuolingoAcquisitionHeader. A FreeTrialBanner
 * goes to FreeTrialHeader, and any other banner opens an empty group. Each action button is wired
 * to a BannerCtaInvoker that pairs $onBannerAction with the banner and a tag from 0 to 5. The
 * invoker is cached and rebuilt only when the callback or the banner counts as changed.
 */
package com.peltador.games.features.home.components;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.components.text.MarkdownString;
import com.peltador.games.designsystem.components.text.MarkdownStyle;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.home.models.FreeTrialBanner;
import com.peltador.games.features.home.models.GreetingBanner;
import com.peltador.games.features.home.models.HomeScreenBanner;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.BannerCtaInvoker;
import unnamed.ThrowHelpers;

/**
 * Implements Function4 over the AnimatedContentScope, the banner target, the Composer and a change
 * mask. The fields are fixed once the instance is created.
 */
public final class HomeBannerContent implements Function4 {
    /**
     * The starting modifier for every case except 2 and 3; cases 0, 1, 4 and 5 add their own
     * padding to it.
     */
    public final Modifier $modifier;
    /**
     * Reaches the UI only through BannerCtaInvoker instances. Its identity is part of every cache
     * check below.
     */
    public final Function2 $onBannerAction;
    /**
     * Read only by the DismissibleGreetingHeader case.
     */
    public final Function0 $onDismiss;
    public final HeaderTimingsSpecs $timings;
    /**
     * Sent to GreetingHeader in cases 0 and 1, in the argument slot that GreetingHeaderRestart
     * names totalLines.
     */
    public final int $variant;

    public HomeBannerContent(Modifier modifier, Function2 function2, HeaderTimingsSpecs headerTimingsSpecs, int i, Function0 function0) {
        this.$modifier = modifier;
        this.$onBannerAction = function2;
        this.$timings = headerTimingsSpecs;
        this.$variant = i;
        this.$onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        HomeScreenBanner bannerTarget = (HomeScreenBanner) obj2;
        Composer composer = (Composer) obj3;
        int iIntValue = (Integer) obj4;
        // getClass on both arguments throws NullPointerException at once if either is null.
        animatedContentScope.getClass();
        bannerTarget.getClass();
        // The instanceof checks decide the outer group key; only GreetingBanner reaches the inner
        // switch on type.
        if (bannerTarget instanceof GreetingBanner) {
            ((GapComposer) composer).b0(-37236508);
            GreetingBanner bannerTarget2 = (GreetingBanner) bannerTarget;
            final MarkdownString markdownString = bannerTarget2.title;
            String str = bannerTarget2.ctaLabel;
            // Each type ordinal gets its own group key, padding and header. Ordinals outside 0 to
            // 5 fall to the default branch.
            switch (bannerTarget2.type.ordinal()) {
                case 0:
                    ((GapComposer) composer).b0(-37270887);
                    Modifier modifierK = PaddingKt.k(this.$modifier, 0.0f, 28.0f, 0.0f, 3.0f, 5);
                    Function2 function2 = this.$onBannerAction;
                    GapComposer gapComposer = (GapComposer) composer;
                    // Bits 16 to 64 of the mask describe the banner. For example, a mask of 0
                    // gives (0 ^ 48) = 48 > 32, so i(bannerTarget) decides. A mask of 32 counts as
                    // changed. A mask of 48 counts as unchanged, leaving only the callback check.
                    boolean zD = gapComposer.g(function2) | (((iIntValue & 112 ^ 48) > 32 && gapComposer.i(bannerTarget)) || (iIntValue & 48) == 32);
                    Object objP = gapComposer.P();
                    if (zD || objP == Composer.Companion.a) {
                        // Tag 0 marks the invoker as the compact style's button, distinct from
                        // tags 1 to 5 in the other cases.
                        objP = new BannerCtaInvoker(function2, bannerTarget, 0);
                        gapComposer.m0(objP);
                    }
                    // Compact style: 4 corner radius, 12/6 padding, compactButtonText, the
                    // Underline and SemiBold link styles from the theme, default colours from
                    // ButtonDefaults.c and a last float of 8.
                    GamesHomeHeaderKt.GreetingHeader(markdownString, modifierK, str, (Function0) objP, this.$timings, this.$variant, RoundedCornerShapeKt.b(4.0f), new PaddingValuesImpl(12.0f, 6.0f, 12.0f, 6.0f), GamesTheme.typography(gapComposer).compactButtonText, MapsKt.h(TuplesKt.to(SetsKt.g(MarkdownStyle.Underline), GamesTheme.typography(gapComposer).underlineText), TuplesKt.to(SetsKt.g(MarkdownStyle.SemiBold), GamesTheme.typography(gapComposer).semiBoldText)), ButtonDefaults.c(0L, 0L, composer, 7), 8.0f, gapComposer, 12582920);
                    ((GapComposer) composer).q(false);
                    break;
                case 1:
                    ((GapComposer) composer).b0(-35932090);
                    GapComposer gapComposer2 = (GapComposer) composer;
                    // Round style: the modifier gets 24 top padding under mask 13, and the button
                    // uses tag 1.
                    Modifier modifierK1 = PaddingKt.k(this.$modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13);
                    Function2 function22 = this.$onBannerAction;
                    boolean zG = gapComposer2.g(function22) | (((iIntValue & 112 ^ 48) > 32 && gapComposer2.i(bannerTarget)) || (iIntValue & 48) == 32);
                    Object objP2 = gapComposer2.P();
                    if (zG || objP2 == Composer.Companion.a) {
                        objP2 = new BannerCtaInvoker(function22, bannerTarget, 1);
                        gapComposer2.m0(objP2);
                    }
                    Function0 function0 = (Function0) objP2;
                    RoundedCornerShape roundedCornerShapeB = RoundedCornerShapeKt.b(20.0f);
                    PaddingValuesImpl paddingValues = PaddingKt.a(2, 22.0f);
                    NytTextStyle textStyle = GamesTheme.typography(gapComposer2).roundButtonText;
                    Map linkStyles = MapsKt.h(TuplesKt.to(SetsKt.g(MarkdownStyle.Underline), GamesTheme.typography(gapComposer2).underlineText), TuplesKt.to(SetsKt.g(MarkdownStyle.SemiBold), GamesTheme.typography(gapComposer2).semiBoldText));
                    PaddingValuesImpl contentPadding = ButtonDefaults.a;
                    // The button background and content colours come from the theme's button
                    // palette, in place of the ButtonDefaults.c colours of case 0.
                    ButtonColors buttonColorsA = ButtonDefaults.a(GamesTheme.colors(gapComposer2).button.background, GamesTheme.colors(gapComposer2).button.content, 0L, 0L, gapComposer2, 0, 12);
                    GamesHomeHeaderKt.GreetingHeader(markdownString, modifierK1, str, function0, this.$timings, this.$variant, roundedCornerShapeB, paddingValues, textStyle, linkStyles, buttonColorsA, 6.0f, gapComposer2, 12582920);
                    gapComposer2.q(false);
                    break;
                case 2:
                    ((GapComposer) composer).b0(-34396660);
                    Modifier.Companion companion2 = Modifier.Companion.b;
                    // Starts from Modifier.Companion.b, not $modifier, so a modifier given to this
                    // class does not reach the dismissible header.
                    Modifier modifierK2 = PaddingKt.k(companion2, 0.0f, 0.0f, 0.0f, 3.0f, 7);
                    RoundedCornerShape roundedCornerShapeB2 = RoundedCornerShapeKt.b(20.0f);
                    GapComposer gapComposer3 = (GapComposer) composer;
                    PaddingValuesImpl paddingValues2 = new PaddingValuesImpl(22.0f, 10.0f, 22.0f, 10.0f);
                    NytTextStyle textStyle2 = GamesTheme.typography(gapComposer3).pillButtonText;
                    ButtonColors buttonColors = ButtonDefaults.c(0L, 0L, composer, 7);
                    Function2 function23 = this.$onBannerAction;
                    boolean zD3 = gapComposer3.g(function23) | (((iIntValue & 112 ^ 48) > 32 && gapComposer3.i(bannerTarget)) || (iIntValue & 48) == 32);
                    Object objP3 = gapComposer3.P();
                    if (zD3 || objP3 == Composer.Companion.a) {
                        objP3 = new BannerCtaInvoker(function23, bannerTarget, 2);
                        gapComposer3.m0(objP3);
                    }
                    // The banner text comes as the fourth argument here, and $onDismiss is passed
                    // beside the tag 2 invoker.
                    GamesHomeHeaderKt.DismissibleGreetingHeader(str, modifierK2, roundedCornerShapeB2, markdownString, paddingValues2, textStyle2, buttonColors, (Function0) objP3, this.$onDismiss, gapComposer3, 12611632);
                    ((GapComposer) composer).q(false);
                    break;
                case 3:
                    ((GapComposer) composer).b0(-33509595);
                    // Receives only the title, with a null second argument and no action callback.
                    NewSubscriberHeaderKt.NewSubscriberHeader(markdownString, null, composer, 8);
                    ((GapComposer) composer).q(false);
                    break;
                case 4:
                    ((GapComposer) composer).b0(-33319348);
                    Modifier modifierK3 = PaddingKt.k(this.$modifier, 0.0f, 20.0f, 0.0f, 0.0f, 13);
                    Function2 function24 = this.$onBannerAction;
                    GapComposer gapComposer4 = (GapComposer) composer;
                    boolean zD4 = gapComposer4.g(function24) | (((iIntValue & 112 ^ 48) > 32 && gapComposer4.i(bannerTarget)) || (iIntValue & 48) == 32);
                    Object objP4 = gapComposer4.P();
                    if (zD4 || objP4 == Composer.Companion.a) {
                        objP4 = new BannerCtaInvoker(function24, bannerTarget, 3);
                        gapComposer4.m0(objP4);
                    }
                    // The family-week header gets the title, padded modifier, label and tag 3
                    // invoker.
                    CrosswordFamilyWeekHeaderKt.CrosswordFamilyWeekHeader(markdownString, modifierK3, str, (Function0) objP4, composer, 8);
                    ((GapComposer) composer).q(false);
                    break;
                case 5:
                    ((GapComposer) composer).b0(-32824836);
                    Modifier modifierK4 = PaddingKt.k(this.$modifier, 0.0f, 20.0f, 0.0f, 0.0f, 13);
                    // Uses the title's plain text, not the MarkdownString. A null subtitle or
                    // secondary label becomes an empty string, so the header never receives null
                    // for them.
                    String text = (String) bannerTarget2.title.plainText.getValue();
                    String str2 = bannerTarget2.subtitle;
                    if (str2 == null) {
                        str2 = "";
                    }
                    String str3 = bannerTarget2.secondaryCtaLabel;
                    if (str3 == null) {
                        str3 = "";
                    }
                    String text2 = str3;
                    Function2 function25 = this.$onBannerAction;
                    GapComposer gapComposer5 = (GapComposer) composer;
                    boolean zG5 = gapComposer5.g(function25);
                    boolean zD5 = (((iIntValue & 112 ^ 48) > 32 && gapComposer5.i(bannerTarget)) || (iIntValue & 48) == 32) | zG5;
                    Object objP5 = gapComposer5.P();
                    if (zD5 || objP5 == Composer.Companion.a) {
                        objP5 = new BannerCtaInvoker(function25, bannerTarget, 4);
                        gapComposer5.m0(objP5);
                    }
                    Function0 function02 = (Function0) objP5;
                    // A second invoker with tag 5 is cached in its own slot with the same checks,
                    // giving this header two separate actions.
                    boolean zG2 = gapComposer5.g(this.$onBannerAction);
                    boolean zI6 = zG2 | (((iIntValue & 112 ^ 48) > 32 && gapComposer5.i(bannerTarget)) || (iIntValue & 48) == 32);
                    Object objP6 = gapComposer5.P();
                    if (zI6 || objP6 == Composer.Companion.a) {
                        objP6 = new BannerCtaInvoker(this.$onBannerAction, bannerTarget, 5);
                        gapComposer5.m0(objP6);
                    }
                    // Argument order is title text, subtitle, secondary label, modifier, primary
                    // label, then the tag 4 and tag 5 invokers.
                    DuolingoAcquisitionHeaderKt.DuolingoAcquisitionHeader(text, str2, text2, modifierK4, str, function02, (Function0) objP6, composer, 0);
                    ((GapComposer) composer).q(false);
                    break;
                default:
                    ((GapComposer) composer).b0(-278295842);
                    ((GapComposer) composer).q(false);
                    // Closes the group first, then calls noWhenBranchMatched; the null return
                    // follows that call.
                    ThrowHelpers.noWhenBranchMatched();
                    return null;
            }
            ((GapComposer) composer).q(false);
        } else if (bannerTarget instanceof FreeTrialBanner) {
            ((GapComposer) composer).b0(-31991401);
            // Only the banner's free-trial state is passed, with a null second argument.
            FreeTrialHeaderKt.FreeTrialHeader(((FreeTrialBanner) bannerTarget).getFreeTrialState(), null, composer, 0);
            ((GapComposer) composer).q(false);
        } else {
            ((GapComposer) composer).b0(-31910367);
            ((GapComposer) composer).q(false);
        }
        // Unit is returned for every banner except a GreetingBanner type outside ordinals 0 to 5.
        return Unit.INSTANCE;
    }
}

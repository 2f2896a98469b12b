/*
 * Draws the mini crossword victory screen as a composable lambda body over a
 * BoxWithConstraintsScope, using the callbacks and state captured at construction. It picks a
 * Compact, Medium or Large Dimens from the box measurements, builds a CongratsDimens, and caches
 * both in composer slots. It then emits a root column holding a close icon, a scrolling content
 * column and a footer. The content column shows the top congratulations block, an optional streak
 * stat, promotion content chosen by the PromotionState subtype, and an optional sponsored
 * collection card. Callback wrappers sit in composer slots and are rebuilt only when g(callback)
 * returns true or the slot is empty; every b0 group is closed by a matching q call.
 */
package com.peltador.games.core.victoryDialog.mini;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Dp;

import com.peltador.games.common.CrosswordType;
import com.peltador.games.core.theme.ExtendedIcons;
import com.peltador.games.core.theme.ExtendedIconsKt;
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardState;
import com.peltador.games.core.victoryDialog.common.VictorySponsoredCollectionCardKt;
import com.peltador.games.core.victoryDialog.components.BonusPromotionCardKt;
import com.peltador.games.core.victoryDialog.components.CongratsDimens;
import com.peltador.games.core.victoryDialog.components.CongratsDimensKt;
import com.peltador.games.core.victoryDialog.components.CongratsFooterKt;
import com.peltador.games.core.victoryDialog.components.PromotionState;
import com.peltador.games.core.victoryDialog.components.StreakStatContent;
import com.peltador.games.core.victoryDialog.components.StreakStatKt;
import com.peltador.games.core.victoryDialog.components.TopCongratsInfoKt;
import com.peltador.games.core.victoryDialog.components.VictoryType;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.featureflag.FeatureFlagCheckpoint;
import com.peltador.games.featureflag.GamesFeatures;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ActionDispatcher;
import unnamed.CombinedCallback;
import unnamed.Helpers;
import unnamed.MiscUtils;
import unnamed.SpacerUtils;

public final class MiniVictoryScreenContent implements Function3 {
    public final MiniCongratsViewModel.ViewState.CongratsData $congratsData;
    public final Function0 $onBonusContentEffect;
    public final Function0 $onBonusPromotionClick;
    public final Function0 $onCloseClick;
    public final Function0 $onFamilyWeekClick;
    public final Function0 $onFooterPrimaryClick;
    public final Function0 $onFooterSecondaryClick;
    public final Function0 $onShareClick;
    public final Function0 $onSponsoredCardClick;
    public final Function0 $onSponsoredEffect;
    public final Function0 $onStandardPromotionClick;
    /**
     * May be null; null leaves out the sponsored effect, its spacer and the card, and only an
     * empty group is emitted.
     */
    public final SponsoredCollectionCardState $sponsoredCollectionState;
    /**
     * Shown in the caption position of TopCongratsInfo; the subtitle text itself comes from string
     * resources.
     */
    public final String $subtitle;

    /**
     * Parameter order differs from field order: congratsData, close, footer primary, footer
     * secondary, subtitle, bonus effect, bonus click, share, standard promotion, family week,
     * sponsored state, sponsored effect, sponsored click; callers must pass arguments in exactly
     * this order.
     */
    public MiniVictoryScreenContent(MiniCongratsViewModel.ViewState.CongratsData congratsData, Function0 onCloseClick, Function0 onFooterPrimaryClick, Function0 onFooterSecondaryClick, String subtitle, Function0 onBonusContentEffect, Function0 onBonusPromotionClick, Function0 onShareClick, Function0 onStandardPromotionClick, Function0 onFamilyWeekClick, SponsoredCollectionCardState sponsoredCollectionState, Function0 onSponsoredEffect, Function0 onSponsoredCardClick) {
        this.$congratsData = congratsData;
        this.$onCloseClick = onCloseClick;
        this.$onFooterPrimaryClick = onFooterPrimaryClick;
        this.$onFooterSecondaryClick = onFooterSecondaryClick;
        this.$subtitle = subtitle;
        this.$onBonusContentEffect = onBonusContentEffect;
        this.$onBonusPromotionClick = onBonusPromotionClick;
        this.$onShareClick = onShareClick;
        this.$onStandardPromotionClick = onStandardPromotionClick;
        this.$onFamilyWeekClick = onFamilyWeekClick;
        this.$sponsoredCollectionState = sponsoredCollectionState;
        this.$onSponsoredEffect = onSponsoredEffect;
        this.$onSponsoredCardClick = onSponsoredCardClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When both bits under mask 6 are clear, one of them is set from gapComposer.g(boxScope):
        // true gives 4, false gives 2.
        if ((changed & 6) == 0) {
            changed |= ((GapComposer) composer).g(boxScope) ? 4 : 2;
        }
        // Among bits 1, 2 and 16, shouldCompose is false only when 2 and 16 are set and 1 is
        // clear. Example: changed 18 gives 18 & 19 = 18, so false; changed 4 gives 0, so true;
        // changed 19 gives 19, so true.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        // When S returns false, nothing below is emitted and only V in the else branch runs.
        if (gapComposer.S(forceFlag, shouldCompose)) {
            Object cachedDimens = gapComposer.P();
            Object empty = Composer.Companion.a;
            // Computed only when P() returns the Composer.Companion.a marker, then stored with m0;
            // no input is compared, so a value already returned by P() is used as is.
            if (cachedDimens == empty) {
                // Example: c() 700 gives Compact; c() 800 with a() 600 gives Large; c() 800 with
                // a() 500 gives Medium. In every case boxScope.a() is passed to the constructor.
                if (Dp.a(boxScope.c(), 750.0F) < 0) {
                    cachedDimens = new Compact(boxScope.a());
                } else if (Dp.a(boxScope.c(), 750.0F) >= 0 && Dp.a(boxScope.a(), 550.0F) >= 0) {
                    cachedDimens = new Large(boxScope.a());
                } else {
                    cachedDimens = new Medium(boxScope.a());
                }
                gapComposer.m0(cachedDimens);
            }
            Dimens dimens = (Dimens) cachedDimens;
            Object cachedCongratsDimens = gapComposer.P();
            if (cachedCongratsDimens == empty) {
                cachedCongratsDimens = CongratsDimensKt.createCongratsDimens(boxScope);
                gapComposer.m0(cachedCongratsDimens);
            }
            CongratsDimens congratsDimens = (CongratsDimens) cachedCongratsDimens;
            MiniCongratsViewModel.ViewState.CongratsData congratsData = this.$congratsData;
            MiniCongratsViewModel.MiniVictoryState victoryState = congratsData.miniVictoryState;
            VictoryType victoryType = victoryState.victoryType;
            int victoryIcon;
            // Only GoldVictoryType gets the gold icon; every other VictoryType gets the blue one.
            // Each branch opens its own b0 group with a distinct integer and closes it with
            // q(false).
            if (victoryType instanceof VictoryType.GoldVictoryType) {
                gapComposer.b0(1903372526);
                victoryIcon = ((ExtendedIcons) gapComposer.k(ExtendedIconsKt.getLocalExtendedIcons())).getCongratsIcons().getGold();
                gapComposer.q(false);
            } else {
                gapComposer.b0(1903443950);
                victoryIcon = ((ExtendedIcons) gapComposer.k(ExtendedIconsKt.getLocalExtendedIcons())).getCongratsIcons().getBlue();
                gapComposer.q(false);
            }
            // Root column node: after f0 and either l (when S is set) or p0, the measure policy,
            // composition locals, key hash, init function and modifier are applied in this order.
            // The nested columns below repeat the same sequence.
            Modifier rootModifier = WindowInsetsPadding_androidKt.c(SizeKt.c);
            Arrangement.Vertical verticalArrangement = Arrangement.c;
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
            ColumnMeasurePolicy rootPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, gapComposer, 48);
            int rootHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rootLocals = gapComposer.m();
            Modifier rootMaterialized = ComposedModifierKt.d(gapComposer, rootModifier);
            ComposeUiNode.j.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(gapComposer, rootPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.c(gapComposer, rootLocals, setLocalMap);
            Integer rootHashValue = rootHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.c(gapComposer, rootHashValue, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.h;
            Updater.b(gapComposer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(gapComposer, rootMaterialized, setModifier);
            // The close icon uses padding values 16 and 24 and size 16, and it is placed at the
            // end alignment of the root column.
            Painter closePainter = PainterResources_androidKt.a(com.peltador.crossword.R.drawable.close_icon, gapComposer, 0);
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier closeSizeModifier = SizeKt.o(PaddingKt.k(companion, 0.0F, 16.0F, 24.0F, 0.0F, 9), 16.0F);
            BiasAlignment.Horizontal endAlignment = Alignment.Companion.o;
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier closeModifier = columnScope.b(closeSizeModifier, endAlignment);
            Function0 onCloseClick = this.$onCloseClick;
            boolean closeChanged = gapComposer.g(onCloseClick);
            Object closeAction = gapComposer.P();
            // The ActionDispatcher wrapper is rebuilt when g(onCloseClick) returns true or the
            // slot is empty; otherwise the stored one is reused.
            if (closeChanged || closeAction == empty) {
                closeAction = new ActionDispatcher(2, onCloseClick);
                gapComposer.m0(closeAction);
            }
            IconKt.a(closePainter, "close button", ClickableKt.c(closeModifier, false, null, null, (Function0) closeAction, 15),
                    GamesTheme.getCoreThemeColors(gapComposer).iconTint, gapComposer, 56, 0);
            Modifier contentWidthModifier;
            // Narrow-layout test, repeated for the footer buttons: only a non-Large Dimens with
            // container width under 600 takes the first branch. Example: Medium at 500 gets the
            // SizeKt.d/w modifier, while Medium at 650 or any Large gets 420 through SizeKt.t.
            if (!(dimens instanceof Large) && Dp.a(dimens.getContainerWidth(), 600.0F) < 0) {
                contentWidthModifier = SizeKt.w(SizeKt.d(companion, 1.0F), null, 3);
            } else {
                contentWidthModifier = SizeKt.t(companion, 420.0F);
            }
            Modifier scrollModifier = PaddingKt.i(ScrollKt.d(columnScope.c(companion, 1.0F, true), ScrollKt.b(gapComposer), false, 14), 16.0F,
                    0.0F, 2);
            ColumnMeasurePolicy contentPolicy = ColumnKt.a(Arrangement.e, horizontalAlignment, gapComposer, 54);
            int contentHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap contentLocals = gapComposer.m();
            Modifier contentMaterialized = ComposedModifierKt.d(gapComposer, scrollModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, contentPolicy, setMeasurePolicy);
            Updater.c(gapComposer, contentLocals, setLocalMap);
            Helpers.updateComposer(contentHash, gapComposer, setKeyHash, gapComposer, initNode);
            Updater.c(gapComposer, contentMaterialized, setModifier);
            String headline = victoryState.headline;
            long headlineTextSize = dimens.getHeadlineTextSize();
            String congratulations = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.congratulations);
            long titleTextSize = dimens.getTitleTextSize();
            Object[] formatArgs = new Object[1];
            // The subtitle always uses the blue-victory resource, whatever the victory type. The
            // subject string is both the format argument and the part passed to highlightSubject.
            String subject = StringResources_androidKt.c(gapComposer,
                    com.peltador.crossword.R.string.mini_congrats_subtitle_blue_victory_subject);
            formatArgs[0] = subject;
            AnnotatedString subtitleText = TopCongratsInfoKt.highlightSubject(StringResources_androidKt.b(com.peltador.crossword.R.string.mini_congrats_subtitle_blue_victory,
                    formatArgs, gapComposer), subject);
            long subtitleTextSize = dimens.getSubtitleTextSize();
            long captionTextSize = dimens.getCaptionTextSize();
            TopCongratsInfoKt.TopCongratsInfo(victoryIcon, headline, headlineTextSize, congratulations, titleTextSize, subtitleText, subtitleTextSize, this.$subtitle, captionTextSize, null, 0.0F, 0.0F, 0.0F, false, gapComposer, 0,
                    15872);
            int streakDays;
            // The streak column appears only for a gold victory with streakDays above zero and
            // showStreak set. streakDays is assigned inside the condition, and short-circuiting
            // ensures it is set before use. Example: gold with 0 days, or any blue victory, takes
            // the empty group.
            if (victoryType instanceof VictoryType.GoldVictoryType && (streakDays = ((VictoryType.GoldVictoryType) victoryType).streakDays) > 0 && victoryState.showStreak) {
                gapComposer.b0(1362033877);
                Modifier streakModifier = PaddingKt.k(companion, 0.0F, dimens.getStreakTopPadding(), 0.0F, 0.0F, 13);
                ColumnMeasurePolicy streakPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, gapComposer, 48);
                int streakHash = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap streakLocals = gapComposer.m();
                Modifier streakMaterialized = ComposedModifierKt.d(gapComposer, streakModifier);
                gapComposer.f0();
                if (gapComposer.S) {
                    gapComposer.l(nodeFactory);
                } else {
                    gapComposer.p0();
                }
                Updater.c(gapComposer, streakPolicy, setMeasurePolicy);
                Updater.c(gapComposer, streakLocals, setLocalMap);
                Helpers.updateComposer(streakHash, gapComposer, setKeyHash, gapComposer, initNode);
                Updater.c(gapComposer, streakMaterialized, setModifier);
                StreakStatKt.StreakStat(new StreakStatContent.ConsecutiveDays(streakDays), dimens.getStreakStatDimens(), null, gapComposer, 0);
                // q(true) closes the streak column node and q(false) the b0 group around it;
                // dropping either would leave the enclosing groups unpaired.
                gapComposer.q(true);
                gapComposer.q(false);
            } else {
                gapComposer.b0(1362563388);
                gapComposer.q(false);
            }
            PromotionState promotionState = congratsData.promotionState;
            // Only Standard and CrosswordFamilyWeek are handled; any other PromotionState throws
            // from MiscUtils.unmatchedBranch.
            boolean isStandard = promotionState instanceof PromotionState.Standard;
            Function0 onShareClick = this.$onShareClick;
            Function0 onStandardPromotionClick = this.$onStandardPromotionClick;
            if (isStandard) {
                gapComposer.b0(1362710111);
                ArrayList checkpoints = FeatureFlagCheckpoint.checkpoints;
                // The bonus effect and bonus card are emitted only when the BonusContent feature
                // is enabled.
                if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent)) {
                    gapComposer.b0(1362789285);
                    Unit effectKey = Unit.INSTANCE;
                    Function0 onBonusContentEffect = this.$onBonusContentEffect;
                    boolean effectChanged = gapComposer.g(onBonusContentEffect);
                    Object bonusEffect = gapComposer.P();
                    // The effect lambda is rebuilt only when g(onBonusContentEffect) returns true
                    // or the slot is empty. EffectsKt.e is keyed on the constant Unit.INSTANCE, so
                    // the key itself never changes between passes.
                    if (effectChanged || bonusEffect == empty) {
                        bonusEffect = new MiniVictoryScreenKt$MiniVictoryScreen$4$1$2$2$1(onBonusContentEffect, null);
                        gapComposer.m0(bonusEffect);
                    }
                    EffectsKt.e(gapComposer, effectKey, (Function2) bonusEffect);
                    CrosswordType type = CrosswordType.MINI;
                    PaddingValuesImpl bonusPadding = congratsDimens.getCardPadding();
                    Modifier bonusModifier = PaddingKt.k(companion, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                    // The bonus card gets the CongratsDimens card padding, a top padding value of
                    // 24 and CrosswordType.MINI.
                    BonusPromotionCardKt.BonusPromotionCard(this.$onBonusPromotionClick, bonusModifier, type, 0L, 0L, 0L, 0.0F, bonusPadding, gapComposer, 432, 120);
                    gapComposer.q(false);
                } else {
                    gapComposer.b0(1363303420);
                    gapComposer.q(false);
                }
                // For Standard, the see-friends block comes before the standard promotion; in the
                // family week branch the promotions come first.
                MiniVictoryScreenKt.showSeeFriendsCongrats(dimens, contentWidthModifier, onShareClick, gapComposer, 0);
                MiniVictoryScreenKt.showStandardPromotion((PromotionState.Standard) promotionState, dimens, contentWidthModifier, onStandardPromotionClick, gapComposer, 0);
                gapComposer.q(false);
            } else {
                if (!(promotionState instanceof PromotionState.CrosswordFamilyWeek)) {
                    throw MiscUtils.unmatchedBranch(gapComposer, 459598069, false);
                }
                gapComposer.b0(1363862009);
                PromotionState.CrosswordFamilyWeek familyWeek = (PromotionState.CrosswordFamilyWeek) promotionState;
                boolean standardChanged = gapComposer.g(onStandardPromotionClick);
                Function0 onFamilyWeekClick = this.$onFamilyWeekClick;
                // Bitwise | calls g on both callbacks every pass. The CombinedCallback holding
                // both is rebuilt if either call returns true or the slot is empty.
                boolean callbacksChanged = standardChanged | gapComposer.g(onFamilyWeekClick);
                Object familyWeekCallback = gapComposer.P();
                if (callbacksChanged || familyWeekCallback == empty) {
                    familyWeekCallback = new CombinedCallback(onStandardPromotionClick, onFamilyWeekClick, 3);
                    gapComposer.m0(familyWeekCallback);
                }
                MiniVictoryScreenKt.showFamilyWeekPromotions(familyWeek, dimens, contentWidthModifier, (Function1) familyWeekCallback, gapComposer, 0);
                MiniVictoryScreenKt.showSeeFriendsCongrats(dimens, contentWidthModifier, onShareClick, gapComposer, 0);
                gapComposer.q(false);
            }
            SponsoredCollectionCardState sponsoredCollectionState = this.$sponsoredCollectionState;
            // When present, the effect, a top spacer and the card are emitted in that order.
            if (sponsoredCollectionState != null) {
                gapComposer.b0(1364473980);
                Unit effectKey = Unit.INSTANCE;
                Function0 onSponsoredEffect = this.$onSponsoredEffect;
                boolean effectChanged = gapComposer.g(onSponsoredEffect);
                Object sponsoredEffect = gapComposer.P();
                if (effectChanged || sponsoredEffect == empty) {
                    sponsoredEffect = new MiniVictoryScreenKt$MiniVictoryScreen$4$1$2$4$1(onSponsoredEffect, null);
                    gapComposer.m0(sponsoredEffect);
                }
                EffectsKt.e(gapComposer, effectKey, (Function2) sponsoredEffect);
                SpacerKt.a(gapComposer, SizeKt.f(companion, dimens.getSponsoredCardTopSpacing()));
                PaddingValuesImpl cardPadding = dimens.getCardPadding();
                float cardSpacing = dimens.getSponsoredCardSpacing();
                Function0 onSponsoredCardClick = this.$onSponsoredCardClick;
                boolean clickChanged = gapComposer.g(onSponsoredCardClick);
                Object sponsoredClick = gapComposer.P();
                if (clickChanged || sponsoredClick == empty) {
                    // Same caching rule as the close action, but with 3 instead of 2 as the
                    // ActionDispatcher's first argument.
                    sponsoredClick = new ActionDispatcher(3, onSponsoredCardClick);
                    gapComposer.m0(sponsoredClick);
                }
                VictorySponsoredCollectionCardKt.VictorySponsoredCollectionCard(contentWidthModifier, sponsoredCollectionState, cardPadding, cardSpacing, (Function0) sponsoredClick, false, gapComposer, 0);
                gapComposer.q(false);
            } else {
                gapComposer.b0(1365058268);
                gapComposer.q(false);
            }
            // Pairs with the f0 that opened the scrolling content column, so the divider and
            // footer below are emitted after it inside the root column.
            gapComposer.q(true);
            SpacerKt.a(gapComposer, SizeKt.f(companion, 16.0F));
            // Full-width divider drawn with the theme's divider colour on a rectangle background.
            DividerKt.a(0.0F, 0, 14, 0L, gapComposer,
                    BackgroundKt.b(SizeKt.d(companion, 1.0F), GamesTheme.getColors(gapComposer).palette.divider, RectangleShapeKt.a));
            SpacerKt.a(gapComposer, SizeKt.f(companion, dimens.getFooterTopSpacing()));
            // Same narrow test as contentWidthModifier: narrow screens use ColumnScope.a with 1.0,
            // while the rest get a fixed 185 through SizeKt.t.
            Modifier footerButtonModifier = !(dimens instanceof Large) && Dp.a(dimens.getContainerWidth(), 600.0F) < 0 ? ColumnScope.a(companion, 1.0F)
                    : SizeKt.t(companion, 185.0F);
            // The footer is padded with 16. Its primary and secondary clicks go straight to the
            // captured callbacks, without slot caching.
            CongratsFooterKt.CongratsFooter(dimens.getFooterButtonHeight(), dimens.getFooterTextSize(), PaddingKt.i(SizeKt.d(companion, 1.0F), 16.0F, 0.0F, 2), footerButtonModifier,
                    this.$onFooterPrimaryClick, this.$onFooterSecondaryClick, gapComposer, 384);
            // Ends the layout with the bottom spacing taken from Dimens.
            SpacerUtils.addSpacer(companion, dimens.getBottomSpacing(), gapComposer, true);
        } else {
            // Reached only when S returns false.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}

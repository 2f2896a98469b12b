/*
 * Measures the large game card and the past-puzzle card in a series of probe subcompositions, then
 * uses their sizes to configure and measure the real row. The steps run in a fixed order. First
 * comes a base card width from the archive set, window size class and optional maxWidth. Next, a
 * footer probe can promote the layout to EXPANDED, and a height rule with a sample card can drop
 * it back to NORMAL. An optional re-sample runs at a narrower width. Finally, the final card and a
 * past card are measured, and their heights feed a shared LargeCardSpec. Only the "row" slot is
 * measured against the incoming constraints, and only its placeable goes into the returned result.
 */
package com.peltador.games.features.home.components;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;

import com.peltador.games.common.Game;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.models.BotCardData;
import com.peltador.games.features.home.models.GameCardData;
import com.peltador.games.features.home.models.GameCardDataKt;
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.CardPreviewLambda;
import unnamed.CredentialApiBridge;
import unnamed.GameCardComposable;
import unnamed.GameCardContent;
import unnamed.PastCardLambda;
import unnamed.PlacementLambda;

/**
 * Implements Function2 over a SubcomposeMeasureScope and Constraints. Every field is fixed at
 * construction and only read during invoke.
 */
public final class LargeAndPastCardsRowMeasurePolicy implements Function2 {
    public final LargeCardLayoutType layoutType;
    public final GameCardData cardData;
    /**
     * Used as a height threshold and as the height handed to the card lambdas. The local
     * defaultWidth in invoke shadows it and holds the card width instead, so the two must not be
     * swapped.
     */
    public final float defaultWidth;
    public final Dp maxWidth;
    public final WindowSizeClass windowSizeClass;
    public final float fixedHeight;
    public final float aspectLimit;
    public final float aspectBase;
    public final float pastCardWidth;
    /**
     * Optional; when set it replaces the measured card heights as the shared height in
     * LargeCardSpec.
     */
    public final Dp minSpacing;
    public final float compactWidth;
    public final float wideWidth;
    public final float fixedWidth;
    public final ArchiveTooltipAnchorBinding tooltipAnchor;
    public final ScrollState scrollState;
    public final float gap;
    public final Function1 onSelect;
    public final BotCardData botData;
    public final Function1 onClick;
    public final MutableState availabilityState;
    public final PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveState;
    public final List cardList;
    public final Function1 onPastClick;
    public final boolean archiveEnabled;
    public final Function1 onArchiveClick;
    public final float spacing;
    public final Function1 onFooterClick;

    public LargeAndPastCardsRowMeasurePolicy(
            LargeCardLayoutType layoutType, GameCardData cardData,
            float defaultWidth, Dp maxWidth,
            WindowSizeClass windowSizeClass, float fixedHeight,
            float aspectLimit, float aspectBase,
            float pastCardWidth, Dp minSpacing,
            float compactWidth, float wideWidth,
            float fixedWidth, ArchiveTooltipAnchorBinding tooltipAnchor,
            ScrollState scrollState, float gap,
            Function1 onSelect, BotCardData botData,
            Function1 onClick,
            MutableState availabilityState,
            PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveState,
            List cardList, Function1 onPastClick,
            boolean archiveEnabled, Function1 onArchiveClick,
            float spacing, Function1 onFooterClick) {
        this.layoutType=layoutType;
        this.cardData=cardData;
        this.defaultWidth=defaultWidth;
        this.maxWidth=maxWidth;
        this.windowSizeClass=windowSizeClass;
        this.fixedHeight=fixedHeight;
        this.aspectLimit=aspectLimit;
        this.aspectBase=aspectBase;
        this.pastCardWidth=pastCardWidth;
        this.minSpacing=minSpacing;
        this.compactWidth=compactWidth;
        this.wideWidth=wideWidth;
        this.fixedWidth=fixedWidth;
        this.tooltipAnchor=tooltipAnchor;
        this.scrollState=scrollState;
        this.gap=gap;
        this.onSelect=onSelect;
        this.botData=botData;
        this.onClick=onClick;
        this.availabilityState=availabilityState;
        this.archiveState=archiveState;
        this.cardList=cardList;
        this.onPastClick=onPastClick;
        this.archiveEnabled=archiveEnabled;
        this.onArchiveClick=onArchiveClick;
        this.spacing=spacing;
        this.onFooterClick=onFooterClick;
    }

    @Override
    public final Object invoke(Object measureScopeArg, Object constraintsArg) {
        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) measureScopeArg;
        Constraints constraints = (Constraints) constraintsArg;
        Set archiveGames = LargeAndPastCardsRowKt.archiveGames;
        scope.getClass();


        Set gamesSet = LargeAndPastCardsRowKt.archiveGames;
        GameCardData cardData = this.cardData;
        Game game = cardData.game;
        // Base card width: archive games get compactWidth * 0.9 on COMPACT windows (for example,
        // 400 gives 360) and 318 otherwise. Other games get wideWidth. When maxWidth is set, the
        // result is then passed through ComparisonsKt.b with maxWidth.
        float defaultWidth = gamesSet.contains(game)?(this.windowSizeClass ==
                WindowSizeClass.COMPACT ?
                this.compactWidth * 0.9F :318.0F) :this.wideWidth;
        Dp maxWidth = this.maxWidth;
        if (maxWidth != null) {
            float thisPx = maxWidth.a;
            Dp wide = new Dp(defaultWidth);
            float wideAsPx = wide.a;
            defaultWidth = ((Dp) ComparisonsKt.b(new Dp(thisPx), new Dp(wideAsPx))).a;
        }

        LargeCardLayoutType normal = LargeCardLayoutType.NORMAL;
        LargeCardLayoutType switchLayoutType = this.layoutType;


        FooterLayoutResult footerLayoutResult;
        // Only a NORMAL input layout is probed. Any other input goes straight to EXPANDED, with
        // the defaultWidth field standing in as its height.
        if (switchLayoutType==normal) {
            // Cards with a footer and authors are measured twice. The "byline_max_ref" slot gives
            // a reference height, and the footer card becomes EXPANDED only when it is strictly
            // taller. For example, 120 against 120 stays NORMAL.
            if (GameCardDataKt.hasFooter(cardData) && cardData.gameAuthors != null) {
                int bylineMaxHeight = ((Measurable) CollectionsKt.C(
                        scope.subcompose("byline_max_ref", ComposableSingletons$LargeAndPastCardsRowKt
                                .LargeAndPastCardsRowLambda))).K(ConstraintsKt.b(0, 0,
                        0, 0, 15)).c;
                GameCardComposable composable = new GameCardComposable(defaultWidth,
                        cardData,0);
                Placeable measurable = ((Measurable) CollectionsKt.C(
                        scope.subcompose("card footer",
                                new ComposableLambdaImpl(composable, true, -1876773789))))
                        .K(ConstraintsKt.b(0, 0, 0, 0, 15));

                float height = scope.x0(measurable.c);
                if (measurable.c > bylineMaxHeight) {
                    footerLayoutResult = new FooterLayoutResult(LargeCardLayoutType.EXPANDED, height);
                } else {
                    footerLayoutResult = new FooterLayoutResult(normal, height);
                }
            } else {
                // Without a footer or authors, the measured height is compared with the
                // defaultWidth field instead, and a Dp.a result of zero or more gives EXPANDED.
                // Both branches use the slot id "card footer", but only one runs per pass.
                GameCardComposable composable2 = new GameCardComposable(defaultWidth,
                        cardData,1);
                Placeable measurable2 = ((Measurable) CollectionsKt.C(
                        scope.subcompose("card footer",
                                new ComposableLambdaImpl(composable2, true, -1945767558))))
                        .K(ConstraintsKt.b(0, 0, 0, 0, 15));

                float height2 = scope.x0(measurable2.c);

                footerLayoutResult = Dp.a(height2, this.defaultWidth) >=0 ?
                        new FooterLayoutResult(LargeCardLayoutType.EXPANDED, height2) :
                        new FooterLayoutResult(normal, height2);
            }
        } else {
            footerLayoutResult = new FooterLayoutResult(LargeCardLayoutType.EXPANDED, this.defaultWidth);
        }

        // The probed layout replaces the input layout only when its rank is strictly greater;
        // equal ranks keep the input.
        LargeCardLayoutType[] layoutTypesToCompare = {switchLayoutType, footerLayoutResult.layoutType};

        LargeCardLayoutType finalLayoutType = layoutTypesToCompare[0];
        int maxRank = finalLayoutType.rank();

        LargeCardLayoutType candidate = layoutTypesToCompare[1];
        if (maxRank < candidate.rank()) {
            finalLayoutType = candidate;
        }

        // Used only by the row content. NORMAL gets ComparisonsKt.b of the defaultWidth field and
        // the probed height; other layouts get the field unchanged.
        float finalDynamicDefaultWidth = finalLayoutType==normal ?
                ((Dp)ComparisonsKt.b(new Dp(this.defaultWidth),
                        new Dp(footerLayoutResult.measuredContentHeight))).a : this.defaultWidth;


        // Repeats the archive-based width from the base-width step, but a set maxWidth replaces it
        // outright here instead of going through ComparisonsKt.b.
        float finalMaxWidth = maxWidth!=null ? maxWidth.a :
                (gamesSet.contains(game) ? (this.windowSizeClass== WindowSizeClass.COMPACT ? this.compactWidth * 0.9f : 318.0f)
                        : this.wideWidth);
        boolean gameInArchiveSet = gamesSet.contains(game);

        Dp minWidthReq = new Dp(finalMaxWidth);
        // minWidthReq stays non-null only when this Dp.a result is negative; otherwise the later
        // steps keep the base width.
        if (Dp.a(finalMaxWidth, defaultWidth) >= 0) {
            minWidthReq = null;
        }

        LargeCardHeightCondition heightRule = LargeCardHeightCondition.WrapHeight.INSTANCE;


        // Starts expanded and falls back to normal when the sampled card fits the height rule.
        LargeCardLayoutType fittedLayoutType = LargeCardLayoutType.EXPANDED;
        if (finalLayoutType != fittedLayoutType) {
            // Only non-EXPANDED layouts get a height rule. EXPANDED keeps WrapHeight, so the fit
            // checks below leave fittedLayoutType at EXPANDED. Example on COMPACT with aspectBase
            // 2.0: other games get ratio 2.0, and archive games get 2.0 * 0.9 / 0.8 = 2.25.
            if (this.windowSizeClass == WindowSizeClass.COMPACT) {
                    float aspectBase = this.aspectBase;
                    heightRule = new LargeCardHeightCondition.AspectRatio(gameInArchiveSet?aspectBase * 0.9f / 0.8f : aspectBase);
            } else if (this.aspectLimit > 1.0F) {
                heightRule = LargeCardHeightCondition.WrapHeight.INSTANCE;
            } else {
                float fixedHeight = this.fixedHeight;
                heightRule = new LargeCardHeightCondition.Fixed(fixedHeight);
            }
        }

        // The sample uses the local base width and the final layout type. Its measured height,
        // paired with that width, drives both the fit check and withHeightCondition.
        GameCardContent sampleCardContent =new GameCardContent(defaultWidth,cardData,finalLayoutType,this.defaultWidth);
        List measurables = scope.subcompose("sample_card", new ComposableLambdaImpl(sampleCardContent,true,-742933353));
        Measurable measurable = (Measurable) CollectionsKt.C(measurables);
        long sampleConstraints = ConstraintsKt.b(0,0,0,0, 15);
        Placeable sampleMeasurable = measurable.K(sampleConstraints);
        float measureHeightDp = scope.x0(sampleMeasurable.c);
        long calculatedBaseSize = DpKt.a(defaultWidth, measureHeightDp);
        if (heightRule instanceof LargeCardHeightCondition.Fixed) {
            float rawHeight = ((LargeCardHeightCondition.Fixed) heightRule).height;
            if (Dp.a(DpSize.a(calculatedBaseSize), rawHeight) <= 0) {
                fittedLayoutType = normal;
            }
        } else if (heightRule instanceof LargeCardHeightCondition.AspectRatio) {
            // The limit is w / r; for example, width 360 and ratio 2.0 give 180. Only a ratio
            // exactly equal to 2.15F is scaled by 1.15, so 360 / 2.15 ≈ 167.4 becomes ≈ 192.6. A
            // derived ratio such as the 2.25 archive value takes the other branch.
            float w = DpSize.b(calculatedBaseSize);
            float r = ((LargeCardHeightCondition.AspectRatio) heightRule).ratio;
            float calc = w / r;
            if (r == 2.15F) {
                calc = calc * 1.15F;
                if (Dp.a(DpSize.a(calculatedBaseSize), calc) <= 0) {
                    fittedLayoutType = normal;
                }
                }else {
                if (Dp.a(DpSize.a(calculatedBaseSize), calc) <= 0) {
                    fittedLayoutType = normal;
                }
            }
        } else if (!(heightRule instanceof LargeCardHeightCondition.WrapHeight)) {
            CredentialApiBridge.throwNoWhenBranchMatched();
            return null;
        }

        // Built from the pre-fit heightRule, so a drop to NORMAL does not change the rule itself.
        LargeCardHeightCondition finalRule =
                LargeAndPastCardsRowKt.withHeightCondition(heightRule, DpKt.a(defaultWidth, measureHeightDp));

        Dp refinedMinWidth = minWidthReq;

        if (minWidthReq != null) {
            float minWidthValue = minWidthReq.a;
            // minWidthReq is non-null only when this same comparison with the same values was
            // negative, so the block runs whenever minWidthReq is set.
            if (Dp.a(minWidthValue, defaultWidth) < 0) {
                // Re-samples the card at minWidthReq with the fitted layout. That size is folded
                // into the rule already built rather than replacing it.
                CardPreviewLambda previewLambda = new CardPreviewLambda(minWidthReq, cardData, fittedLayoutType,this.defaultWidth,2);
                Measurable shrinkMeasurable = (Measurable) CollectionsKt.C(scope.subcompose("sample_card_render", new ComposableLambdaImpl(previewLambda, true, 29819230)));
                long wrapAllConstraints = ConstraintsKt.b(0, 0, 0, 0, 15);
                Placeable shrinkSample = shrinkMeasurable.K(wrapAllConstraints);
                float shrinkedHeight = scope.x0(shrinkSample.c);
                LargeCardHeightCondition shrinkedCondition = LargeAndPastCardsRowKt.withHeightCondition(finalRule, DpKt.a(minWidthValue, shrinkedHeight));
                refinedMinWidth=minWidthReq;
                finalRule=shrinkedCondition;
            }
        }

        // A null refinedMinWidth makes FinalLargeCardContent fall back to the local base width.
        FinalLargeCardContent finalCardContent= new FinalLargeCardContent(refinedMinWidth, defaultWidth, finalRule, cardData, fittedLayoutType,this.defaultWidth);
        Measurable finalCardMeasurable = (Measurable) CollectionsKt.C(scope.subcompose("final_card", new ComposableLambdaImpl(finalCardContent, true, -791273713)));
        long wrapAllConstraints = ConstraintsKt.b(0, 0, 0, 0, 15);
        Placeable finalCardPlaceable = finalCardMeasurable.K(wrapAllConstraints);


        // The past card sample gets the fitted layout and window size class; its height competes
        // with the final card's height below.
        PastCardLambda ducky = new PastCardLambda(this.pastCardWidth, fittedLayoutType, this.windowSizeClass,4);
        Measurable pastCardMeasurable = (Measurable) CollectionsKt.C(scope.subcompose("past_card", new ComposableLambdaImpl(ducky, true, -824126770)));
        long wrapAllConstraints2 = ConstraintsKt.b(0, 0, 0, 0, 15);
        Placeable pastCardPlaceable = pastCardMeasurable.K(wrapAllConstraints2);

        // A set minSpacing overrides the measured heights. Otherwise ComparisonsKt.b of the final
        // and past card heights is used.
        Dp calculatedMax = this.minSpacing;
        float maxH;
        if (calculatedMax == null) {
            Dp maxH1 = new Dp(scope.x0(finalCardPlaceable.c));
            Dp maxH2 = new Dp(scope.x0(pastCardPlaceable.c));
            calculatedMax = ((Dp)ComparisonsKt.b(maxH1, maxH2));

        }
        maxH=calculatedMax.a;

        // Pairs the final card's measured width, passed through scope.x0, with the shared height
        // maxH. PastPuzzleCardItem sizes past cards from the size and layoutType of a
        // LargeCardSpec.
        LargeCardSpec spec = new LargeCardSpec(DpKt.a(scope.x0(finalCardPlaceable.a), maxH), fittedLayoutType);


        // pastCardWidth here is the field. The row receives finalMaxWidth and
        // finalDynamicDefaultWidth rather than the local base width.
        LargeAndPastCardsRowContent rowContent = new LargeAndPastCardsRowContent(this.fixedWidth, this.tooltipAnchor, this.scrollState, this.gap, this.onSelect, cardData, this.botData, finalMaxWidth, spec, finalDynamicDefaultWidth, this.onClick, this.availabilityState, this.archiveState, this.cardList, this.onPastClick, this.archiveEnabled, this.onArchiveClick, pastCardWidth, this.windowSizeClass, this.spacing, this.onFooterClick);
        Measurable rowComposableMeasurable = (Measurable) CollectionsKt.C(scope.subcompose("row", new ComposableLambdaImpl(rowContent, true, 1251045730)));

        // Only this slot sees the incoming constraints. Every earlier slot was measured with
        // ConstraintsKt.b(0, 0, 0, 0, 15) and is used only for its size.
        Placeable rowLayoutPlaceable = rowComposableMeasurable.K(constraints.a);
        int finalWidth = rowLayoutPlaceable.a;
        int finalHeight = rowLayoutPlaceable.c;
        // The PlacementLambda holds only the row placeable, and the row's own width and height go
        // to MeasureScope.D0.
        PlacementLambda layoutBlock = new PlacementLambda(rowLayoutPlaceable, 4);
        return MeasureScope.D0(scope, finalWidth, finalHeight, layoutBlock);
    }
}

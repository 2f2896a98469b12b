/*
 * Composes the final large game card. The width comes from explicitWidth when present and from
 * fallbackWidth otherwise, and the height comes from the LargeCardHeightCondition subtype. Both
 * are chained into one modifier, which is handed to GamesHomeLargeCardKt.largeCard with the card
 * data, layout type and height. All inputs are fixed at construction, and
 * LargeAndPastCardsRowMeasurePolicy creates one for its "final_card" slot.
 */
package com.peltador.games.features.home.components;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.peltador.games.features.home.models.GameCardData;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CredentialApiBridge;

public final class FinalLargeCardContent implements Function2 {
    /**
     * Nullable; when it is null, fallbackWidth sets the width instead.
     */
    public final Dp explicitWidth;
    public final float fallbackWidth;
    public final LargeCardHeightCondition heightCondition;
    public final GameCardData cardData;
    public final LargeCardLayoutType layoutType;
    public final float height;

    public FinalLargeCardContent(Dp explicitWidth, float fallbackWidth, LargeCardHeightCondition heightCondition,
                          GameCardData cardData, LargeCardLayoutType layoutType, float height) {
        this.explicitWidth=explicitWidth;
        this.fallbackWidth=fallbackWidth;
        this.heightCondition=heightCondition;
        this.cardData=cardData;
        this.layoutType=layoutType;
        this.height=height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Set archiveGames = LargeAndPastCardsRowKt.archiveGames;

        // This is false only when the low two bits of changed equal 2. For example, changed 6
        // gives false and changed 1 gives true.
        boolean mustCompose = (changed & 3) != 2;
        int mask = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(mask, mustCompose)) {
            Dp widthVal = this.explicitWidth;
            // Example: a null explicitWidth with fallbackWidth 318 gives 318. A non-null
            // explicitWidth wins even when it is larger.
            float finalWidthDp = widthVal!=null ? widthVal.a : this.fallbackWidth;
            Modifier box = Modifier.Companion.b;
            Modifier widthModifier = SizeKt.t(box,finalWidthDp);
            LargeCardHeightCondition condition = this.heightCondition;

            Modifier sharedHeight;
            if (condition instanceof LargeCardHeightCondition.WrapHeight) {
                sharedHeight = SizeKt.w(box, null, 3);
            } else if (condition instanceof LargeCardHeightCondition.AspectRatio) {
                sharedHeight = AspectRatioKt.a(box, ((LargeCardHeightCondition.AspectRatio) condition).ratio);
            } else {
                // Any subtype other than WrapHeight, AspectRatio or Fixed ends here and returns
                // null instead of Unit.
                if (!(condition instanceof LargeCardHeightCondition.Fixed)) {
                    CredentialApiBridge.throwNoWhenBranchMatched();
                    return null;
                }
                sharedHeight = SizeKt.f(box, ((LargeCardHeightCondition.Fixed) condition).height);
            }

            Modifier sharedModifier = widthModifier.then(sharedHeight);
            GameCardData cardData = this.cardData;
            LargeCardLayoutType layoutType = this.layoutType;
            float minHeight = this.height;

            // this.height goes in as the fourth argument. The measure policy fills it from its
            // defaultWidth field, not from its computed card width.
            GamesHomeLargeCardKt.largeCard(sharedModifier,cardData,layoutType,
                    minHeight, null, null, gapComposer, 0, 48);

        } else {
            // Taken when gapComposer.S rejects the mask and flag; largeCard is skipped on this
            // path.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}

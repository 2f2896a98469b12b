/*
 * Composable column body for a free-trial offer. It shows a centred price headline built as an
 * AnnotatedString, then terms text, a full-width subscribe button and a secondary standard button,
 * with spacers of 12, 12 and 20 between them. The semantics block and both click callbacks are
 * kept in composer slots. Each is rebuilt only when an input it captures changes or the slot holds
 * the empty sentinel. When the composer reports nothing to do, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.growthui.common.components.NYTButtonKt;
import com.peltador.android.growthui.common.components.utils.PricingFormatterKt;
import com.peltador.android.growthui.common.models.config.SubscriptionPeriodKt;
import com.peltador.android.growthui.common.models.config.SubscriptionPrice;
import com.peltador.android.tpl.TPLColor;
import com.peltador.android.tpl.TPLTypographySizeHelpersKt;
import com.peltador.android.tpl.button.StandardButtonKt;
import com.peltador.android.tpl.typography.TPLTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FreeTrialPriceContent implements Function3 {
    public final String label;
    public final SubscriptionPrice.FreeTrial trial;
    public final SpanStyle trialStyle;
    public final SpanStyle priceStyle;
    public final SpanStyle strikeStyle;
    public final Function1 onSubscribe;
    public final Function1 onSecondaryClick;
    public final String secondaryLabel;

    public FreeTrialPriceContent(String label, SubscriptionPrice.FreeTrial trial, SpanStyle trialStyle, SpanStyle priceStyle, SpanStyle strikeStyle, Function1 onSubscribe, Function1 onSecondaryClick, String secondaryLabel) {
        this.label = label;
        this.trial = trial;
        this.trialStyle = trialStyle;
        this.priceStyle = priceStyle;
        this.strikeStyle = strikeStyle;
        this.onSubscribe = onSubscribe;
        this.onSecondaryClick = onSecondaryClick;
        this.secondaryLabel = secondaryLabel;
    }

    @Override
    public final Object invoke(Object col, Object composer, Object changed) {
        ColumnScope columnScope = (ColumnScope) col;
        Composer composer2 = (Composer) composer;
        int changedBits = (Integer) changed;
        columnScope.getClass();
        // Masking with 0x11 keeps bits 0 and 4. A value of exactly 16 (bit 4 set, bit 0 clear)
        // gives shouldCompose false. gapComposer.S then decides whether the body runs, and V is
        // called when it does not.
        boolean shouldCompose = (changedBits & 0x11) != 16;
        GapComposer gapComposer = (GapComposer) composer2;
        if (gapComposer.S(changedBits & 1, shouldCompose)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.b;
            // The label and terms modifiers are built the same way: width 300 from SizeKt.t, then
            // PaddingKt.i with 12 and flag 2.
            Modifier labelModifier = PaddingKt.i(SizeKt.t(modifierCompanion, 300.0f), 12.0f, 0.0f, 2);
            String label = this.label;
            boolean labelChanged = gapComposer.g(label);
            Object semanticsBlock = gapComposer.P();
            Object emptyValue = Composer.Companion.a;
            // Composer.Companion.a is the empty-slot marker. A fresh SingleCaptureLambda is stored
            // when the label changed or nothing was stored yet.
            if (labelChanged || semanticsBlock == emptyValue) {
                semanticsBlock = new SingleCaptureLambda(label, 26);
                gapComposer.m0(semanticsBlock);
            }
            Modifier priceModifier = SemanticsModifierKt.b(labelModifier, false, (Function1) semanticsBlock);
            SubscriptionPrice.FreeTrial freeTrial = this.trial;
            freeTrial.getClass();
            // The first line is the formatted trial length plus " free" in trialStyle. Next comes
            // "\nthen " in priceStyle, each inside its own pushed style that is popped with i.
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.m(this.trialStyle);
            builder.h(PricingFormatterKt.f(freeTrial.a));
            builder.h(" free");
            builder.i();
            SpanStyle priceStyle = this.priceStyle;
            builder.m(priceStyle);
            builder.h("\nthen ");
            builder.i();
            SubscriptionPrice.FullPrice fullPrice = freeTrial.b;
            String currentPrice = fullPrice.b;
            SubscriptionPrice.IntroPrice introPrice = freeTrial.c;
            // With an intro price, the full price is shown struck in strikeStyle, and the intro
            // price follows after a space. For example, full "$9.99" with intro "$4.99" renders
            // struck "$9.99", then " $4.99/" and the period text. Without an intro price it is
            // just "$9.99/" and the period.
            if (introPrice != null) {
                builder.m(this.strikeStyle);
                builder.h(fullPrice.b);
                currentPrice = introPrice.b;
                builder.i();
            }
            builder.m(priceStyle);
            if (introPrice != null) {
                builder.h(" ");
            }
            builder.h(currentPrice);
            builder.h("/");
            builder.h(SubscriptionPeriodKt.b(fullPrice.a));
            AnnotatedString priceString = builder.n();
            // The headline uses the 24-sized TPL typography; the terms at 254 use the 12-sized one
            // recoloured with TPLColor.c.
            TextStyle priceTextStyle = TPLTypographyKt.a(TPLTypographySizeHelpersKt.c(TextUnitKt.e(24)), gapComposer);
            TextKt.e(priceString, priceModifier, 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, null, priceTextStyle, gapComposer, 0, 0, 261116);
            SpacerKt.a(gapComposer, SizeKt.o(modifierCompanion, 12.0f));
            Modifier termsModifier = PaddingKt.i(SizeKt.t(modifierCompanion, 300.0f), 12.0f, 0.0f, 2);
            String termsText = PricingFormatterKt.c(freeTrial);
            TextStyle termsStyle = TextStyle.a(TPLTypographyKt.a(TPLTypographySizeHelpersKt.b(TextUnitKt.e(12)), gapComposer),
                    TPLColor.c.a(gapComposer), 0L, null, null, null, 0L, 0L, null, null, 16777214);
            TextKt.d(termsText, termsModifier, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, termsStyle, gapComposer, 0, 0, 130044);
            SpacerKt.a(gapComposer, SizeKt.o(modifierCompanion, 20.0f));
            Modifier subscribeModifier = SizeKt.d(modifierCompanion, 1.0f);
            // The button label is field c of the PricingFormatterKt.e result, formatted here with
            // two default SpanStyles.
            String subscribeText = PricingFormatterKt.e(freeTrial,
                    new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535),
                    new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535),
                    gapComposer, 1).c;
            Function1 onSubscribe = this.onSubscribe;
            // Using | rather than || means both g checks always run, so each input is compared on
            // every composition.
            boolean subscribeChanged = gapComposer.g(onSubscribe) | gapComposer.g(freeTrial);
            Object subscribeAction = gapComposer.P();
            if (subscribeChanged || subscribeAction == emptyValue) {
                subscribeAction = new BoundArgumentCallback(onSubscribe, 14, freeTrial);
                gapComposer.m0(subscribeAction);
            }
            NYTButtonKt.a(6, gapComposer, subscribeModifier, subscribeText, (Function0) subscribeAction);
            SpacerKt.a(gapComposer, SizeKt.o(modifierCompanion, 12.0f));
            Modifier secondaryModifier = SizeKt.d(modifierCompanion, 1.0f);
            Function1 onSecondaryClick = this.onSecondaryClick;
            boolean secondaryClickChanged = gapComposer.g(onSecondaryClick);
            String secondaryLabel = this.secondaryLabel;
            boolean secondaryChanged = secondaryClickChanged | gapComposer.g(secondaryLabel);
            Object secondaryAction = gapComposer.P();
            if (secondaryChanged || secondaryAction == emptyValue) {
                secondaryAction = new BoundPairCallback(onSecondaryClick, secondaryLabel, 1);
                gapComposer.m0(secondaryAction);
            }
            // The secondary button's content is a composable lambda that shows secondaryLabel
            // through TextSlotContent.
            StandardButtonKt.a((Function0) secondaryAction, secondaryModifier, null, false, null, null, false, null, false, ComposableLambdaKt.b(2044728954, new TextSlotContent(secondaryLabel, 16), gapComposer), gapComposer, 48, 1020);
        } else {
            gapComposer.V();
        }
        return Unit.a;
    }
}

/*
 * Bundles five composable bodies into one Function2, with the constructor used fixing the variant
 * and deciding how the three Object slots and two flags are read back in invoke. Variant 0 builds
 * a row holding a dialog action button. Variant 1 forwards to EnablePushNotificationsDialog,
 * variant 2 calls TextFieldDefaults.a with the stored flags, interaction source, colors and shape,
 * variant 3 forwards to PostAuthHeader, and variant 4 builds the free-month offer card. Variants 1
 * and 3 discard the incoming integer and pass updateChangedFlags(1), while 0, 2 and 4 test the
 * integer before drawing.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.growthui.postauth.components.PostAuthHeaderKt;
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthHeaderData;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferCardKt;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferScreenKt;
import com.peltador.android.growthui.postfreemonthoffer.data.PostFreeMonthOfferScreenData;
import com.peltador.android.tpl.button.IconButtonProperties$Weight;
import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.theme.DialogTheme;
import com.peltador.games.core.victoryDialog.components.EnablePushNotificationsDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
    /**
     * Set only by the constructors, to values 0 through 4; the slot contents must match it, or the
     * casts in invoke throw.
     */
    public final int variant;
    /**
     * Typed per variant: IconButtonProperties$Weight for 0, Function0 for 1 and 4, TextFieldColors
     * for 2, and PostAuthHeaderData for 3.
     */
    public final Object secondValue;
    /**
     * Typed per variant: DialogTheme for 0, Modifier for 1 and 3, MutableInteractionSource for 2,
     * and PostFreeMonthOfferScreenData for 4.
     */
    public final Object firstValue;
    /**
     * In variant 0 this flag decides whether any row is emitted, and in variant 4 it goes to
     * offerModifier; the other variants pass it straight on as the callee's first boolean.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed per variant: Function0 for 0, 1 and 4, Shape for 2, and Function1 for 3.
     */
    public final Object thirdValue;

    public ComposableContentLambda2(boolean z, boolean z2, MutableInteractionSource mutableInteractionSource, TextFieldColors textFieldColors, Shape shape) {
        this.variant = 2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstValue = mutableInteractionSource;
        this.secondValue = textFieldColors;
        this.thirdValue = shape;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                // S gets the low bit of changed, and true unless the two lowest bits equal exactly
                // 2: changed = 2 gives 0 and false, and changed = 3 gives 1 and true.
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // When firstFlag is false, only the else branch's b0 and q(false) run, so no
                    // row and no button appear.
                    if (this.firstFlag) {
                        gapComposer.b0(583250825);
                        DialogTheme theme = (DialogTheme) this.firstValue;
                        // full-width row, padded by the dialog theme
                        Modifier rowModifier = PaddingKt.i(PaddingKt.k(SizeKt.d(Modifier.Companion.b, 1.0f), 0.0f,
                                theme.buttonsTopPadding, 0.0f, 0.0f, 13), theme.buttonsHorizontalPadding, 0.0f, 2);
                        BiasAlignment.Vertical alignment = Alignment.Companion.j;
                        RowMeasurePolicy policy = RowKt.a(Arrangement.b, alignment, gapComposer, 6);
                        int hashCode = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap localMap = gapComposer.m();
                        Modifier materialized = ComposedModifierKt.d(gapComposer, rowModifier);
                        Function0 factory = ComposeUiNode.Companion.b;
                        gapComposer.f0();
                        // This reads the field S, not the method S called above, and its value
                        // chooses between l(factory) and p0().
                        if (gapComposer.S) {
                            gapComposer.l(factory);
                        } else {
                            gapComposer.p0();
                        }
                        // These Updater calls run after that choice and before the button is
                        // emitted, handing the row policy, local map, hash and materialized
                        // modifier to the ComposeUiNode companion members.
                        Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
                        Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                        Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(gapComposer, ComposeUiNode.Companion.h);
                        Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d);
                        // secondFlag and the stored callback reach the button here, while the
                        // third argument is fixed at true.
                        DialogKt.DialogActionButton((IconButtonProperties$Weight) this.secondValue, this.secondFlag, true,
                                (Function0) this.thirdValue, gapComposer, 384);
                        gapComposer.q(true);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(584082059);
                        gapComposer.q(false);
                    }
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                boolean z2 = this.firstFlag;
                boolean z3 = this.secondFlag;
                Modifier modifier = (Modifier) this.firstValue;
                Function0 function0 = (Function0) this.secondValue;
                Function0 function02 = (Function0) this.thirdValue;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EnablePushNotificationsDialogKt.EnablePushNotificationsDialog(z2, z3, modifier, function0, function02, composer2, changedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                int outlinedFieldValue = OutlinedTextFieldKt.b;
                GapComposer gapComposer3 = (GapComposer) composer3;
                // The same two-bit test as variant 0, applied to this call's integer.
                if (gapComposer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.a;
                    boolean z = this.firstFlag;
                    textFieldDefaults.a(z, this.secondFlag, (MutableInteractionSource) this.firstValue, (TextFieldColors) this.secondValue, (Shape) this.thirdValue, 0.0f, 0.0f, gapComposer3, 12582912);
                } else {
                    gapComposer3.V();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Like variant 1, this passes fixed flags rather than the incoming integer.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PostAuthHeaderKt.PostAuthHeader((Modifier) this.firstValue, (PostAuthHeaderData) this.secondValue, this.firstFlag, this.secondFlag, (Function1) this.thirdValue, composer4, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                float contentPadding = PostFreeMonthOfferScreenKt.ContentPadding;
                GapComposer gapComposer5 = (GapComposer) composer5;
                if (gapComposer5.S(changed5 & 1, (changed5 & 3) != 2)) {
                    PostFreeMonthOfferScreenData data = (PostFreeMonthOfferScreenData) this.firstValue;
                    // offerModifier combines the two stored flags, the price and both button texts
                    // come from the data object, and the two callbacks follow in their stored
                    // order.
                    PostFreeMonthOfferCardKt.PostFreeMonthOfferCard(PostFreeMonthOfferScreenKt.offerModifier(this.firstFlag, this.secondFlag), data.subscriptionPrice, data.ctaButtonText, data.continueButtonText, (Function0) this.secondValue, (Function0) this.thirdValue, gapComposer5, 0);
                } else {
                    gapComposer5.V();
                }
                return Unit.INSTANCE;
        }
    }

    public ComposableContentLambda2(boolean z, boolean z2, Modifier modifier, Function0 function0, Function0 function02, int i) {
        this.variant = 1;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstValue = modifier;
        this.secondValue = function0;
        this.thirdValue = function02;
    }

    public ComposableContentLambda2(boolean z, boolean z2, PostFreeMonthOfferScreenData postFreeMonthOfferScreenData, Function0 function0, Function0 function02) {
        this.variant = 4;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstValue = postFreeMonthOfferScreenData;
        this.secondValue = function0;
        this.thirdValue = function02;
    }

    public ComposableContentLambda2(Modifier modifier, PostAuthHeaderData postAuthHeaderData, boolean z, boolean z2, Function1 function1, int i) {
        this.variant = 3;
        this.firstValue = modifier;
        this.secondValue = postAuthHeaderData;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdValue = function1;
    }

    /**
     * The argument order differs from the field layout: the second boolean lands in secondFlag,
     * which variant 0 hands to the action button, and firstFlag gates the whole row.
     */
    public ComposableContentLambda2(boolean z, DialogTheme dialogTheme, IconButtonProperties$Weight iconButtonProperties$Weight, boolean z2, Function0 function0) {
        this.variant = 0;
        this.firstFlag = z;
        this.firstValue = dialogTheme;
        this.secondValue = iconButtonProperties$Weight;
        this.secondFlag = z2;
        this.thirdValue = function0;
    }
}

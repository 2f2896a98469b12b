/*
 * Restarts one of four composables chosen by kind: a share button, an interstitial game ad, a
 * modal bottom sheet or a section buttons row. Four shared Object slots, one long and the flags
 * hold that composable's arguments, and each constructor fills them in the layout its branch in
 * invoke expects. On invoke the slots are cast back, bit 0 of the saved flags is set, and the call
 * receives the composer passed as the first argument.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScope;
import com.peltador.games.core.victoryDialog.components.CongratsFooterKt;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.components.SectionButtonsRowKt;
import com.peltador.games.features.home.models.SectionButtonState;
import com.peltador.games.integrations.ads.ui.InterstitialGameAdKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposableLambda implements Function2 {
    // Selects which composable is restarted by invoke
    public final int kind;
    /**
     * Modifier for kinds 0, 1 and the default branch; ModalBottomSheetProperties for kind 2.
     */
    public final Object modifier;
    /**
     * PaddingValuesImpl for kind 0, InterstitialComposeScope for kind 1, Animatable for kind 2,
     * WindowSizeClass for the default branch.
     */
    public final Object target;
    /**
     * AnnotatedString for kind 0, String for kind 1, the content lambda for kind 2, a Function1
     * click handler for the default branch.
     */
    public final Object payload;
    /**
     * Forwarded unchanged to whichever composable runs; this class never reads it otherwise.
     */
    public final long packedValue;
    /**
     * Function0 for kinds 0, 1 and 2; SectionButtonState for the default branch.
     */
    public final Object callback;
    public final int changedFlags;

    public SwitchingComposableLambda(InterstitialComposeScope target, Modifier modifier, long packedValue,
                                     String payload, Function0 callback, int changedFlags) {
        this.kind = 1;
        this.target = target;
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.payload = payload;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Lets the caller pick kind; any value besides 0 and 1 needs slots holding the types that kind
     * 2 or the default branch casts to, or invoke throws ClassCastException.
     */
    public SwitchingComposableLambda(Object callback, long packedValue, Object modifier, Object target,
                                     Function payload, int changedFlags, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.packedValue = packedValue;
        this.modifier = modifier;
        this.target = target;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    public SwitchingComposableLambda(Modifier modifier, long packedValue, Function0 callback, PaddingValuesImpl target, AnnotatedString payload, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.callback = callback;
        this.target = target;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int changedFlags = this.changedFlags;
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                Function0 callback = (Function0) this.callback;
                PaddingValuesImpl padding = (PaddingValuesImpl) this.target;
                AnnotatedString text = (AnnotatedString) this.payload;
                Composer composer = (Composer) object;
                // Setting bit 0 turns saved flags 0 into 1 and leaves 1 unchanged before
                // updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CongratsFooterKt.ShareButton(modifier, this.packedValue, callback, padding, text, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                InterstitialComposeScope scope = (InterstitialComposeScope) this.target;
                Modifier modifier = (Modifier) this.modifier;
                String text = (String) this.payload;
                Function0 callback = (Function0) this.callback;
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Here the long comes third, after scope and modifier, unlike the other branches
                // where it follows the first argument.
                InterstitialGameAdKt.InterstitialGameAd(scope, modifier, this.packedValue, text, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 callback = (Function0) this.callback;
                // In this branch the modifier slot carries sheet properties, not a Modifier.
                ModalBottomSheetProperties properties = (ModalBottomSheetProperties) this.modifier;
                Animatable animatable = (Animatable) this.target;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.payload;
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ModalBottomSheet_androidKt.a(callback, this.packedValue, properties, animatable, content, composer, flags);
                return Unit.INSTANCE;
            }
            // Catch-all branch: kind 3, 7 or -1 all arrive here.
            default: {
                SectionButtonState state = (SectionButtonState) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                WindowSizeClass windowSizeClass = (WindowSizeClass) this.target;
                Function1 onClick = (Function1) this.payload;
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SectionButtonsRowKt.SectionButtonsRow(state, this.packedValue, modifier, windowSizeClass, onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

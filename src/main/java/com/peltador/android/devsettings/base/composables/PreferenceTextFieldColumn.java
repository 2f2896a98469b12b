/*
 * Draws one column node holding a preference text field followed by the caller's extra content, as
 * a Compose function that takes the composer and an int of change flags. invoke either emits the
 * whole column or, when gapComposer.S(force, shouldRun) is false, calls gapComposer.V() in its
 * place. The text field shows value and label and passes edits to onValueChange. It routes
 * onSubmit two ways: as a keyboard action and as a key listener on its modifier. Both callbacks
 * are kept in the composer and rebuilt only when the onSubmit check reports a change or the stored
 * slot holds the empty marker. The caller's content runs last.
 */
package com.peltador.android.devsettings.base.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.IndexedLambda;
import unnamed.LabelLambda;

/**
 * Column holding the preference text field followed by the caller's extra content.
 */
public final class PreferenceTextFieldColumn implements Function2 {
    /**
     * Called by both the keyboard action and the key listener; each cached callback is rebuilt
     * when this reference is reported as changed.
     */
    public final Function0 onSubmit;
    public final String value;
    /**
     * Receives each edit from the text field; value is passed in unchanged, so the text shown
     * comes from the caller.
     */
    public final Function1 onValueChange;
    public final KeyboardOptions keyboardOptions;
    /**
     * Invoked after the text field with the column scope, the composer and the flags value 6, so
     * it is emitted below the field in the same column.
     */
    public final Function3 content;
    /**
     * Wrapped in a LabelLambda and passed to the text field as a composable lambda.
     */
    public final String label;

    public PreferenceTextFieldColumn(Function0 onSubmit, String value, Function1 onValueChange, KeyboardOptions keyboardOptions, Function3 content, String label) {
        this.onSubmit = onSubmit;
        this.value = value;
        this.onValueChange = onValueChange;
        this.keyboardOptions = keyboardOptions;
        this.content = content;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only the low two bits decide the flags. For example, changed = 2 gives (2 & 3) = 2, so
        // shouldRun is false and force is 0. changed = 3 gives shouldRun true and force 1.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(force, shouldRun)) {
            ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). For
            // example, 0x1_0000_0002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap map = gapComposer.m();
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier modifier = ComposedModifierKt.d(gapComposer, companion);
            Function0 constructor = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // Which branch runs depends on gapComposer.S; only the first one is given
            // ComposeUiNode's constructor function.
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            // The node gets the measure policy, the composition-local map, the hash, the h entry
            // and the modifier in this order, before any child is emitted.
            Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, map, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, modifier, ComposeUiNode.Companion.d);
            Function0 onSubmit = this.onSubmit;
            // This is the first of two cached callbacks keyed on onSubmit; each slot does its own
            // check, so the check is repeated for the key listener below.
            boolean submitChanged = gapComposer.g(onSubmit);
            Object actionCallback = gapComposer.P();
            Object empty = Composer.Companion.a;
            if (submitChanged || actionCallback == empty) {
                // keyboard action callback that triggers the submit
                actionCallback = new IndexedLambda(12, onSubmit);
                gapComposer.m0(actionCallback);
            }
            // The slot is cast whether the object is fresh or cached, so whatever sits there must
            // be a Function1.
            Function1 function = (Function1) actionCallback;
            KeyboardActions actions = new KeyboardActions(function, null, 62);
            Modifier modifier1 = PaddingKt.i(SizeKt.d(companion, 1.0F), 16.0F, 0.0F, 2);
            boolean submitChangedForKeys = gapComposer.g(onSubmit);
            Object keyListener = gapComposer.P();
            // Same rule as for the action callback: rebuild and store only on a reported change or
            // when the slot holds the empty marker.
            if (submitChangedForKeys || keyListener == empty) {
                keyListener = new PreferenceItemComposableKt$PreferenceTextField$2$1$2$1(onSubmit);
                gapComposer.m0(keyListener);
            }
            Modifier modifier2 = KeyInputModifierKt.a(modifier1, (Function1) keyListener);
            ComposableLambdaImpl impl = ComposableLambdaKt.b(-1102152985, new LabelLambda(this.label, 8), gapComposer);
            // The field gets keyboardOptions and the cached actions; the trailing int arguments
            // are passed as given.
            TextFieldKt.a(this.value, onValueChange, modifier2, false, null, impl, null, null, null, null, keyboardOptions, actions, false, 0, 0,
                    null, null, gapComposer, 1572864, 0, 1036216);
            Integer integer = 6;
            this.content.invoke(ColumnScopeInstance.INSTANCE, gapComposer, integer);
            gapComposer.q(true);
        } else {
            gapComposer.V();
        }
        // Returns Unit on both paths, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}

/*
 * Draws one of two composable bodies, chosen by kind, which is fixed by the constructor used: kind
 * 0 for a dialog-style layout and kind 1 for the registration screen. The same fields serve both
 * kinds, and several hold different types in each (first is a ScrollState in kind 0 and a String
 * in kind 1), so invoke casts them back according to kind. In kind 0, invoke builds an outer box
 * and a column whose modifier is built from the scroll state, draws the optional content, then the
 * dialog layout, then an optional button box. Kind 1 forwards every captured value to
 * RegistrationScreen.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.tpl.button.IconButtonProperties$Weight;
import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.dialog.DialogScope;
import com.peltador.android.tpl.theme.DialogTheme;
import com.peltador.subauth.ui.login.helpers.LoginState;
import com.peltador.subauth.ui.ui.screens.RegistrationScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AuthScreenContent implements Function2 {
    public final int kind;
    public final Function2 content;
    /**
     * Holds the ScrollState in kind 0 and the first String in kind 1; second likewise holds the
     * DialogTheme or the second String.
     */
    public final Object first;
    public final boolean isEnabled;
    public final boolean isLoading;
    /**
     * Holds the Function0 button callback in kind 0 and a Function3 in kind 1.
     */
    public final Function onAction;
    public final Function onCancel;
    /**
     * Holds an IconButtonProperties$Weight in kind 0, which is passed to DialogButton, and a
     * Function1 in kind 1.
     */
    public final Object onChange;
    public final Function onSubmit;
    /**
     * Holds the DialogScope for DialogLayout in kind 0 and the LoginState.Error in kind 1.
     */
    public final Object scope;
    public final Object second;
    public final boolean showActions;
    /**
     * Kind 0 constructor: the three booleans become showActions, isLoading and isEnabled in that
     * order, and the two composable lambdas go to onSubmit and onCancel, which are later handed to
     * DialogLayout.
     */
    public AuthScreenContent(ScrollState scrollState, boolean z, DialogTheme dialogTheme, Function2 function2, DialogScope dialogScope, boolean z2, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, IconButtonProperties$Weight iconButtonProperties$Weight, boolean z3, Function0 function0) {
        this.kind = 0;
        this.first = scrollState;
        this.showActions = z;
        this.second = dialogTheme;
        this.content = function2;
        this.scope = dialogScope;
        this.isLoading = z2;
        this.onSubmit = composableLambdaImpl;
        this.onCancel = composableLambdaImpl2;
        this.onChange = iconButtonProperties$Weight;
        this.isEnabled = z3;
        this.onAction = function0;
    }
    /**
     * Kind 1 constructor: the stored values map one to one onto RegistrationScreen's parameters,
     * in the order invoke passes them.
     */
    public AuthScreenContent(String str, String str2, boolean z, boolean z2, boolean z3, LoginState.Error error, Function1 function1, Function1 function12, Function1 function13, Function3 function3, Function2 function2, int i) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.showActions = z;
        this.isLoading = z2;
        this.isEnabled = z3;
        this.scope = error;
        this.onSubmit = function1;
        this.onCancel = function12;
        this.onChange = function13;
        this.onAction = function3;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are copied into locals before the switch so that each branch can cast them to
        // the types its own constructor stored.
        int i = this.kind;
        Function onAction = this.onAction;
        Object onChange = this.onChange;
        Function onCancel = this.onCancel;
        Function onSubmit = this.onSubmit;
        Object scope = this.scope;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ScrollState scrollState = (ScrollState) first;
                DialogTheme dialogTheme = (DialogTheme) second;
                DialogScope dialogScope = (DialogScope) scope;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) onSubmit;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) onCancel;
                IconButtonProperties$Weight weight = (IconButtonProperties$Weight) onChange;
                Function0 function0 = (Function0) onAction;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // z is false only when the two lowest bits of the flag integer equal 2 (for
                // example 2 or 6); it is passed with bit 0 to the composer's check, which chooses
                // between drawing the content and calling V().
                boolean z = (intValue & 3) != 2;
                GapComposer composer2 = (GapComposer) composer;
                if (composer2.S(intValue & 1, z)) {
                    // Every modifier chain below starts from this same base value, so the scroll
                    // setting and the padding each apply only to the node they are built for.
                    Modifier modifier = Modifier.Companion.b;
                    // Node setup for the outer box: policy, key hash, local map and modifier are
                    // read first, then f0 runs, then either the node constructor or p0 depending
                    // on the composer's S flag, and finally the four values are written. The
                    // column and the button box repeat this same sequence.
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
                    int boxKeyHash = Long.hashCode(composer2.T);
                    PersistentCompositionLocalMap boxLocalMap = composer2.m();
                    Modifier boxModifier = ComposedModifierKt.d(composer2, modifier);
                    ComposeUiNode.j.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.l(constructor);
                    } else {
                        composer2.p0();
                    }
                    Updater.c(composer2, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer2, boxLocalMap, ComposeUiNode.Companion.e);
                    Function2 function2 = this.content;
                    Updater.c(composer2, Integer.valueOf(boxKeyHash), ComposeUiNode.Companion.g);
                    Updater.b(composer2, ComposeUiNode.Companion.h);
                    Updater.c(composer2, boxModifier, ComposeUiNode.Companion.d);
                    // The column's modifier is built from the ScrollState passed to the kind 0
                    // constructor.
                    Modifier scrollModifier = ScrollKt.d(modifier, scrollState, false, 14);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer2, 0);
                    int columnKeyHash = Long.hashCode(composer2.T);
                    PersistentCompositionLocalMap columnLocalMap = composer2.m();
                    Modifier columnModifier = ComposedModifierKt.d(composer2, scrollModifier);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.l(constructor);
                    } else {
                        composer2.p0();
                    }
                    Updater.c(composer2, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer2, columnLocalMap, ComposeUiNode.Companion.e);
                    Helpers.updateComposer(columnKeyHash, composer2, ComposeUiNode.Companion.g, composer2, ComposeUiNode.Companion.h);
                    Updater.c(composer2, columnModifier, ComposeUiNode.Companion.d);
                    // Content is optional: when it is null, the branch only calls b0 with its own
                    // number and draws nothing; when present, it runs with changed flags 0.
                    if (function2 == null) {
                        composer2.b0(751833548);
                    } else {
                        composer2.b0(2102462677);
                        function2.invoke(composer2, 0);
                    }
                    composer2.q(false);
                    // DialogLayout is told whether content exists (function2 != null) and whether
                    // loading is on, together with the two composable lambdas from the
                    // constructor.
                    DialogKt.DialogLayout(dialogScope, function2 != null, this.isLoading, composableLambdaImpl, composableLambdaImpl2, composer2, 0, 0);
                    composer2.q(true);
                    // The button box is added only when showActions is true; its padding comes
                    // from DialogTheme's closeButtonPaddingTop and closeButtonPaddingHorizontal,
                    // and its size modifier uses fraction 1.0f.
                    if (this.showActions) {
                        composer2.b0(2136139596);
                        Modifier modifier2 = PaddingKt.k(modifier, 0.0f, dialogTheme.closeButtonPaddingTop, 0.0f, 0.0f, 13);
                        Modifier paddedModifier = PaddingKt.i(modifier2, dialogTheme.closeButtonPaddingHorizontal, 0.0f, 2);
                        Modifier fullWidthModifier = SizeKt.d(paddedModifier, 1.0f);
                        MeasurePolicy buttonBoxPolicy = BoxKt.d(Alignment.Companion.c, false);
                        int buttonKeyHash = Long.hashCode(composer2.T);
                        PersistentCompositionLocalMap buttonLocalMap = composer2.m();
                        Modifier buttonModifier = ComposedModifierKt.d(composer2, fullWidthModifier);
                        composer2.f0();
                        if (composer2.S) {
                            composer2.l(constructor);
                        } else {
                            composer2.p0();
                        }
                        Updater.c(composer2, buttonBoxPolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer2, buttonLocalMap, ComposeUiNode.Companion.e);
                        Helpers.updateComposer(buttonKeyHash, composer2, ComposeUiNode.Companion.g, composer2, ComposeUiNode.Companion.h);
                        Updater.c(composer2, buttonModifier, ComposeUiNode.Companion.d);
                        // The button gets the same content-present flag as DialogLayout, plus
                        // isEnabled and the Function0 stored in onAction.
                        DialogKt.DialogButton(weight, this.isEnabled, function2 != null, function0, composer2, 0);
                        composer2.q(true);
                        composer2.q(false);
                    } else {
                        composer2.b0(2136867755);
                        composer2.q(false);
                    }
                    composer2.q(true);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            default:
                // Kind 1: the incoming flag integer is only cast, not read; RegistrationScreen
                // always receives updateChangedFlags(1) instead.
                String str = (String) first;
                String str2 = (String) second;
                LoginState.Error error = (LoginState.Error) scope;
                Function1 function1 = (Function1) onSubmit;
                Function1 function12 = (Function1) onCancel;
                Function1 function13 = (Function1) onChange;
                Function3 function3 = (Function3) onAction;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                RegistrationScreenKt.RegistrationScreen(str, str2, this.showActions, this.isLoading, this.isEnabled, error, function1, function12, function13, function3, this.content, composer3, changed1);
                return Unit.INSTANCE;
        }
    }
}

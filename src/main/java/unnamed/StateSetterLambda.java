/*
 * Implements several two-argument callbacks that each write into, or read, one captured
 * MutableState, chosen by kind. Kinds 0 and 1 take two IntRect bounds and store a TransformOrigin
 * whose pivots come from where the two overlap; kinds 2 to 6 copy the first argument, a Dp or a
 * Float, into the state; kind 7 maps lifecycle events to a Boolean. Any other kind emits a row
 * whose click action wraps the state and whose content reads it as a Boolean.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.window.PopupProperties;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.peltador.subauth.ui.ui.widgets.TextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Two-argument callback that writes into a captured {@link MutableState}; {@code kind} selects the variant. */
public final class StateSetterLambda implements Function2 {
    public final int kind;
    /**
     * Its value type depends on kind (TransformOrigin, Dp, Float or Boolean), so one instance must
     * be paired with a matching kind.
     */
    public final MutableState state;

    public StateSetterLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Boolean active;
        switch (this.kind) {
            case 0: {
                IntRect anchorBounds = (IntRect) p1;
                IntRect menuBounds = (IntRect) p2;
                PopupProperties defaultProperties = AndroidMenu_androidKt.a;
                int menuLeft = menuBounds.a;
                int menuBottom = menuBounds.d;
                int menuRight = menuBounds.c;
                int menuTop = menuBounds.b;
                int anchorRight = anchorBounds.c;
                int anchorTop = anchorBounds.b;
                int anchorBottom = anchorBounds.d;
                int anchorLeft = anchorBounds.a;
                // Horizontal pivot: centre of the overlap relative to the menu's width
                float pivotX;
                // Three outcomes: 0 when menuLeft is not below anchorRight, 1 when menuRight is at
                // or before anchorLeft, otherwise the overlap midpoint measured from menuLeft and
                // divided by menuBounds.d(), or 0 if that is zero.
                if (menuLeft < anchorRight) {
                    if (menuRight <= anchorLeft) {
                        pivotX = 1.0f;
                    } else if (menuBounds.d() != 0) {
                        int overlapStart = Math.max(anchorLeft, menuLeft);
                        // Example: menuLeft 100, menuRight 300, anchorLeft 150, anchorRight 250
                        // and d() returning 200 give overlapStart 150, (250 + 150) / 2 = 200,
                        // minus 100 = 100, so pivotX is 0.5. The halving is integer division, so
                        // an odd sum such as 401 loses its half before the float cast.
                        pivotX = (float) ((Math.min(anchorBounds.c, menuRight) + overlapStart) / 2 - menuLeft) / menuBounds.d();
                    } else {
                        pivotX = 0.0f;
                    }
                } else {
                    pivotX = 0.0f;
                }
                // Vertical pivot: centre of the overlap relative to the menu's height
                float pivotY = 0.0f;
                // Same rule with top and bottom and menuBounds.b(); pivotY starts at 0, so the
                // not-below and zero-divisor cases need no branch of their own.
                if (menuTop < anchorBottom) {
                    if (menuBottom <= anchorTop) {
                        pivotY = 1.0f;
                    } else if (menuBounds.b() != 0) {
                        int overlapStart = Math.max(anchorTop, menuTop);
                        pivotY = (float) ((Math.min(anchorBottom, menuBottom) + overlapStart) / 2 - menuTop) / menuBounds.b();
                    }
                }
                long origin = TransformOriginKt.a(pivotX, pivotY);
                this.state.setValue(new TransformOrigin(origin));
                return Unit.INSTANCE;
            }
            case 1: {
                // Identical arithmetic to kind 0; only the AndroidMenu_androidKt class read first
                // comes from material3 instead of material.
                IntRect anchorBounds = (IntRect) p1;
                IntRect menuBounds = (IntRect) p2;
                PopupProperties defaultProperties = androidx.compose.material3.AndroidMenu_androidKt.a;
                int menuLeft = menuBounds.a;
                int menuBottom = menuBounds.d;
                int menuRight = menuBounds.c;
                int menuTop = menuBounds.b;
                int anchorRight = anchorBounds.c;
                int anchorTop = anchorBounds.b;
                int anchorBottom = anchorBounds.d;
                int anchorLeft = anchorBounds.a;
                float pivotX;
                if (menuLeft < anchorRight) {
                    if (menuRight <= anchorLeft) {
                        pivotX = 1.0f;
                    } else if (menuBounds.d() != 0) {
                        int overlapStart = Math.max(anchorLeft, menuLeft);
                        pivotX = (float) ((Math.min(anchorBounds.c, menuRight) + overlapStart) / 2 - menuLeft) / menuBounds.d();
                    } else {
                        pivotX = 0.0f;
                    }
                } else {
                    pivotX = 0.0f;
                }
                float pivotY = 0.0f;
                if (menuTop < anchorBottom) {
                    if (menuBottom <= anchorTop) {
                        pivotY = 1.0f;
                    } else if (menuBounds.b() != 0) {
                        int overlapStart = Math.max(anchorTop, menuTop);
                        pivotY = (float) ((Math.min(anchorBottom, menuBottom) + overlapStart) / 2 - menuTop) / menuBounds.b();
                    }
                }
                long origin = TransformOriginKt.a(pivotX, pivotY);
                this.state.setValue(new TransformOrigin(origin));
                return Unit.INSTANCE;
            }
            case 2: {
                Dp dp = (Dp) p1;
                Dp previousDp = (Dp) p2;
                // Only p1 feeds the new value; p2 must still cast to Dp, or ClassCastException is
                // thrown before the write.
                this.state.setValue(new Dp(dp.a));
                return Unit.INSTANCE;
            }
            // Both floatValue calls unbox, so a null in either argument throws
            // NullPointerException before the state changes; the stored value is the boxed p1.
            // Kinds 5 and 6 repeat this, as kind 4 repeats kind 2.
            case 3:
                ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                this.state.setValue((Float) p1);
                return Unit.INSTANCE;
            case 4: {
                Dp dp = (Dp) p1;
                Dp previousDp = (Dp) p2;
                this.state.setValue(new Dp(dp.a));
                return Unit.INSTANCE;
            }
            case 5:
                ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                this.state.setValue((Float) p1);
                return Unit.INSTANCE;
            case 6:
                ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                this.state.setValue((Float) p1);
                return Unit.INSTANCE;
            case 7: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) p1;
                Lifecycle.Event event = (Lifecycle.Event) p2;
                // getClass on each argument throws NullPointerException for a null owner or event
                // before any state change.
                lifecycleOwner.getClass();
                event.getClass();
                // Only ON_RESUME and ON_PAUSE write the state, as true and false; every other
                // event returns early and leaves the last value in place.
                switch (event) {
                    case ON_RESUME:
                        active = Boolean.TRUE;
                        break;
                    case ON_PAUSE:
                        active = Boolean.FALSE;
                        break;
                    default:
                        return Unit.INSTANCE;
                }
                this.state.setValue(active);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                GapComposer gapComposer = (GapComposer) composer;
                // For changed 2 the arguments are 0 and false, for changed 3 they are 1 and true;
                // a false result calls V and emits nothing.
                if (!gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    gapComposer.V();
                    return Unit.INSTANCE;
                }
                Modifier.Companion companion = Modifier.Companion.b;
                Modifier sized = SizeKt.f(companion, 54.0f);
                MutableState mutableState = this.state;
                Object remembered = gapComposer.P();
                // The StateToggleAction is built and passed to m0 only when P() returns
                // Composer.Companion.a; otherwise whatever P() returned becomes the click action,
                // and the Function0 cast needs it to be one.
                if (remembered == Composer.Companion.a) {
                    remembered = new StateToggleAction(1, mutableState);
                    gapComposer.m0(remembered);
                }
                Modifier clickable = ClickableKt.c(sized, false, null, null, (Function0) remembered, 15);
                RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, gapComposer, 48);
                int hashCode = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap localMap = gapComposer.m();
                Modifier materialized = ComposedModifierKt.d(gapComposer, clickable);
                ComposeUiNode.j.getClass();
                Function0 function0 = ComposeUiNode.Companion.b;
                // Between f0() and the closing q(true), gapComposer.S chooses l(function0) or
                // p0(), then the Updater calls pair the row policy, local map, hashCode and
                // materialized modifier with ComposeUiNode.Companion fields.
                gapComposer.f0();
                if (gapComposer.S) {
                    gapComposer.l(function0);
                } else {
                    gapComposer.p0();
                }
                Updater.c(gapComposer, rowPolicy, ComposeUiNode.Companion.f);
                Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
                Updater.b(gapComposer, ComposeUiNode.Companion.h);
                Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d);
                SpacerKt.a(gapComposer, SizeKt.t(companion, 6.0f));
                // Casts the state's current value to Boolean, so this kind throws
                // ClassCastException if the state holds another type.
                TextFieldsKt.e((Boolean) this.state.getValue(), 0L, gapComposer, 0);
                SpacerKt.a(gapComposer, SizeKt.t(companion, 6.0f));
                gapComposer.q(true);
                return Unit.INSTANCE;
            }
        }
    }
}

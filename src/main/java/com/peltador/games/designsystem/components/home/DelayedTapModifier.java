/*
 * Wraps a base Modifier with a pointer-input handler built from the tap callback, tap delay,
 * cancel callback, tap timeout and a state holding the current timeout provider. The handler
 * object is kept across compositions and rebuilt only when one of those five inputs is reported as
 * changed. The result is the base modifier with that handler attached under a Unit key.
 */
package com.peltador.games.designsystem.components.home;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DelayedTapModifier implements Function3 {
    /**
     * Wrapped at every invocation through SnapshotStateKt.q, and the handler receives that
     * MutableState rather than the raw function.
     */
    public final Function0 timeoutProvider;
    public final Function0 onTap;
    public final int tapDelay;
    public final Function0 onCancel;
    public final int tapTimeout;

    public DelayedTapModifier(Function0 timeoutProvider, Function0 onTap, int tapDelay, Function0 onCancel, int tapTimeout) {
        this.timeoutProvider = timeoutProvider;
        this.onTap = onTap;
        this.tapDelay = tapDelay;
        this.onCancel = onCancel;
        this.tapTimeout = tapTimeout;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Modifier baseModifier = (Modifier)object;
        Composer composer = (Composer)object2;
        ((Integer)object3).intValue();
        CubicBezierEasing snap = AnimationModifierKt.easing;
        baseModifier.getClass();
        ((GapComposer)composer).b0(191507265);
        GapComposer gapComposer = (GapComposer)composer;
        Function0 timeout = this.timeoutProvider;
        // The handler is built from this state object, not the plain function, and the state
        // itself is one of the inputs checked for change below.
        MutableState timeoutProvider = SnapshotStateKt.q(timeout, (Composer)gapComposer);
        Unit value = Unit.INSTANCE;
        Function0 onTap = this.onTap;
        int tapDelay = this.tapDelay;
        // The five checks run in the order onTap, tapDelay, onCancel, tapTimeout, state, and are
        // ORed together so a change in any single input marks the cached handler stale.
        boolean changed = ((GapComposer)gapComposer).g(onTap);
        changed |= (boolean)((GapComposer)gapComposer).e(tapDelay);
        Function0 onCancel = this.onCancel;
        changed |= (boolean)((GapComposer)gapComposer).g(onCancel);
        int tapTimeout = this.tapTimeout;
        changed |= (boolean)((GapComposer)gapComposer).e(tapTimeout);
        changed |= (boolean)((GapComposer)gapComposer).g(timeoutProvider);
        Object it = ((GapComposer)gapComposer).P();
        Object empty = Composer.Companion.a;
        // The handler is rebuilt when any input changed or the value read back is the empty
        // marker, as on a first pass; otherwise the earlier object is reused as it is.
        if ((changed || it == empty)) {
            it = new AnimationModifierKt$delayedTap$1$1$1(onTap, tapDelay, onCancel, tapTimeout, timeoutProvider);
            ((GapComposer)gapComposer).m0(it);
        }
        // Unit is passed as the key next to the handler, so only the handler object varies between
        // compositions.
        Modifier modifier = SuspendingPointerInputFilterKt.a((Modifier)baseModifier, (Object)value, (PointerInputEventHandler)it);
        ((GapComposer)gapComposer).q(false);
        return modifier;
    }
}

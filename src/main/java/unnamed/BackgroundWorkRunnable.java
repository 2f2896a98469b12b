/*
 * A Runnable with two unrelated jobs, chosen by the constructor used. Mode 0 builds paragraph
 * intrinsics for a plain string inside a mutable snapshot, following the same steps as
 * BackgroundTextMeasurement. Mode 1 runs a callback and reports its outcome to a MutableLiveData
 * and a future completer. The four Object fields and label hold different types in each mode, and
 * run casts them back according to mode. Each field must therefore be read only as the type its
 * constructor stored.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.Tracer;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class BackgroundWorkRunnable implements Runnable {

    public final Object densityOrData;
    public final Object directionOrFunction;
    public final Object styleOrTracer;

    public final Object resolverOrCompleter;
    /**
     * Trace section name in mode 1; in mode 0 it holds the string being measured.
     */
    public final String label;

    public final int mode;

    public BackgroundWorkRunnable(Tracer tracer, String label, Function0 function0, MutableLiveData data, CallbackToFutureAdapter.Completer completer) {
        super();
        this.mode = 1;
        this.styleOrTracer = tracer;
        this.label = label;
        this.directionOrFunction = function0;
        this.densityOrData = data;
        this.resolverOrCompleter = completer;
    }

    public BackgroundWorkRunnable(TextStyle textStyle, LayoutDirection layoutDirection, String textContent, Density density, FontFamily.Resolver resolver) {
        super();
        this.mode = 0;
        this.styleOrTracer = textStyle;
        this.directionOrFunction = layoutDirection;
        this.label = textContent;
        this.densityOrData = density;
        this.resolverOrCompleter = resolver;
    }

    @Override
    public final void run() {
        // Any mode other than 0 takes the callback branch, though only the values 0 and 1 are ever
        // assigned.
        if (this.mode != 0) {
            Function0 function0 = (Function0) this.directionOrFunction;
            MutableLiveData data = (MutableLiveData) this.densityOrData;
            CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.resolverOrCompleter;
            Tracer tracer = (Tracer) this.styleOrTracer;
            // Read once, so beginSection and endSection stay paired even if the tracer's enabled
            // state changes while the callback runs.
            boolean tracingEnabled = tracer.isEnabled();
            try {
                if (tracingEnabled) {
                    tracer.beginSection(this.label);
                }
                try {
                    function0.invoke();
                    // Success is reported to data first and to the completer second, and only
                    // after function0 returns without throwing.
                    data.j(Operation.SUCCESS);
                    completer.set(Operation.SUCCESS);
                }
                catch (Throwable throwable) {
                    data.j(new Operation.State.FAILURE(throwable));
                    completer.setException(throwable);
                }
            }
            finally {
                if (tracingEnabled) {
                    tracer.endSection();
                }
            }
            return;
        }
        TextStyle textStyle = (TextStyle)this.styleOrTracer;
        LayoutDirection layoutDirection = (LayoutDirection)this.directionOrFunction;
        String text = this.label;
        Density density = (Density)this.densityOrData;
        FontFamily.Resolver resolver = (FontFamily.Resolver)this.resolverOrCompleter;
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.a;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // Measures inside its own mutable snapshot, which is applied on success and disposed either way
            MutableSnapshot mutableSnapshot = Snapshot.Companion.takeMutableSnapshot(null, null);
            try {
                // The value returned here is passed to Snapshot.q in the inner finally, so that
                // call happens even when measuring throws.
                Snapshot previous = mutableSnapshot.j();
                try {
                    TextStyle textStyle2 = TextStyleKt.resolveDefaults(textStyle, layoutDirection);
                    EmptyList empty = EmptyList.INSTANCE;
                    // Both list arguments are the shared EmptyList; unlike the annotated variant,
                    // no caller-supplied list is taken.
                    AndroidParagraphIntrinsics androidParagraphIntrinsics = new AndroidParagraphIntrinsics(textStyle2, resolver, density, text, empty, empty);
                    androidParagraphIntrinsics.b();
                    androidParagraphIntrinsics.c();
                }
                finally {
                    Snapshot.q(previous);
                }
            }
            catch (Throwable throwable) {
                mutableSnapshot.c();
                throw throwable;
            }
            mutableSnapshot.w().a();
            mutableSnapshot.c();
        }
        finally {
            Trace.endSection();
        }
    }
}

/*
 * Builds MultiParagraphIntrinsics for a fixed annotated text and style, calls two of its members
 * and then drops the object. The style is first resolved against the layout direction. All inputs
 * are fixed at construction, and run copies them into locals. The work runs inside an Android
 * trace section and a mutable snapshot taken with no read or write observers. A throw still closes
 * the section and reaches the snapshot cleanup before it propagates.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BackgroundTextMeasurement implements Runnable {

    /**
     * May be null; run substitutes EmptyList rather than passing null on to
     * MultiParagraphIntrinsics.
     */
    public final List placeholders;
    public final TextStyle style;
    public final LayoutDirection layoutDirection;
    public final AnnotatedString text;
    public final Density density;
    public final FontFamily.Resolver fontFamilyResolver;

    public BackgroundTextMeasurement(TextStyle textStyle, LayoutDirection layoutDirection, List list, AnnotatedString text, Density density, FontFamily.Resolver resolver) {
        super();
        this.style = textStyle;
        this.layoutDirection = layoutDirection;
        this.placeholders = list;
        this.text = text;
        this.density = density;
        this.fontFamilyResolver = resolver;
    }

    @Override
    public final void run() {
        TextStyle textStyle = this.style;
        LayoutDirection layoutDirection = this.layoutDirection;
        AnnotatedString annotatedString = this.text;
        Density density = this.density;
        FontFamily.Resolver resolver = this.fontFamilyResolver;
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.a;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // Measures inside its own mutable snapshot, which is applied on success and disposed either way
            MutableSnapshot mutableSnapshot = Snapshot.Companion.takeMutableSnapshot(null, null);
            try {
                // The snapshot returned here is passed to Snapshot.q in the inner finally, so that
                // call runs whether or not measurement throws.
                Snapshot previous = mutableSnapshot.j();
                try {
                    TextStyle textStyle2 = TextStyleKt.resolveDefaults(textStyle, layoutDirection);
                    List list = this.placeholders;
                    EmptyList list2 = EmptyList.INSTANCE;
                    MultiParagraphIntrinsics multiParagraphIntrinsics = new MultiParagraphIntrinsics(annotatedString, textStyle2, list == null ? list2 : list, density, resolver);
                    multiParagraphIntrinsics.b();
                    multiParagraphIntrinsics.c();
                } finally {
                    Snapshot.q(previous);
                }
            } catch (Throwable throwable) {
                mutableSnapshot.c();
                throw throwable;
            }
            mutableSnapshot.w().a();
            mutableSnapshot.c();
        } finally {
            // Ends the section opened before the snapshot work, on both normal and exceptional
            // exit, keeping begin and end paired on this thread.
            Trace.endSection();
        }
    }
}

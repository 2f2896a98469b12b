/*
 * Implements Kotlin's Function1 for small callbacks that each close over one long value. invoke
 * switches on the index, casts its single argument to the type that case expects, and either uses
 * the long as a paint, text or border color argument, binds it into a SQL DELETE, or returns it
 * directly. The database cases prepare a statement on the connection passed in, bind the long at
 * position 1, and close the statement before returning or rethrowing. The drawing cases work only
 * on the scope passed in and keep no state between calls.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.strands.StrandsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument lambdas that capture a long value (a color or a timestamp); the index selects the body.
 */
public final class LongLambda implements Function1 {
    /**
     * Picks the case: 0 to 9 are explicit, and any other value takes the default branch.
     */
    public final int index;
    /**
     * Passed to ColorKt.j or Color.b where a color is needed, bound into SQL as a number, or
     * returned boxed as a Long by case 4.
     */
    public final long longArg;

    public LongLambda(long longArg, int index) {
        this.index = index;
        this.longArg = longArg;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit;
        long longArg = this.longArg;
        switch (this.index) {
            case 0: {
                CacheDrawScope cacheDrawScope = (CacheDrawScope) argument;
                float cursorHandleWidth = AndroidCursorHandle_androidKt.a;
                // Half of the cache width (packed in the high 32 bits of the size)
                float radius = Float.intBitsToFloat((int) (cacheDrawScope.a.i() >> 32)) / 2.0f;
                // The same radius goes to both the bitmap call and HandleDrawLambda; for example,
                // a width of 50f gives radius 25f for both.
                ImageBitmap handleBitmap = AndroidSelectionHandles_androidKt.d(cacheDrawScope, radius);
                BlendModeColorFilter colorFilter = ColorFilter.Companion.a(longArg);
                return cacheDrawScope.b(new HandleDrawLambda(radius, handleBitmap, colorFilter, 0));
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                // Removes archived rows whose updated value is less than or equal to the long, so
                // a row updated exactly at the bound is deleted, unlike the strict bound in case
                // 7.
                SQLiteStatement statement = connection.prepare("DELETE FROM events WHERE archive = 1 AND updated <= ?");
                try {
                    statement.bindLong(1, longArg);
                    statement.T0();
                    // Returns the changed-row count read from the connection after the statement
                    // runs, boxed as an Integer; the finally closes the statement whether this
                    // succeeds or throws.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 2: {
                Modifier modifier = (Modifier) argument;
                Lazy dateFormatter = ConnectionsArchiveBottomSheetLayoutKt.dateFormatter;
                // Cases 2, 8 and default make the same call with 1.0f, the long and
                // RoundedCornerShapeKt.b(4.0f); they differ only in which layout class's
                // dateFormatter they read first.
                return BorderKt.a(modifier, 1.0f, longArg, RoundedCornerShapeKt.b(4.0f));
            }
            case 3: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) argument;
                SemanticsPropertyKey handleInfoKey = SelectionHandlesKt.a;
                // Stores a Cursor handle info built from the long, a Middle anchor and true under
                // SelectionHandlesKt.a; the lambda returns Unit rather than the receiver.
                semanticsPropertyReceiver.d(handleInfoKey, new SelectionHandleInfo(Handle.Cursor, longArg, SelectionHandleAnchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 4:
                // Ignores the argument and returns the captured long autoboxed, so every call
                // yields the same value.
                return longArg;
            case 5: {
                // Blurred shadow rectangle drawn behind the content
                DrawScope drawScope = (DrawScope) argument;
                Canvas canvas = drawScope.G0().a();
                AndroidPaint androidPaint = AndroidPaint_androidKt.a();
                Paint paint = androidPaint.a;
                // With a spread of 0 the inset is 0, so the rectangle runs from E0(0) across and
                // from E0(-2) down to the full packed right and bottom edges; a positive spread
                // would enlarge it by that amount on every side.
                float spread = drawScope.E0(0.0f);
                float inset = 0.0f - spread;
                float left = drawScope.E0(0.0f) + inset;
                float top = drawScope.E0(-2.0f) + inset;
                float right = Float.intBitsToFloat((int) (drawScope.i() >> 32)) + spread;
                // The right edge comes from the high 32 bits of the packed value from i(), and the
                // bottom edge from its low 32 bits masked with 0xFFFFFFFF, each read as a float.
                float bottom = Float.intBitsToFloat((int) (drawScope.i() & 4294967295L)) + spread;
                if (!Dp.b(4.0f, 0.0f)) {
                    // The blur filter is set only when Dp.b returns false for 4.0f and 0.0f;
                    // otherwise the rectangle is drawn with no mask filter.
                    paint.setMaskFilter(new BlurMaskFilter(drawScope.E0(4.0f), BlurMaskFilter.Blur.NORMAL));
                }
                paint.setColor(ColorKt.j(longArg));
                canvas.t(left, top, right, bottom, drawScope.E0(0.0f), drawScope.E0(0.0f), androidPaint);
                return Unit.INSTANCE;
            }
            case 6: {
                DrawScope drawScope = (DrawScope) argument;
                // Both colors come from the same long through Color.b, with 0.08f used for the
                // shadow and 0.0f used for the fill.
                int shadowColor = ColorKt.j(Color.b(longArg, 0.08f));
                int fillColor = ColorKt.j(Color.b(longArg, 0.0f));
                Canvas canvas = drawScope.G0().a();
                AndroidPaint androidPaint = AndroidPaint_androidKt.a();
                Paint paint = androidPaint.a;
                paint.setColor(fillColor);
                // Android's setShadowLayer takes a radius and x and y offsets, here E0 of 6f, 0f
                // and 2f, with the 0.08f color; the rectangle below then covers the whole packed
                // size with corner radii E0(6f).
                paint.setShadowLayer(drawScope.E0(6.0f), drawScope.E0(0.0f), drawScope.E0(2.0f), shadowColor);
                canvas.t(0.0f, 0.0f, Float.intBitsToFloat((int) (drawScope.i() >> 32)), Float.intBitsToFloat((int) (drawScope.i() & 4294967295L)), drawScope.E0(6.0f), drawScope.E0(6.0f), androidPaint);
                return Unit.INSTANCE;
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                // Removes pending events created strictly before the long; unlike case 1, this
                // case returns Unit rather than a row count.
                SQLiteStatement statement = connection.prepare("DELETE FROM pending_events WHERE createdAt < ?");
                try {
                    statement.bindLong(1, longArg);
                    statement.T0();
                    statement.close();
                    unit = Unit.INSTANCE;
                    return unit;
                } catch (Throwable th) {
                    // The statement is closed on both paths: after success above, and here before
                    // rethrowing the original Throwable.
                    statement.close();
                    throw th;
                }
            }
            case 8: {
                Modifier modifier = (Modifier) argument;
                Lazy dateFormatter = StrandsArchiveBottomSheetLayoutKt.dateFormatter;
                return BorderKt.a(modifier, 1.0f, longArg, RoundedCornerShapeKt.b(4.0f));
            }
            case 9: {
                TextView textView = (TextView) argument;
                // Both link and ordinary text receive the same converted color, so links are not
                // set apart by color.
                textView.setLinkTextColor(ColorKt.j(longArg));
                textView.setTextColor(ColorKt.j(longArg));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) argument;
                Lazy dateFormatter = WordleArchiveBottomSheetLayoutKt.dateFormatter;
                return BorderKt.a(modifier, 1.0f, longArg, RoundedCornerShapeKt.b(4.0f));
            }
        }
    }
}

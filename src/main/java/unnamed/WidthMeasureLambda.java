/*
 * Runs on each layout pass with the measured coordinates. It records the measured width in shared
 * state and, while the stored offset is still zero and the height check passes, widens the stored
 * top bar height to at least that width and saves the difference as an offset. The three
 * MutableState objects are shared with the creator of this lambda, which sees the updated width,
 * height and offset on its next read.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import com.peltador.subauth.ui.purr.ui.compose.CenterTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidthMeasureLambda implements Function1 {

    public final float thresholdDp;
    public final Density density;
    public final MutableState width;
    public final MutableState topBarHeight;
    public final MutableState offsetPx;

    public WidthMeasureLambda(
            final float thresholdDp,
            final Density density,
            final MutableState width,
            final MutableState topBarHeight,
            final MutableState offsetPx) {
        this.thresholdDp = thresholdDp;
        this.density = density;
        this.width = width;
        this.topBarHeight = topBarHeight;
        this.offsetPx = offsetPx;
    }

    @Override
    public final Object invoke(final Object layoutCoordinatesEx) {
        final LayoutCoordinates layoutCoordinates = (LayoutCoordinates)layoutCoordinatesEx;
        final Modifier fullSizeModifier = CenterTopAppBarKt.fullSizeModifier;
        layoutCoordinates.getClass();
        // The upper 32 bits of the packed size hold the width.
        final Integer wInt = (int)(layoutCoordinates.c() >> 32);
        // The width is written before any check, so it updates on every pass even when the branch
        // below is skipped.
        width.setValue(wInt.floatValue());

        final float dp = thresholdDp;
        // A stored width of exactly -1 blocks the update, and the height must also pass Dp.b
        // against thresholdDp.
        if (Dp.b(((Dp)topBarHeight.getValue()).a, dp) && ((Number)width.getValue()).floatValue() != -1.0f) {
            final float offsetPxFloat = ((Number)offsetPx.getValue()).floatValue();
            if (offsetPxFloat == 0.0f) {
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the height is turned into pixels with
                // the system display metrics, not with the density field.
                float dpToPx = TypedValue.applyDimension(
                        1, 
                        ((Dp)topBarHeight.getValue()).a, 
                        Resources.getSystem().getDisplayMetrics()
                );
                final float newWidth = ((Number)width.getValue()).floatValue();
                dpToPx = Math.max(dpToPx, newWidth);
                final float newDensity = density.z0(dpToPx);
                topBarHeight.setValue(new Dp(newDensity));

                // Worked: a width of 300 and a 56 dp height at density 2.75 give 154 px, a max of
                // 300 and an offset of 0, so the branch can run again on the next pass; a width of
                // 100 gives a max of 154 and an offset of 54.
                float offset = Math.abs(((Number)width.getValue()).floatValue() - dpToPx);
                offsetPx.setValue(offset);
            }
        }
        return Unit.INSTANCE;
    }
}

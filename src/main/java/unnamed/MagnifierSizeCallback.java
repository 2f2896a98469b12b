/*
 * Bundles a Density and a MutableState into callbacks selected by variant. Variants 0 and 6 build
 * a source-center DispatchLambda and a nested callback of variant 1 or 7, then pass both to
 * Magnifier_androidKt.a. Variants 1 and 7 write an IntSize converted from a DpSize. Variants 2 and
 * 3 keep the larger of a measured height and the stored Dp, and variants 4 and 5 store a height
 * read from layout coordinates. The state's value type therefore depends on the variant: IntSize
 * for 1 and 7, and Dp for 2 through 5.
 */
package unnamed;

import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierSizeCallback implements Function1 {
    public final int variant;
    public final Density density;
    public final MutableState state;

    public MagnifierSizeCallback(Density density, MutableState state, int variant) {
        this.variant = variant;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        DispatchLambda sourceCenter;
        MagnifierSizeCallback sizeCallback;
        Density density = this.density;
        MutableState state = this.state;
        switch (this.variant) {
            case 0: {
                Function0 function = (Function0) p1;
                sourceCenter = new DispatchLambda(14, function);
                // The nested callback shares this density and state, so the value it writes lands
                // in the same MutableState the caller holds.
                sizeCallback = new MagnifierSizeCallback(density, state, 1);
                SemanticsPropertyKey semanticsPropertyKey = Magnifier_androidKt.a;
                return Magnifier_androidKt.a(sourceCenter, sizeCallback);
            }
            case 1: {
                long packedSize = ((DpSize) p1).a;
                // density.V is applied to each DpSize component. The 4294967295L mask keeps the
                // height in the low 32 bits even when V returns a negative int, which would
                // otherwise sign-extend over the width. For example, width 200 and height 100 pack
                // to (200L << 32) | 100, which is 858993459300.
                int width = density.V(DpSize.b(packedSize));
                // Width goes into the high 32 bits, height into the low 32 bits
                long intSize = density.V(DpSize.a(packedSize)) & 4294967295L | (long) width << 32;
                state.setValue(new IntSize(intSize));
                return Unit.INSTANCE;
            }
            case 2: {
                long packedSize = ((IntSize) p1).a;
                float baseSpacing = SponsoredCollectionLayoutKt.BaseSpacing;
                float height = density.x0((int) (packedSize & 4294967295L));
                float current = ((Dp) state.getValue()).a;
                // Keeps the largest value seen so far. With 40 stored, a height of 56 replaces it,
                // while a height of 30 leaves 40.
                state.setValue(new Dp(height < current ? current : height));
                return Unit.INSTANCE;
            }
            case 3: {
                long packedSize = ((IntSize) p1).a;
                float baseSpacing = SponsoredCollectionLayoutKt.BaseSpacing;
                float height = density.x0((int) (packedSize & 4294967295L));
                float current = ((Dp) state.getValue()).a;
                state.setValue(new Dp(height < current ? current : height));
                return Unit.INSTANCE;
            }
            case 4: {
                LayoutCoordinates coordinates = (LayoutCoordinates) p1;
                coordinates.getClass();
                // Only the low 32 bits of coordinates.c() are read. This is the same half that
                // cases 2 and 3 take from an IntSize.
                state.setValue(new Dp(density.x0((int) (coordinates.c() & 4294967295L))));
                return Unit.INSTANCE;
            }
            case 5: {
                LayoutCoordinates coordinates = (LayoutCoordinates) p1;
                coordinates.getClass();
                state.setValue(new Dp(density.x0((int) (coordinates.c() & 4294967295L))));
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 function = (Function0) p1;
                sourceCenter = new DispatchLambda(20, function);
                sizeCallback = new MagnifierSizeCallback(density, state, 7);
                SemanticsPropertyKey semanticsPropertyKey = Magnifier_androidKt.a;
                return Magnifier_androidKt.a(sourceCenter, sizeCallback);
            }
            default: {
                long packedSize = ((DpSize) p1).a;
                int width = density.V(DpSize.b(packedSize));
                long intSize = density.V(DpSize.a(packedSize)) & 4294967295L | (long) width << 32;
                state.setValue(new IntSize(intSize));
                return Unit.INSTANCE;
            }
        }
    }
}

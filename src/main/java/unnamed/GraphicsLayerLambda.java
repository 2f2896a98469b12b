/*
 * Supplies graphics-layer blocks that read a number from a shared Animatable on every run and
 * apply it to the layer scope. Variant 0 passes the number to b. Variant 1 turns it into a ratio
 * for n and also passes ModalBottomSheetKt.a to A. Any other variant passes the number to F. Each
 * branch casts the scope to ReusableGraphicsLayerScope, so a scope of another type throws.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;

import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerLambda implements Function1 {
    public final int variant;
    public final Animatable animatable;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                ((ReusableGraphicsLayerScope) graphicsLayerScope).b(((Number) this.animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                // The scale is d over e for this scope and fraction, falling back to 1 when e is
                // exactly zero. For example, d = 3 and e = 2 give 1.5, while e = 0 gives 1 instead
                // of an infinite or NaN scale.
                float frac = ((Number) this.animatable.d()).floatValue();
                float numerator = ModalBottomSheetKt.d(graphicsLayerScope2, frac);
                float denominator = ModalBottomSheetKt.e(graphicsLayerScope2, frac);
                float scale = denominator == 0.0f ? 1.0f : numerator / denominator;
                ((ReusableGraphicsLayerScope) graphicsLayerScope2).n(scale);
                ((ReusableGraphicsLayerScope) graphicsLayerScope2).A(ModalBottomSheetKt.a);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                float f = SponsoredCollectionLayoutKt.BaseSpacing;
                graphicsLayerScope3.getClass();
                ((ReusableGraphicsLayerScope) graphicsLayerScope3).F(((Number) this.animatable.d()).floatValue());
                return Unit.INSTANCE;
        }
    }

    public GraphicsLayerLambda(Animatable animatable, int variant) {
        this.variant = variant;
        this.animatable = animatable;
    }
}

/*
 * Re-invokes one of three composables with arguments captured at construction, acting as a
 * Function2 that receives a Composer and an Integer. Each constructor fixes variant: 0 calls
 * CenterTopAppBar, 1 calls CenterTopAppBarWithNavigation, and any other value calls
 * DatePickerKt.d. The shared fields carry the colours, elevation and changed mask into every
 * branch. paddingOrTitle and content are cast back to the types their constructor stored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.subauth.ui.purr.ui.compose.CenterTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarOrDatePickerLambda implements Function2 {
    public final int variant;
    /**
     * Holds PaddingValues for variant 0 and a Function2 for variants 1 and 2; invoke casts it
     * according to variant, and the constructor that set variant stored the matching type.
     */
    public final Object paddingOrTitle;
    public final Function3 content;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    /**
     * Compose changed mask from the original call; each branch sets bit 0 before passing it
     * through updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int changed;

    public AppBarOrDatePickerLambda(long containerColor, long contentColor, float elevation, PaddingValues paddingValues, ComposableLambdaImpl content, int changed) {
        this.variant = 0;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.paddingOrTitle = paddingValues;
        this.content = content;
        this.changed = changed;
    }

    public AppBarOrDatePickerLambda(Function2 function2, Function3 function3, long containerColor, long contentColor, float elevation, int changed) {
        this.variant = 1;
        this.paddingOrTitle = function2;
        this.content = function3;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changed = changed;
    }

    public AppBarOrDatePickerLambda(Function2 function2, long containerColor, long contentColor, float elevation, ComposableLambdaImpl content, int changed) {
        this.variant = 2;
        this.paddingOrTitle = function2;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                // Both arguments are cast first; the Integer is unboxed and not used, so a
                // non-Integer argument fails with ClassCastException.
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CenterTopAppBarKt.CenterTopAppBar(this.containerColor, this.contentColor, this.elevation, (PaddingValues) this.paddingOrTitle, (ComposableLambdaImpl) this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) object;
                ((Integer) object2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 1 passes content uncast as a Function3, while the other branches cast it
                // to ComposableLambdaImpl.
                CenterTopAppBarKt.CenterTopAppBarWithNavigation((Function2) this.paddingOrTitle, this.content, this.containerColor, this.contentColor, this.elevation, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) object;
                ((Integer) object2).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DatePickerKt.d((Function2) this.paddingOrTitle, this.containerColor, this.contentColor, this.elevation, (ComposableLambdaImpl) this.content, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}

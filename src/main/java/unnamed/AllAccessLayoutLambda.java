/*
 * Holds the arguments of a landing page layout and draws it when Compose invokes the object with a
 * Composer and an Integer. Mode 0 draws AllAccessLayout and any other mode draws
 * PartnershipLayout, both given the same modifier, product, title, flag and callbacks, and the
 * call returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.landingpage.layouts.AllAccessLayoutV2Kt;
import com.peltador.android.growthui.landingpage.layouts.PartnershipLayoutV2Kt;
import com.peltador.android.growthui.landingpage.models.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AllAccessLayoutLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Product product;
    public final String title;
    public final boolean flag;
    public final Function1 onAction;
    public final Function0 onDismiss;

    /**
     * The flags argument is not stored, so the value handed to RecomposeScopeImplKt.a comes from
     * constants in invoke rather than from this call.
     */
    public AllAccessLayoutLambda(Modifier modifier, Product product, String title, boolean flag, Function1 onAction, Function0 onDismiss, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.product = product;
        this.title = title;
        this.flag = flag;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = null;
        int mode = this.mode;
        // Mode 0 passes 1 to RecomposeScopeImplKt.a and every other mode passes 7.
        switch (mode) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                AllAccessLayoutV2Kt.AllAccessLayout(modifier, product, title, flag, onAction, onDismiss, composer, RecomposeScopeImplKt.a(1));
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                PartnershipLayoutV2Kt.PartnershipLayout(modifier, product, title, flag, onAction, onDismiss, composer, RecomposeScopeImplKt.a(7));
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

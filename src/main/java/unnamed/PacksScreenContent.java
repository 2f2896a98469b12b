/*
 * Composable lambda that re-invokes PacksGrid with the captured packs list, spacing, padding,
 * color, modifier and click handler, taking the composer from its first argument. The Integer
 * argument is unboxed and ignored, and the constructor's trailing int is not stored in any field.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.packs.screens.allpacks.PacksScreenKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PacksScreenContent implements Function2 {
    /**
     * The list is held by reference, so PacksGrid receives whatever the list contains at each
     * invocation.
     */
    public final ArrayList packs;
    public final float spacing;
    public final PaddingValuesImpl contentPadding;
    public final long color;
    public final Modifier modifier;
    public final Function1 onPackClick;

    public PacksScreenContent(ArrayList arrayList, float f, PaddingValuesImpl paddingValuesImpl, long j, Modifier modifier, Function1 function1, int i) {
        this.packs = arrayList;
        this.spacing = f;
        this.contentPadding = paddingValuesImpl;
        this.color = j;
        this.modifier = modifier;
        this.onPackClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 24577 through updateChangedFlags rather than from a
        // captured value, so every invocation passes identical flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        PacksScreenKt.PacksGrid(this.packs, this.spacing, this.contentPadding, this.color, this.modifier, this.onPackClick, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Packages the arguments of one of two composables so it can be invoked later as a (Composer,
 * Integer) lambda: kind 0 draws NavigationButton from DateGridHeaderKt and kind 1 draws FabButton
 * from FloatingActionBarKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.designsystem.components.FloatingActionBarKt;
import com.peltador.games.designsystem.components.dategrid.DateGridHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateGridOrFabContent implements Function2 {
    public final int kind;
    public final int icon;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    /**
     * Sets kind 0, where flags is treated as the changed mask and passed on with its low bit set.
     */
    public DateGridOrFabContent(int icon, String label, Function0 onClick, boolean enabled, int flags) {
        this.kind = 0;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * The parameter order differs from the other constructor, and the trailing int is ignored; it
     * only selects this overload, which sets kind 1.
     */
    public DateGridOrFabContent(int icon, String label, boolean enabled, int flags, Function0 onClick, int unused) {
        this.kind = 1;
        this.icon = icon;
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                DateGridHeaderKt.NavigationButton(this.icon, this.label, this.onClick, this.enabled, composer, RecomposeScopeImplKt.a(this.flags | 1));
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Here flags is an ordinary argument of FabButton, and the value passed through a
                // is a fixed 1 rather than one derived from flags.
                FloatingActionBarKt.FabButton(this.icon, this.label, this.enabled, this.flags, this.onClick, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
        }
    }
}

/*
 * Adapts a stored enabled flag and change mask into a two-argument function that calls
 * EmailFirstScreenKt.ScreenTitle with the Composer it is given, ignoring the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.subauth.ui.ui.screens.EmailFirstScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailFirstScreenContent implements Function2 {
    public final boolean enabled;
    public final int changed;

    public EmailFirstScreenContent(int changed, boolean enabled) {
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The mask gets its lowest bit set first, so 0 becomes 1 and 6 becomes 7.
        int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
        EmailFirstScreenKt.ScreenTitle(this.enabled, (Composer) obj, changedFlags);
        return Unit.a;
    }
}

/*
 * Re-issues a PasswordVisibilityToggle call with the captured enabled flag and packed color
 * whenever Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.subauth.ui.ui.widgets.TextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldsContent implements Function2 {
    public final boolean enabled;
    public final long color;

    public TextFieldsContent(int changed, long color, boolean enabled) {
        this.enabled = enabled;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1 rather than from a stored mask, so the toggle is
        // always asked to run its body.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        TextFieldsKt.PasswordVisibilityToggle(this.enabled, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}

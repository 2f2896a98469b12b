/*
 * Composable body stored as a two-argument function. Its invoke picks one of three button
 * composables by variant and calls it with the stored onClick callback, the enabled flag and a
 * changed value built from updateFlags. The incoming changed argument is only checked to be an
 * Integer, and its value is never used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.subauth.ui.ui.screens.DeleteMyAccountScreenKt;
import com.peltador.subauth.ui.ui.widgets.SSOButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountScreenContent implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * These are the change bits captured when this instance was built, and each call reuses them.
     */
    public final int updateFlags;

    public AccountScreenContent(boolean enabled, Function0 onClick, int updateFlags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Variant 0 gives showDeleteButton and 1 gives SecondarySSOButton. Every other value,
        // including negatives, falls through to SSOButton.
        switch (variant) {
            case 0:
                // The lowest bit of updateFlags is forced on before the value goes through
                // RecomposeScopeImplKt.a. For example, 4 becomes 5 and 5 stays 5.
                changed = RecomposeScopeImplKt.a(this.updateFlags | 1);
                DeleteMyAccountScreenKt.showDeleteButton(changed, composer, this.onClick, this.enabled);
                return Unit.INSTANCE;
            case 1:
                changed = RecomposeScopeImplKt.a(this.updateFlags | 1);
                SSOButtonsKt.SecondarySSOButton(changed, composer, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                changed = RecomposeScopeImplKt.a(this.updateFlags | 1);
                SSOButtonsKt.SSOButton(changed, composer, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}

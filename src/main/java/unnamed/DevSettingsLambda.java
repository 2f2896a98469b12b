/*
 * Composable restart callback that draws one of two dev-settings inputs. The first constructor
 * sets kind 0, and invoke then draws DevSettingSearchView. The second constructor sets kind 1, and
 * invoke then draws StringOverrideInput. Both calls use the composer passed in, together with the
 * stored modifier, label and change callback. The two constructors differ only in argument order
 * and in the kind they set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.devsettings.search.DevSettingSearchViewKt;
import com.peltador.android.statsig.devsettings.ui.OverrideInputsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DevSettingsLambda implements Function2 {
    /**
     * Only the constructors set this: 0 selects the search view, and any other value, here only 1,
     * selects the string override input.
     */
    public final int kind;
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;

    public DevSettingsLambda(String label, Function1 onValueChange, Modifier modifier, int changed) {
        this.kind = 0;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
    }

    public DevSettingsLambda(Modifier modifier, String label, Function1 onValueChange, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.label = label;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.label;
        Function1 onChange = this.onValueChange;
        Modifier modifier = this.modifier;
        ((Integer) obj2).intValue();
        // The restart uses fixed flags; the constructor's flags are not used.
        switch (this.kind) {
            case 0:
                // The search view receives 385 through updateChangedFlags, and the override input
                // below receives 391.
                DevSettingSearchViewKt.DevSettingSearchView(RecomposeScopeImplKt.updateChangedFlags(385), (Composer) obj, modifier, str, onChange);
                return Unit.INSTANCE;
            default:
                OverrideInputsKt.StringOverrideInput(RecomposeScopeImplKt.updateChangedFlags(391), (Composer) obj, modifier, str, onChange);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps stored composable content in a Material 3 theme built from a stored ColorScheme. invoke
 * receives the Composer and a changed int. When GapComposer.S returns true for that int, it calls
 * MaterialThemeKt.b with the scheme and the stored ComposableLambdaImpl; otherwise it calls V on
 * the composer. Mode 0 passes no typography, while other modes pass TypeKtKt.typography along with
 * different trailing ints.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.ads.core.ui.compose.theme.ThemeKt;
import com.peltador.android.ads.core.ui.compose.theme.TypeKtKt;
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialThemeWrapper implements Function2 {
    public final int mode;
    public final ColorScheme colorScheme;
    public final ComposableLambdaImpl content;

    public MaterialThemeWrapper(ColorScheme colorScheme2, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.mode = i;
        this.colorScheme = colorScheme2;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.mode;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        ColorScheme colorScheme2 = this.colorScheme;
        Composer composer = (Composer) obj;
        // The changed int is unboxed here, not just null-checked as in the other wrappers, because
        // its bits feed S below.
        int intValue = ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = ProfileManagementThemeKt.LocalProfileManagementColors;
                // S receives intValue & 1 and a flag that is false only when the low two bits
                // equal 2; for example, 2 or 6 give false, while 0, 1 or 3 give true.
                if (((GapComposer) composer).S(intValue & 1, (intValue & 3) != 2)) {
                    // Null is passed for the two middle arguments, with 0 and 6 as the trailing
                    // ints.
                    MaterialThemeKt.b(colorScheme2, null, null, composableLambdaImpl, composer, 0, 6);
                } else {
                    ((GapComposer) composer).V();
                }
                return Unit.INSTANCE;
            default:
                ColorScheme colorScheme3 = ThemeKt.colorScheme;
                if (((GapComposer) composer).S(intValue & 1, (intValue & 3) != 2)) {
                    Typography typography = TypeKtKt.typography;
                    // Typography goes in as the third argument, and the first is still the stored
                    // scheme, not ThemeKt.colorScheme.
                    MaterialThemeKt.b(colorScheme2, null, typography, composableLambdaImpl, composer, 384, 2);
                } else {
                    ((GapComposer) composer).V();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Acts as one of two lambdas chosen by mode: reading a boolean from dev settings preferences for a
 * Context, or filling in navigation options for a NavController. The stored boolean is the
 * preference default in the first case and the value written to one navigation option in the
 * second.
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.peltador.android.devsettings.utils.ContextUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import timber.log.Timber;

public final class DevSettingOrNavAction implements Function1 {
    // Default value of the dev setting, or the last flag set on the navigation options.
    public final boolean flag;
    // Preference key, or the navigation controller.
    public final Object target;
    public final int switching_field;

    public DevSettingOrNavAction(Object obj, boolean z, int i) {
        this.switching_field = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = this.flag;
        switch (this.switching_field) {
            case 0:
                String str = (String) this.target;
                Context context = (Context) obj;
                try {
                    // The stored flag is the fallback when the key is absent.
                    return Boolean.valueOf(ContextUtilsKt.getDevSettingsPreferences(context).getBoolean(str, z));
                } catch (Exception e) {
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("DevSetting");
                    forest.e(e, "Invalid dev setting preference found for key: " + str, new Object[0]);
                    // Any exception while reading, for example a non-boolean value under the key,
                    // is logged and yields false even when the stored default is true.
                    return Boolean.FALSE;
                }
            default:
                NavController navController = (NavController) this.target;
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                int i = NavGraph.r;
                // The value is taken from the first destination in the sequence produced by
                // NavGraph.Companion.a for the controller's graph.
                navOptionsBuilder.d = ((NavDestination) SequencesKt.o(NavGraph.Companion.a(navController.b.j()))).c.d;
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.b = true;
                navOptionsBuilder.f = popUpToBuilder.a;
                navOptionsBuilder.g = true;
                navOptionsBuilder.b = true;
                // Only this option depends on the stored flag; the three lines above always set
                // the same values.
                navOptionsBuilder.c = z;
                return Unit.INSTANCE;
        }
    }
}

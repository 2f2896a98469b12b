/*
 * Supplies the content for a navigation destination by drawing the profile-management theme around
 * a composable lambda that carries the captured NavHostController.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.peltador.android.profilemanagement.theme.ProfileManagementThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProfileThemeNavHost implements Function3 {
    public final NavHostController navController;

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) o;
        Composer composer = (Composer) o2;
        ((Integer) o3).getClass();

        // The back-stack entry is not read; the inner content is DispatchingLambda2 with kind 21,
        // wrapped under the fixed key -789332346 for this Composer.
        ProfileManagementThemeKt.ProfileManagementTheme(null, ComposableLambdaKt.b(-789332346, new DispatchingLambda2(21, this.navController), composer), composer, 48);

        return Unit.INSTANCE;
    }

    public ProfileThemeNavHost(NavHostController navController) {
        this.navController = navController;
    }
}

/*
 * Deferred navigation action for privacy screens. On each invoke it re-evaluates condition, and
 * only if that returns true does it navigate to a fixed route chosen by kind. Kind 0 targets
 * Manage Privacy Preferences, 1 targets California Notices, 2 targets Privacy Policy, and any
 * other value targets Privacy FAQ. Unit is returned whether or not navigation happened.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyLinkNavigator implements Function0 {
    public final int kind;
    public final Function0 condition;
    public final NavController navController;

    public PrivacyLinkNavigator(Function0 condition, NavController navController, int kind) {
        super();
        this.kind = kind;
        this.condition = condition;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The condition result is unboxed, so a null Boolean throws. No options or extras
                // are passed, so each destination has to be registered in the graph under exactly
                // this route string.
                if ((Boolean) this.condition.invoke()) {
                    this.navController.navigate("Manage Privacy Preferences", (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                if ((Boolean) this.condition.invoke()) {
                    this.navController.navigate("California Notices", (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                if ((Boolean) this.condition.invoke()) {
                    this.navController.navigate("Privacy Policy", (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
                }

                return Unit.INSTANCE;
            }
            default: {
                if ((Boolean) this.condition.invoke()) {
                    this.navController.navigate("Privacy FAQ", (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
                }

                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Runs one of four fragment actions picked by the action code. Codes 0 and 1 both call k0 on the
 * fragment, code 2 navigates to the product_landing route, and any other code calls a0(false,
 * false).
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.peltador.games.core.activity.MainActivity;
import com.peltador.games.features.welcomemoment.PuzzleWelcomeFragment;
import com.peltador.games.navigation.ProductLandingLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeFragmentAction implements Function0 {
    public final int action;
    public final PuzzleWelcomeFragment fragment;

    public WelcomeFragmentAction(PuzzleWelcomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        PuzzleWelcomeFragment fragment = this.fragment;
        switch (action) {
            case 0:
                fragment.k0();
                return Unit.INSTANCE;
            case 1:
                fragment.k0();
                return Unit.INSTANCE;
            case 2:
                {
                    // Navigation happens only when the activity from O() implements
                    // ProductLandingLauncher and its navController is non-null; otherwise nothing
                    // happens and Unit is still returned.
                    FragmentActivity activity = fragment.O();
                    ProductLandingLauncher launcher;
                    if (activity instanceof ProductLandingLauncher) {
                        launcher = (ProductLandingLauncher) activity;
                    } else {
                        launcher = null;
                    }
                    if (launcher != null) {
                        // The launcher is cast to MainActivity to read navController, which
                        // receives the route together with a SwitchDispatchLambda(1).
                        NavController navController = ((MainActivity) launcher).navController;
                        if (navController != null) {
                            navController.d("product_landing", new SwitchDispatchLambda(1));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                fragment.a0(false, false);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps a ComponentActivity as a no-argument Kotlin function. When invoked, it fetches the
 * activity's OnBackPressedDispatcher, calls d() on it and returns Unit. The variant field picks
 * the branch, and the object can be passed anywhere a Function0 is expected.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.peltador.games.core.activity.TeamRosterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler implements Function0 {
    public final int variant;
    public final ComponentActivity activity;

    public BackPressHandler(ComponentActivity componentActivity, int variant) {
        this.variant = variant;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        ComponentActivity componentActivity = this.activity;
        // Variants 0, 1 and every value other than 2 do the same thing: they skip the call
        // silently when the activity or its dispatcher is null. Variant 2 has no such guard, so it
        // needs a non-null activity.
        switch (variant) {
            case 0:
                if (componentActivity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                        break;
                    }
                }
                break;
            case 1:
                if (componentActivity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher2 = componentActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher2 != null) {
                        onBackPressedDispatcher2.d();
                        break;
                    }
                }
                break;
            case 2:
                componentActivity.getOnBackPressedDispatcher().d();
                break;
            default:
                int stateFlags = TeamRosterActivity.stateFlags;
                if (componentActivity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher3 = componentActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher3 != null) {
                        onBackPressedDispatcher3.d();
                        break;
                    }
                }
                break;
        }
        // Unit comes back on every path, including the skipped ones, so a caller cannot tell
        // whether d() ran.
        return Unit.INSTANCE;
    }
}

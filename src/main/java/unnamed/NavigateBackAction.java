/*
 * Runs as a no-argument callback that writes a captured boolean into a MutableState and then posts
 * a new NavigationIntent.NavigateBack to the navigator's navigationIntent state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.peltador.games.features.comments.navigation.NavigationIntent;
import com.peltador.games.features.comments.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBackAction implements Function0 {
    public final MutableState state;
    public final boolean value;
    public final Navigator navigator;

    public NavigateBackAction(boolean bl, Navigator navigator, MutableState mutableState) {
        this.value = bl;
        this.navigator = navigator;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        NavigationIntent.NavigateBack back = new NavigationIntent.NavigateBack();
        Navigator navigator = this.navigator;
        // A null navigator fails here with NullPointerException, after the state has already been
        // written.
        navigator.getClass();
        navigator.navigationIntent.setValue(back);
        return Unit.INSTANCE;
    }
}

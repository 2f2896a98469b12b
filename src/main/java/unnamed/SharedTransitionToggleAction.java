/*
 * Click action for one stats card. Unless SharedTransitionScopeImpl.c() is true, it stores this
 * card's index in selectedIndex and then hands the card's data to onSelect.
 */
package unnamed;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.SharedTransitionScopeImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import com.peltador.games.features.me.models.StatsCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SharedTransitionToggleAction implements Function0 {
    public final SharedTransitionScope sharedTransitionScope;
    public final int index;
    public final Function1 onSelect;
    public final StatsCardData statsCardData;
    public final MutableIntState selectedIndex;

    public SharedTransitionToggleAction(SharedTransitionScope sharedTransitionScope, int index, Function1 onSelect, StatsCardData statsCardData, MutableIntState selectedIndex) {
        this.sharedTransitionScope = sharedTransitionScope;
        this.index = index;
        this.onSelect = onSelect;
        this.statsCardData = statsCardData;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke() {
        SharedTransitionScope sharedTransitionScope = this.sharedTransitionScope;
        // Ignore clicks while a shared transition is running
        if (!((SharedTransitionScopeImpl) sharedTransitionScope).c()) {
            MutableIntState mutableIntState = this.selectedIndex;
            ((SnapshotMutableIntStateImpl) mutableIntState).j(this.index);
            // onSelect runs after the index write, so the index is already updated when it is
            // called. Both steps are skipped together when c() is true.
            this.onSelect.invoke(this.statsCardData);
        }
        return Unit.INSTANCE;
    }
}

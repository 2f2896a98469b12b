/*
 * One-argument callback that derives a new State from the captured one and passes it to
 * onStateChange, with functionId picking the change. Id 0 copies the state with the String
 * argument via State.copyWith, and 2 and any higher id update the new data key and value
 * respectively. Id 1 reacts to a swipe dismiss value.
 */
package unnamed;

import androidx.compose.material.DismissValue;

import com.peltador.android.internal.pushmessaging.devsettings.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PushDevSettingsCallback implements Function1 {
    public final int functionId;
    public final Function1 onStateChange;
    public final State state;

    public PushDevSettingsCallback(Function1 function1, State state, int i) {
        this.functionId = i;
        this.onStateChange = function1;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0:
                // copyWith receives the state, two nulls, the String argument and 7.
                this.onStateChange.invoke(State.copyWith(this.state, null, null, (String) obj, 7));
                return Unit.INSTANCE;
            case 1:
                DismissValue dismissValue = (DismissValue) obj;
                // Only a dismissal toward either edge commits the new data field; any other
                // DismissValue leaves the state unchanged. TRUE is returned in every case, unlike
                // the other branches, which return Unit.
                if (dismissValue == DismissValue.DismissedToStart || dismissValue == DismissValue.DismissedToEnd) {
                    this.onStateChange.invoke(this.state.commitNewDataField());
                }
                return Boolean.TRUE;
            case 2:
                // The argument must be a String, otherwise the cast throws before onStateChange
                // runs.
                this.onStateChange.invoke(this.state.updateNewDataKey((String) obj));
                return Unit.INSTANCE;
            default:
                this.onStateChange.invoke(this.state.updateNewDataValue((String) obj));
                return Unit.INSTANCE;
        }
    }
}

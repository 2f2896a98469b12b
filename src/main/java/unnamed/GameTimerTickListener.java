/*
 * Forwards each tick of a Chronometer to the game activity's onTimerTick, whichever chronometer
 * fired.
 */
package unnamed;

import android.widget.Chronometer;

import com.peltador.games.core.activity.GameActivity;

public final class GameTimerTickListener implements Chronometer.OnChronometerTickListener {
    public final GameActivity activity;

    public GameTimerTickListener(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChronometerTick(final Chronometer chronometer) {
        // Reading this static field makes sure GameActivity is initialized before the tick is
        // forwarded.
        final int defaultState = GameActivity.DEFAULT_STATE;
        this.activity.onTimerTick();
    }
}

/*
 * Dialog button listener that restarts the game screen: on any click it finishes the stored
 * activity and starts a new GameActivity intent built with the stored launch mode.
 */
package unnamed;

import android.content.DialogInterface;

import com.peltador.games.core.activity.GameActivity;

public final class RestartGameClickListener implements DialogInterface.OnClickListener {
    public final GameActivity activity;
    public final int launchMode;

    public RestartGameClickListener(GameActivity gameActivity, int launchMode) {
        this.activity = gameActivity;
        this.launchMode = launchMode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GameActivity gameActivity = this.activity;
        // finish does not end this method, so the same instance then builds the intent and starts
        // the new activity. The clicked button index is ignored.
        gameActivity.finish();
        gameActivity.startActivity(GameActivity.Companion.newIntent(this.launchMode, gameActivity, null));
    }
}

/*
 * Records that a GameActivity's music is ready: once the MediaPlayer reports it has finished
 * preparing, the activity's isMediaPrepared flag is set to true.
 */
package unnamed;

import android.media.MediaPlayer;

import com.peltador.games.core.activity.GameActivity;

public final class GameMusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final GameActivity activity;

    public GameMusicPreparedListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.isMediaPrepared = true;
    }
}

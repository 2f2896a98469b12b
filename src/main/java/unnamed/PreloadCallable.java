/*
 * Wraps GamePreloaderRx.loadFreeGames in a Callable so it can run later, for example on an
 * executor, with the preloader, name array, resources and key captured at construction. call
 * passes them through unchanged and returns whatever loadFreeGames returns.
 */
package unnamed;

import android.content.res.Resources;

import com.peltador.games.data.library.repositories.GamePreloaderRx;

import java.util.concurrent.Callable;

public final class PreloadCallable implements Callable {
    public final GamePreloaderRx preloader;
    /**
     * The array reference is stored as given, so changes the caller makes to it before call runs
     * are seen by loadFreeGames.
     */
    public final String[] names;
    public final Resources resources;
    public final String key;

    public PreloadCallable(GamePreloaderRx gamePreloaderRx, String[] names, Resources resources, String key) {
        this.preloader = gamePreloaderRx;
        this.names = names;
        this.resources = resources;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return GamePreloaderRx.loadFreeGames(this.preloader, this.names, this.resources, this.key);
    }
}

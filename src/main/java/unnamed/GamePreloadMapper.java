/*
 * Rx mapping function that turns each incoming String into a puzzle lookup on the captured
 * GamePreloaderRx, together with the captured game and puzzle keys. functionId 0 routes to
 * puzzleByDate, and any other value routes to puzzleByDateOrError.
 */
package unnamed;

import com.peltador.games.data.library.repositories.GamePreloaderRx;

import io.reactivex.functions.Function;

public final class GamePreloadMapper implements Function {
    public final int functionId;
    public final GamePreloaderRx preloader;
    public final String gameKey;
    public final String puzzleKey;

    public GamePreloadMapper(GamePreloaderRx gamePreloaderRx, String str, String str2, int i) {
        this.functionId = i;
        this.preloader = gamePreloaderRx;
        this.gameKey = str;
        this.puzzleKey = str2;
    }

    @Override
    public final Object apply(Object obj) {
        Object puzzleByDate;
        Object puzzleByDateOrError;
        int i = this.functionId;
        String str = this.puzzleKey;
        String str2 = this.gameKey;
        GamePreloaderRx gamePreloaderRx = this.preloader;
        // The element is cast to String, so a non-String element throws ClassCastException.
        String str3 = (String) obj;
        switch (i) {
            case 0:
                // The arguments go in this order: preloader, gameKey, puzzleKey, then the mapped
                // element.
                puzzleByDate = GamePreloaderRx.puzzleByDate(gamePreloaderRx, str2, str, str3);
                return puzzleByDate;
            default:
                puzzleByDateOrError = GamePreloaderRx.puzzleByDateOrError(gamePreloaderRx, str2, str, str3);
                return puzzleByDateOrError;
        }
    }
}

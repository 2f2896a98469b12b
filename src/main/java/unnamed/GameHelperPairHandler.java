/*
 * Routes a Pair to one of three static GameHelper handlers, chosen by kind and applied to the
 * captured helper, and returns that handler's result.
 */
package unnamed;

import com.peltador.games.data.library.xwdgame.GameHelper;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class GameHelperPairHandler implements Function1 {
    public final int kind;
    public final GameHelper helper;

    public GameHelperPairHandler(GameHelper gameHelper, int kind) {
        this.kind = kind;
        this.helper = gameHelper;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        int kind = this.kind;
        GameHelper gameHelper = this.helper;
        Pair pair = (Pair) p;
        // Kind 0 calls handlePairUpdate and kind 1 calls handlePairChange; any other value calls
        // handlePairResult.
        switch (kind) {
            case 0:
                return GameHelper.handlePairUpdate(gameHelper, pair);
            case 1:
                return GameHelper.handlePairChange(gameHelper, pair);
            default:
                return GameHelper.handlePairResult(gameHelper, pair);
        }
    }
}

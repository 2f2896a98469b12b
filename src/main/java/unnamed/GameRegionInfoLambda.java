/*
 * Binds a game and a position into a no-argument callback that wraps them in a new GameRegionInfo
 * on each call, passes it to the stored function and returns Unit.
 */
package unnamed;

import com.peltador.games.common.Game;
import com.peltador.games.features.home.models.GameRegionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GameRegionInfoLambda implements Function0 {
    public final Function1 onRegionInfo;
    public final Game game;
    public final int position;

    public GameRegionInfoLambda(Function1 function1, Game game, int i) {
        this.onRegionInfo = function1;
        this.game = game;
        this.position = i;
    }

    public final Object invoke() {
        // Every invocation builds its own GameRegionInfo, so repeated calls never share one
        // instance.
        this.onRegionInfo.invoke(new GameRegionInfo(this.game, this.position));
        return Unit.INSTANCE;
    }
}

/*
 * Adapts a two-argument action to a one-argument callback. Each invoke casts the value by kind,
 * null-checks it through getClass, and calls action with the value and the fixed int param, then
 * returns Unit.
 */
package unnamed;

import com.peltador.games.common.Game;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameCallbackAdapter implements Function1 {
    public final int kind;
    public final Function2 action;
    public final int param;

    public GameCallbackAdapter(int param, int kind, Function2 action) {
        this.kind = kind;
        this.action = action;
        this.param = param;
    }

    @Override
    public final Object invoke(Object value) {
        int param = this.param;
        Function2 action = this.action;
        // Kind 1 expects a String, while kind 0 and every other kind expect a Game. A value of the
        // wrong type fails with ClassCastException before action runs.
        switch (this.kind) {
            case 0: {
                Game game = (Game) value;
                game.getClass();
                action.invoke(game, param);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) value;
                text.getClass();
                action.invoke(text, param);
                return Unit.INSTANCE;
            }
            default: {
                Game game = (Game) value;
                game.getClass();
                action.invoke(game, param);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Two-argument function with two unrelated uses chosen by variant. Variant 0 forwards a Game to
 * the wrapped content with its integer shifted by offset. Any other variant composes
 * OnLifecycleEvent with content as its argument and offset used as the change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.common.Game;
import com.peltador.games.designsystem.utils.OnLifecycleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameLifecycleContent implements Function2 {
    public final int variant;
    public final Function2 content;
    public final int offset;

    public GameLifecycleContent(int offset, int variant, Function2 content) {
        this.variant = variant;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int changed;
        int variant = this.variant;
        Function2 content = this.content;
        switch (variant) {
            case 0:
                Game game = (Game) firstArg;
                int intValue = ((Integer) secondArg).intValue();
                game.getClass();
                // For example, offset 3 and an incoming 2 reach content as 5; int addition wraps
                // on overflow.
                content.invoke(game, Integer.valueOf(this.offset + intValue));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // In this branch, offset is read as change flags with the lowest bit forced on.
                changed = RecomposeScopeImplKt.a(this.offset | 1);
                OnLifecycleEventKt.OnLifecycleEvent(content, composer, changed);
                return Unit.INSTANCE;
        }
    }
}

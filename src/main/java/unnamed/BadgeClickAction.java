/*
 * Adapts a Function1 click handler into a no-argument Function0 by binding one Badge. Calling
 * invoke passes that stored badge to onClick and returns Unit.
 */
package unnamed;

import com.peltador.games.features.me.components.Badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BadgeClickAction implements Function0 {
    public final int caseIndex;
    public final Badge badge;
    public final Function1 onClick;

    public BadgeClickAction(Function1 onClick, Badge badge, int i) {
        this.caseIndex = i;
        this.onClick = onClick;
        this.badge = badge;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Function1 onClick = this.onClick;
        // Every caseIndex value, including 0, reaches the same onClick call with the same badge.
        switch (i) {
            case 0:
                onClick.invoke(this.badge);
                return Unit.INSTANCE;
            default:
                onClick.invoke(this.badge);
                return Unit.INSTANCE;
        }
    }
}

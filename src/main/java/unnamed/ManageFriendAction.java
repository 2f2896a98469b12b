/*
 * Zero-argument action that calls onAction with the stored ManageFriendInfo and returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.peltador.games.features.friends.screens.friendsmanagement.components.ManageFriendInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ManageFriendAction implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final ManageFriendInfo info;

    public ManageFriendAction(Function1 onAction, ManageFriendInfo info, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so the outcome is identical for every kind,
        // including values other than 0 and 1.
        switch (this.kind) {
            case 0:
                this.onAction.invoke(this.info);
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(this.info);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.info);
                return Unit.INSTANCE;
        }
    }
}

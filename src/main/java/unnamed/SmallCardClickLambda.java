/*
 * Turns a small card click into a no-argument callback that passes the captured SmallCardData to
 * onClick and returns Unit. Both kind branches make that same call, so the kind value changes
 * nothing about the result.
 */
package unnamed;

import com.peltador.games.features.me.models.SmallCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SmallCardClickLambda implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final SmallCardData smallCardData;

    public SmallCardClickLambda(Function1 onClick, SmallCardData smallCardData, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.smallCardData = smallCardData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind, including negative values, reaches one of these two identical calls.
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.smallCardData);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.smallCardData);
                return Unit.INSTANCE;
        }
    }
}

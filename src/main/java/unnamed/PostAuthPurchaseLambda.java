/*
 * Binds a post-auth purchase button's click to a callback. Invoking it passes buttonText from
 * PostAuthPurchaseData to onClick and returns Unit. Both branches of the kind switch do the same,
 * so every kind value has the same effect.
 */
package unnamed;

import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthPurchaseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostAuthPurchaseLambda implements Function0 {
    public final PostAuthPurchaseData data;
    public final Function1 onClick;
    public final int kind;

    public PostAuthPurchaseLambda(Function1 function1, PostAuthPurchaseData postAuthPurchaseData, int i) {
        this.kind = i;
        this.onClick = function1;
        this.data = postAuthPurchaseData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.onClick;
                // buttonText is read at invoke time rather than at construction, so onClick gets
                // whatever the data object holds at that moment.
                Object buttonText = this.data.buttonText;
                function1.invoke(buttonText);
                return Unit.INSTANCE;
            default:
                Function1 function12 = this.onClick;
                Object buttonText2 = this.data.buttonText;
                function12.invoke(buttonText2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Forwards a stored modifier and content lambda to one of eight container composables chosen by
 * kind. Five are text context menu providers from Compose foundation and three are app layout
 * containers. Every target takes the same four arguments, so only the function called differs
 * between kinds.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.postauth.freetrial.components.PostAuthFreeTrialOfferCardKt;
import com.peltador.android.growthui.postauth.layouts.PostAuthLayoutKt;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    /**
     * These are the changed flags captured at construction. invoke derives the flags it passes
     * from this value, not from its own second argument.
     */
    public final int changed;

    public ComposableDispatcher(Modifier modifier, ComposableLambdaImpl content, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        // Setting the lowest bit first turns a stored 6 into 7 and a stored 0 into 1 before the
        // update. The result is shared by every branch.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                Modifier modifier = this.modifier;
                AndroidTextContextMenuToolbarProvider_androidKt.a(modifier, this.content, (Composer) obj, a);
                return Unit.INSTANCE;
            case 1:
                AndroidTextContextMenuToolbarProvider_androidKt.b(this.modifier, this.content, (Composer) obj, a);
                return Unit.INSTANCE;
            case 2:
                DefaultTextContextMenuDropdownProvider_androidKt.d(this.modifier, this.content, (Composer) obj, a);
                return Unit.INSTANCE;
            case 3:
                PlatformDefaultTextContextMenuProviders_androidKt.b(this.modifier, this.content, (Composer) obj, a);
                return Unit.INSTANCE;
            case 4:
                PlatformDefaultTextContextMenuProviders_androidKt.a(this.modifier, this.content, (Composer) obj, a);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 to 7 call app-level containers with the same argument shape as the
                // framework providers above.
                PostAuthFreeTrialOfferCardKt.offerCardContainer(this.modifier, this.content, (Composer) obj, a);
                return Unit.INSTANCE;
            case 6:
                PostAuthLayoutKt.ContentContainer(this.modifier, this.content, (Composer) obj, a);
                return Unit.INSTANCE;
            // Kind 7, and any value above it or below 0, ends here.
            default:
                PostFreeMonthOfferCardKt.OfferCardContainer(this.modifier, this.content, (Composer) obj, a);
                return Unit.INSTANCE;
        }
    }
}

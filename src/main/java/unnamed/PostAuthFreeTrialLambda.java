/*
 * Captures the inputs of postAuthFreeTrialLayout and, when invoked with a Composer, calls that
 * layout again with the same modifier, texts, offers state, enabled flag, content slot and
 * callbacks. The int argument of invoke is unboxed and discarded. The two stored change-flag words
 * are each converted with updateChangedFlags, the first after its lowest bit is set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.common.models.config.OffersState;
import com.peltador.android.growthui.postauth.freetrial.PostAuthFreeTrialLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostAuthFreeTrialLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String buttonLabel;
    public final OffersState offersState;
    public final String footer;
    public final boolean enabled;
    public final Function2 content;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changed;
    public final int changed1;

    /**
     * The first four Strings sit next to each other in the parameter list, so mixing up title,
     * subtitle, description and button label compiles silently; footer comes after offersState.
     */
    public PostAuthFreeTrialLambda(Modifier modifier, String title, String subtitle, String description, String buttonLabel, OffersState offersState, String footer, boolean enabled, Function2 content, Function1 onSelect, Function0 onDismiss, int changed, int changed1) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.buttonLabel = buttonLabel;
        this.offersState = offersState;
        this.footer = footer;
        this.enabled = enabled;
        this.content = content;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A stored changed of 0 is sent as updateChangedFlags(1), while changed1 is sent as
        // updateChangedFlags(changed1) with no bit added.
        PostAuthFreeTrialLayoutKt.postAuthFreeTrialLayout(this.modifier, this.title, this.subtitle, this.description, this.buttonLabel, this.offersState, this.footer, this.enabled, this.content, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}

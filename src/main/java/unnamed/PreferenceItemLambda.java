/*
 * Holds every argument of a PreferenceItem call so that invoking it with a Composer calls the
 * composable again with the same values. The arguments go out in their stored order, changed is
 * passed with its lowest bit set through updateChangedFlags, and defaultFlags is forwarded as
 * stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.devsettings.base.composables.PreferenceItemComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreferenceItemLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Modifier modifier;
    public final String subtitle;
    public final Function0 onClick;
    public final Function2 icon;
    public final Function2 trailing;
    public final long color;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaultFlags;

    /**
     * Arguments map to fields by position, and title and subtitle, icon and trailing, and changed
     * and defaultFlags share types, so a swap there compiles yet changes what the item shows or
     * how it is called.
     */
    public PreferenceItemLambda(String str, boolean z, Modifier modifier, String str2, Function0 function0, Function2 function2, Function2 function22, long j, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.title = str;
        this.enabled = z;
        this.modifier = modifier;
        this.subtitle = str2;
        this.onClick = function0;
        this.icon = function2;
        this.trailing = function22;
        this.color = j;
        this.content = composableLambdaImpl;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String str = this.title;
        boolean z = this.enabled;
        Modifier modifier = this.modifier;
        String str2 = this.subtitle;
        Function0 function0 = this.onClick;
        Function2 function2 = this.icon;
        Function2 function22 = this.trailing;
        long j = this.color;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        // Reading changed at invoke time instead of at construction keeps each call starting from
        // the same stored flags, so repeated invokes pass identical values.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PreferenceItemComposableKt.PreferenceItem(str, z, modifier, str2, function0, function2, function22, j, composableLambdaImpl, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Stores an icon, its content description, tint and size, and replays IconKt.Icon with them
 * whenever it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.android.tpl.icon.Icon;
import com.peltador.android.tpl.icon.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final Icon icon;
    public final String contentDescription;
    /**
     * Tint is kept as a long and forwarded as is.
     */
    public final long tint;
    public final float size;

    public IconLambda(Icon icon, String contentDescription, long tint, float size, int changed) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.tint = tint;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        Icon icon = this.icon;
        String contentDescription = this.contentDescription;
        // The changed mask is the constant 7 passed through updateChangedFlags, not a value
        // derived from the constructor's changed argument.
        IconKt.Icon(icon, contentDescription, this.tint, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}

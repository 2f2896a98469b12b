/*
 * Holds the arguments of one AvatarViewKt.b call (display name, avatar URL, color, flag, text
 * style, modifier and size) and passes them on with a Composer when invoke runs, returning
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.comments.ui.view.AvatarViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarViewContent implements Function2 {
    public final String displayName;
    public final String avatarUrl;
    public final long color;
    public final boolean flag;
    public final TextStyle textStyle;
    public final Modifier modifier;
    public final float size;
    /**
     * ORed with 1 before RecomposeScopeImplKt.a on each invoke, while the stored value is left as
     * captured.
     */
    public final int changed;

    public AvatarViewContent(String displayName, String avatarUrl, long color, boolean flag, TextStyle textStyle, Modifier modifier, float size, int changed) {
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.color = color;
        this.flag = flag;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    /**
     * object2 must be a non-null Integer or the cast throws, although its value is never used.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer) object2).getClass();
        AvatarViewKt.b(this.displayName, this.avatarUrl, this.color, this.flag, this.textStyle, this.modifier, this.size, (Composer) object, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}

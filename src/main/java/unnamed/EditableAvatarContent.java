/*
 * Captures the inputs of one AvatarKt.a call (avatar URL, description, checked and pencil flags,
 * click handler, modifier and pencil type) and passes them on with a Composer when invoke runs,
 * returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.profilemanagement.components.AvatarKt;
import com.peltador.android.profilemanagement.components.PencilIconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditableAvatarContent implements Function2 {
    public final String avatarUrl;
    public final String contentDescription;
    public final boolean isChecked;
    public final boolean showPencil;
    public final Function0 onClick;
    public final Modifier modifier;
    public final PencilIconType pencilIconType;
    /**
     * ORed with 1 on every invoke before RecomposeScopeImplKt.a, while the field keeps its
     * captured value.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument, after the flag word.
     */
    public final int defaults;

    public EditableAvatarContent(String avatarUrl, String contentDescription, boolean isChecked, boolean showPencil, Function0 onClick, Modifier modifier, PencilIconType pencilIconType, int changed, int defaults) {
        this.avatarUrl = avatarUrl;
        this.contentDescription = contentDescription;
        this.isChecked = isChecked;
        this.showPencil = showPencil;
        this.onClick = onClick;
        this.modifier = modifier;
        this.pencilIconType = pencilIconType;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is only checked by a cast, so null or another type throws before
     * AvatarKt.a runs.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer) object2).getClass();
        AvatarKt.a(this.avatarUrl, this.contentDescription, this.isChecked, this.showPencil, this.onClick, this.modifier, this.pencilIconType, (Composer) object, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        return Unit.a;
    }
}

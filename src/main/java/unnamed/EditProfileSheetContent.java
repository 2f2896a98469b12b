/*
 * Holds the state, modifier and eight callbacks for the profile management sheet, and composes
 * ProfileManagementContent with them when invoked with a Composer. The callbacks keep constructor
 * order: back, save, delete, edit, logout and dismiss, then the name and avatar handlers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.profilemanagement.EditProfileBottomSheetKt;
import com.peltador.android.profilemanagement.ProfileManagementState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditProfileSheetContent implements Function2 {
    public final Modifier $modifier;
    public final Function0 $onBack;
    public final Function0 $onDelete;
    public final Function0 $onDismiss;
    public final Function0 $onEdit;
    public final Function0 $onLogout;
    public final Function1 $onNameChange;
    public final Function1 $onAvatarChange;
    public final Function0 $onSave;
    public final ProfileManagementState $state;

    /**
     * Six callbacks are Function0 and two are Function1, so swapping two of them still compiles.
     * Keep this argument order identical to the order in invoke.
     */
    public EditProfileSheetContent(final ProfileManagementState $state, final Modifier $modifier, final Function0 $onBack, final Function0 $onSave, final Function0 $onDelete, final Function0 $onEdit, final Function0 $onLogout, final Function0 $onDismiss, final Function1 $onNameChange, final Function1 $onAvatarChange, final int $$changed) {
        this.$state = $state;
        this.$modifier = $modifier;
        this.$onBack = $onBack;
        this.$onSave = $onSave;
        this.$onDelete = $onDelete;
        this.$onEdit = $onEdit;
        this.$onLogout = $onLogout;
        this.$onDismiss = $onDismiss;
        this.$onNameChange = $onNameChange;
        this.$onAvatarChange = $onAvatarChange;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        // The flags word is the constant updateChangedFlags(1) on every call, whatever the caller
        // passed at construction.
        EditProfileBottomSheetKt.ProfileManagementContent(this.$state, this.$modifier, this.$onBack, this.$onSave, this.$onDelete, this.$onEdit, this.$onLogout, this.$onDismiss, this.$onNameChange, this.$onAvatarChange, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

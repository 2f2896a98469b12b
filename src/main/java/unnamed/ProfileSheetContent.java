/*
 * Draws the profile editing grid in one of two layouts from a ProfileManagementState. Variant 0
 * uses ProfileAvatarGrid with the SizeKt.c modifier. Any other variant uses ProfileGrid with fixed
 * padding and a modifier from SizeKt.v. Both read the username, selected avatar, avatar list and
 * validation error from the same state. Both pass the same two callbacks and sit behind the same
 * bit test on the incoming int.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import com.peltador.android.profilemanagement.EditProfileBottomSheetKt;
import com.peltador.android.profilemanagement.EditProfileWelcomeScreenKt;
import com.peltador.android.profilemanagement.ProfileManagementState;
import com.peltador.android.profilemanagement.UiUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileSheetContent implements Function2 {
    public final int variant;
    /**
     * Passed as the sixth argument to both grid functions.
     */
    public final Function1 onDismiss;
    /**
     * Passed as the fifth argument to both grid functions.
     */
    public final Function1 onEdit;
    /**
     * Read again on each invocation, so the latest values in this object are shown.
     */
    public final ProfileManagementState state;

    public ProfileSheetContent(ProfileManagementState profileManagementState, Function1 function1, Function1 function12, int i) {
        this.variant = i;
        this.state = profileManagementState;
        this.onEdit = function1;
        this.onDismiss = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        GapComposer gapComposer = (GapComposer) composer;
        switch (this.variant) {
            case 0:
                // The gate is false only when the low two bits equal 2. For example, intValue 2
                // skips the grid and calls V.
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    ProfileManagementState profileManagementState = this.state;
                    String str = profileManagementState.username;
                    String str2 = profileManagementState.selectedAvatar;
                    List list = profileManagementState.avatars;
                    ProfileManagementState.UserNameError userNameError = profileManagementState.userNameValidationError;
                    String userNameErrorText;
                    // Any non-null validation error shows the same message, "Display name must be
                    // 1 — 36 characters long.". A null error shows no message.
                    if (userNameError != null) {
                        UiUtilsKt.userNameErrorText(userNameError);
                        userNameErrorText = "Display name must be 1 \u2014 36 characters long.";
                    } else {
                        userNameErrorText = null;
                    }
                    // The avatar grid takes SizeKt.c as its modifier, after the callbacks.
                    EditProfileBottomSheetKt.ProfileAvatarGrid(str, str2, list, userNameErrorText, this.onEdit, this.onDismiss, SizeKt.c, gapComposer, 1572864);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            default:
                // Same gate as variant 0.
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    ProfileManagementState profileManagementState2 = this.state;
                    String str3 = profileManagementState2.username;
                    String str4 = profileManagementState2.selectedAvatar;
                    List list2 = profileManagementState2.avatars;
                    ProfileManagementState.UserNameError userNameError2 = profileManagementState2.userNameValidationError;
                    String userNameErrorText2;
                    if (userNameError2 != null) {
                        UiUtilsKt.userNameErrorText(userNameError2);
                        userNameErrorText2 = "Display name must be 1 \u2014 36 characters long.";
                    } else {
                        userNameErrorText2 = null;
                    }
                    Function1 function1 = this.onEdit;
                    Function1 function12 = this.onDismiss;
                    // The values are start, top, end and bottom in dp: 20 on each side, 6 on top
                    // and 134 at the bottom.
                    PaddingValuesImpl paddingValues = new PaddingValuesImpl(20.0f, 6.0f, 20.0f, 134.0f);
                    // SizeKt.v is given Modifier.Companion.b with the values 0, 598 and 1.
                    Modifier modifier = SizeKt.v(Modifier.Companion.b, 0.0f, 598.0f, 1);
                    // Unlike variant 0, padding and the modifier are passed as separate arguments,
                    // followed by the composer and the flags.
                    EditProfileWelcomeScreenKt.ProfileGrid(str3, str4, list2, userNameErrorText2, function1, function12, paddingValues, modifier, gapComposer, 12582912);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Supplies one of two composable bodies, chosen by an integer variant, that both read a Compose
 * State. Variant 0 draws a send icon tinted from the bug-reporting color scheme, picking the
 * primary color when the Boolean state is true and the secondary color otherwise. Any other
 * variant shows an editable avatar whose image address is a fixed prefix joined with the user's
 * avatar path. Both bodies run their drawing only when the composer's S call returns true and call
 * V otherwise.
 */
package unnamed;

import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import com.peltador.android.bugreporting.ui.theme.BugReportingUIColors;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColorsKt;
import com.peltador.android.profilemanagement.components.AvatarKt;
import com.peltador.android.subauth.core.database.userdata.UserData;
import com.peltador.games.core.activity.MainActivity;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    /**
     * Any value other than 0 selects the avatar body.
     */
    public final int variant;
    /**
     * Holds a Boolean for variant 0 and a nullable UserData for the avatar variant, so it must
     * match the variant it is paired with.
     */
    public final State state;

    public IconContent(State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        State state = this.state;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The low two bits of the int argument feed this flag, which is true unless
                    // they equal binary 10, so 2 gives false while 0, 1 and 3 give true.
                    boolean changed = (intValue & 3) != 2;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(intValue & 1, changed)) {
                        // Build and cache the send icon on first use
                        ImageVector sendIcon = SendKt.a;
                        // The vector lives in a shared static field, so it is built once and every
                        // later composition reuses the same instance.
                        if (sendIcon == null) {
                            // All path coordinates are laid out in the 24 by 24 viewport declared
                            // here.
                            ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Filled.Send", 24.0F,
                                    24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            EmptyList emptyList = VectorKt.a;
                            SolidColor fill = new SolidColor(Color.b);
                            PathBuilder path = new PathBuilder();
                            path.h(2.01F, 21.0F);
                            path.f(23.0F, 12.0F);
                            path.f(2.01F, 3.0F);
                            path.f(2.0F, 10.0F);
                            path.g(15.0F, 2.0F);
                            path.g(-15.0F, 2.0F);
                            path.a();
                            ImageVector.Builder.c(builder, path.a, fill);
                            sendIcon = builder.d();
                            SendKt.a = sendIcon;
                        }
                        long tint;
                        // Reading the state here makes the tint follow its value, and a null value
                        // would fail the unboxing.
                        if ((Boolean) state.getValue()) {
                            // Each branch passes its own integer key to b0 and closes with
                            // q(false), so the two tint reads stay separately keyed.
                            gapComposer.b0(1799144534);
                            tint = ((BugReportingUIColors) gapComposer.k(BugReportingUIColorsKt.LocalBugReportingColors)).primary;
                            gapComposer.q(false);
                        } else {
                            gapComposer.b0(1799260567);
                            tint = ((BugReportingUIColors) gapComposer.k(BugReportingUIColorsKt.LocalBugReportingColors)).secondary;
                            gapComposer.q(false);
                        }
                        IconKt.b(sendIcon, "Send", null, tint, gapComposer, 48, 4);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    int stable = MainActivity.$stable;
                    boolean changed = (intValue & 3) != 2;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(intValue & 1, changed)) {
                        UserData userData = (UserData) state.getValue();
                        String avatarPath;
                        // A missing user and a user without an avatar path both fall back to the
                        // empty string, leaving the address as the bare prefix.
                        if (userData == null || (avatarPath = userData.gamesAvatarIcon()) == null) {
                            avatarPath = "";
                        }
                        AvatarKt.EditableAvatar("https://avatar.example".concat(avatarPath), null, false, false, null, null,
                                null, gapComposer, 28080, 96);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

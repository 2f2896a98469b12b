/*
 * Turns a stored text and flag into a Compose content callback of the form (composer, changed)
 * that always returns Unit. The kind field, fixed at construction, selects the branch. Kind 0
 * calls CreateNewPasswordScreen with the text and flag. Every other kind calls EditableAvatar with
 * a modifier chain built from the constants 12 and 40. The default branch adds one more
 * PaddingKt.k step with 4.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.profilemanagement.components.AvatarKt;
import com.peltador.subauth.ui.ui.screens.regilite.CreateNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarComposable implements Function2 {
    public final int kind;
    public final String text;
    public final boolean flag;

    public AvatarComposable(String text, boolean flag, int kind, byte marker) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
    }

    public AvatarComposable(int kind, String text, boolean flag) {
        this.kind = 0;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                ((Number) changed).intValue();
                // The last argument handed to CreateNewPasswordScreen comes from
                // RecomposeScopeImplKt.a(1), a constant input that does not depend on the incoming
                // changed value.
                int updateChanged = RecomposeScopeImplKt.a(1);
                CreateNewPasswordScreenKt.CreateNewPasswordScreen(this.text, this.flag, currentComposer, updateChanged);
                return Unit.a;
            }
            case 1: {
                Composer currentComposer = (Composer) composer;
                // With changed = 2, 2 & 3 is 2, so skipGroup is false; with changed = 0 or 3 it is
                // true. That boolean and the low bit go to S, and its result decides between
                // drawing the avatar and calling V.
                boolean skipGroup = (((Number) changed).intValue() & 3) != 2;
                int unchanged = ((Number) changed).intValue() & 1;
                if (((GapComposer) currentComposer).S(unchanged, skipGroup)) {
                    Modifier modifier = SizeKt.o(PaddingKt.k(Modifier.Companion.b, 0.0f, 0.0f, 12.0f, 0.0f, 11), 40.0f);
                    AvatarKt.EditableAvatar(this.text, null, false, this.flag, null, modifier, null, currentComposer, 221616, 64);
                } else {
                    ((GapComposer) currentComposer).V();
                }
                return Unit.a;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                boolean skipGroup = (((Number) changed).intValue() & 3) != 2;
                int unchanged = ((Number) changed).intValue() & 1;
                if (((GapComposer) currentComposer).S(unchanged, skipGroup)) {
                    // Unlike kind 1, this modifier gets a second PaddingKt.k pass, with 4.0 in its
                    // fourth float slot and mask 7, before SizeKt.o applies 40. The two avatar
                    // branches differ only in this extra step.
                    Modifier modifier = PaddingKt.k(PaddingKt.k(Modifier.Companion.b, 0.0f, 0.0f, 12.0f, 0.0f, 11), 0.0f, 0.0f, 0.0f, 4.0f, 7);
                    modifier = SizeKt.o(modifier, 40.0f);
                    AvatarKt.EditableAvatar(this.text, null, false, this.flag, null, modifier, null, currentComposer, 221616, 64);
                } else {
                    ((GapComposer) currentComposer).V();
                }
                return Unit.a;
            }
        }
    }
}

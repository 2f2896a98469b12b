/*
 * Wraps three composable calls as a Function2 of Composer and changed flags, with kind fixed by
 * the constructor overload. Kind 0 shows EnablePushNotificationsDialog, kind 1 draws a text label
 * styled by a DropdownMenuStyle, and kind 2 calls Theme with composable content. target holds the
 * per-kind object (a Modifier, a style or content) and is cast back in the matching branch, so
 * kind and target's runtime type must agree.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.ads.core.ui.compose.theme.ThemeKt;
import com.peltador.android.comments.ui.theme.DropdownMenuStyle;
import com.peltador.android.comments.ui.view.dropdowns.KebabMenuKt;
import com.peltador.games.core.victoryDialog.components.EnablePushNotificationsDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedComposableLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int kind;
    public final int value;
    public final Object target;
    public final boolean flag;

    public ThemedComposableLambda(int value, DropdownMenuStyle style, boolean flag) {
        this.kind = 1;
        this.value = value;
        this.target = style;
        this.flag = flag;
    }

    /**
     * The third int is never read. value is passed to the dialog as its last argument, while the
     * changed flags are fixed at updateChangedFlags(7).
     */
    public ThemedComposableLambda(boolean flag, Modifier modifier, int unused, int value) {
        this.kind = 0;
        this.value = value;
        this.flag = flag;
        this.target = modifier;
    }

    public ThemedComposableLambda(boolean flag, ComposableLambdaImpl content, int value) {
        this.kind = 2;
        this.value = value;
        this.target = content;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                ((Integer) changedObj).intValue();
                EnablePushNotificationsDialogKt.EnablePushNotificationsDialog(this.flag, (Modifier) this.target, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(7), this.value);
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                List menuItems = KebabMenuKt.kebabMenuItems;
                DropdownMenuStyle dropdownMenuStyle = (DropdownMenuStyle) this.target;
                GapComposer gapComposer = (GapComposer) composer;
                // gapComposer.S receives the lowest changed bit and whether the low two bits
                // differ from 2. For example, changed = 2 gives false for the second argument.
                // When S returns false, the text is not emitted and skipToGroupEnd runs instead.
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    String text = StringResources_androidKt.c(gapComposer, this.value);
                    TextStyle textStyle = dropdownMenuStyle.textStyle;
                    // A true flag selects the style's colorDisabled and a false flag selects its
                    // color. The text style always comes from the same DropdownMenuStyle.
                    TextKt.b(text, null, this.flag ? dropdownMenuStyle.colorDisabled : dropdownMenuStyle.color, 0L, 0L, null, 0L, 3, false, 0, 0, textStyle, gapComposer, 0, 432, 59386);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) changedObj).intValue();
                // value is ORed with 1 and used as changed flags for Theme, so in this kind it
                // carries flags rather than data.
                ThemeKt.Theme(this.flag, (ComposableLambdaImpl) this.target, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1 | this.value));
                return Unit.INSTANCE;
        }
    }
}

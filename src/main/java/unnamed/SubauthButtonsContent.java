/*
 * Renders one of two sign-in buttons from captured text, secondary text, enabled flag, click
 * action and two flag integers. Which button is rendered is fixed by which constructor was used:
 * the one taking the strings first selects the call-to-action button, and the one taking the
 * leading flags first selects the SSO button. The second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.subauth.ui.ui.custom.SubauthComposeUIKt;
import com.peltador.subauth.ui.ui.widgets.SSOButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubauthButtonsContent implements Function2 {
    /**
     * 0 renders the SSO button, and any other value renders the call-to-action button.
     */
    public final int variant;
    public final int leadingFlags;
    public final String text;
    public final String secondaryText;
    public final boolean enabled;
    public final Function0 onClick;
    public final int trailingFlags;

    public SubauthButtonsContent(String text, String secondaryText, boolean enabled, Function0 onClick, int leadingFlags,
            int trailingFlags) {
        this.variant = 1;
        this.text = text;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.onClick = onClick;
        this.leadingFlags = leadingFlags;
        this.trailingFlags = trailingFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // For the SSO button only the trailing flags, with bit 0 set, go through
                    // updateChangedFlags, and the leading flags pass unchanged.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(trailingFlags | 1);
                    SSOButtonsKt.SSOButton(leadingFlags, changed, composer, this.text, secondaryText, onClick, enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // The call-to-action button reverses this, updating the leading flags and
                    // passing the trailing flags unchanged.
                    SubauthComposeUIKt.SubauthCtaButton(RecomposeScopeImplKt.updateChangedFlags(leadingFlags | 1), trailingFlags, composer,
                            this.text, secondaryText, onClick, enabled);
                    return Unit.INSTANCE;
                }
        }
    }

    public SubauthButtonsContent(int leadingFlags, String text, String secondaryText, boolean enabled, Function0 onClick,
            int trailingFlags) {
        this.variant = 0;
        this.leadingFlags = leadingFlags;
        this.text = text;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.onClick = onClick;
        this.trailingFlags = trailingFlags;
    }
}

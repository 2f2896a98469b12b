/*
 * Returns either whether a stored string is empty or a NavDeepLink built from that string,
 * depending on mode.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function0;

public final class DeepLinkAction implements Function0 {
    public final String value;
    public final int switching_field;

    public DeepLinkAction(String str, int i) {
        this.switching_field = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Mode 0 evaluates length lazily each time invoke runs; an empty string yields
                // true and any other yields false.
                return Boolean.valueOf(this.value.length() == 0);
            default:
                NavDeepLink.Builder builder = new NavDeepLink.Builder();
                builder.a = this.value;
                // Every mode other than 0 creates a fresh builder and link on each call.
                return new NavDeepLink(builder.a);
        }
    }
}

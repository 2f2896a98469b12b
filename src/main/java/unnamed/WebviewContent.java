/*
 * Composable content for a web view activity, built in two nested layers. Kind 0 wraps a kind 1
 * instance, built from the same url and activity, in PurrTheme. Kind 1 renders WebviewScreen for
 * the url with a callback built from the activity. In both kinds, when S returns false, V is
 * called and nothing is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.composeui.webview.WebviewScreenKt;
import com.peltador.subauth.ui.purr.ui.theme.ThemeKt;
import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WebviewContent implements Function2 {
    // 0 wraps the screen in the theme, 1 renders the web view screen itself
    public final int kind;
    public final String url;
    public final PurrUIWebViewActivity activity;

    public WebviewContent(String str, PurrUIWebViewActivity purrUIWebViewActivity, int i) {
        this.kind = i;
        this.url = str;
        this.activity = purrUIWebViewActivity;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int themeStability = PurrUIWebViewActivity.$stable;
                GapComposer gapComposer = (GapComposer) composer;
                if (!gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    gapComposer.V();
                } else {
                    // The nested instance reuses this url and activity, so the themed screen
                    // always shows the same page as its wrapper.
                    ThemeKt.PurrTheme(false, ComposableLambdaKt.b(-845230076, new WebviewContent(this.url, this.activity, 1), gapComposer), gapComposer, 48);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int screenStability = PurrUIWebViewActivity.$stable;
                GapComposer gapComposer2 = (GapComposer) composer2;
                boolean shouldCompose = gapComposer2.S(intValue2 & 1, (intValue2 & 3) != 2);
                PurrUIWebViewActivity purrUIWebViewActivity = this.activity;
                if (!shouldCompose) {
                    gapComposer2.V();
                } else {
                    // The callback is rebuilt when changed is true or when P returns the empty
                    // marker, so a different activity instance gets a callback built from that
                    // instance.
                    boolean changed = gapComposer2.i(purrUIWebViewActivity);
                    Object callback = gapComposer2.P();
                    if (changed || callback == Composer.Companion.a) {
                        // ActivityCallbackLambda variant 20 captures the activity, and
                        // WebviewScreen receives it as its second argument.
                        callback = new ActivityCallbackLambda(20, purrUIWebViewActivity);
                        gapComposer2.m0(callback);
                    }
                    // Only url and the callback are supplied here; every other screen argument is
                    // null or false.
                    WebviewScreenKt.WebviewScreen(this.url, (Function0) callback, null, null, false, null, null, null, null, gapComposer2, 0, 508);
                }
                return Unit.INSTANCE;
        }
    }
}

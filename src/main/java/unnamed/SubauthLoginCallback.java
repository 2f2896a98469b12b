/*
 * Forwards a two-argument callback into the login view model, with the selector fixed at
 * construction choosing the handler. Selectors 2, 3, 5 and any value outside 1 to 5 pass two
 * strings to handleAuthResult. Selector 4 passes them to handleSecondaryAuthResult. Selector 1
 * only sets webViewLoading to false.
 */
package unnamed;

import android.webkit.WebView;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubauthLoginCallback implements Function2 {
    public final SubauthLoginViewModel viewModel;
    public final int selector;

    public SubauthLoginCallback(SubauthLoginViewModel viewModel, int n) {
        this.selector = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SubauthLoginViewModel view = this.viewModel;
        switch (this.selector) {
            case 5: {
                Object object3 = object;
                Object object4 = object2;
                // Both arguments are null-checked before the handler runs, so a null throws
                // NullPointerException and the handler never receives it. A non-String argument
                // throws ClassCastException at the cast.
                object3.getClass();
                object4.getClass();
                view.handleAuthResult((String)object3, (String)object4);
                return Unit.INSTANCE;
            }
            case 4: {
                Object first = object;
                Object second = object2;
                first.getClass();
                second.getClass();
                view.handleSecondaryAuthResult((String)first, (String)second);
                return Unit.INSTANCE;
            }
            case 3: {
                Object object5 = object;
                Object object6 = object2;
                object5.getClass();
                object6.getClass();
                view.handleAuthResult((String)object5, (String)object6);
                return Unit.INSTANCE;
            }
            case 2: {
                Object object7 = object;
                Object object8 = object2;
                object7.getClass();
                object8.getClass();
                view.handleAuthResult((String)object7, (String)object8);
                return Unit.INSTANCE;
            }
            case 1: {
                WebView webView = (WebView)object;
                String url = (String)object2;
                Boolean bl = Boolean.FALSE;
                // A wrong argument type still throws in this case, because both casts run before
                // the flag is set.
                view.webViewLoading.setValue(bl);
                return Unit.INSTANCE;
            }
        }
        Object object9 = object;
        object9.getClass();
        object2.getClass();
        view.handleAuthResult((String)object9, (String)object2);
        return Unit.INSTANCE;
    }
}

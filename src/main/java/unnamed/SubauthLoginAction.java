/*
 * Zero-argument action that starts a login flow on the captured SubauthLoginViewModel for the
 * captured FragmentActivity. functionId 0 calls launchLoginFlow, and any other value calls
 * launchAlternateLoginFlow. Both return Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubauthLoginAction implements Function0 {
    public final int functionId;
    public final SubauthLoginViewModel viewModel;
    public final FragmentActivity activity;

    /**
     * The id comes last in the constructor, after the view model and the activity, while it is
     * stored first.
     */
    public SubauthLoginAction(SubauthLoginViewModel subauthLoginViewModel, FragmentActivity fragmentActivity, int i) {
        this.functionId = i;
        this.viewModel = subauthLoginViewModel;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.functionId;
        FragmentActivity fragmentActivity = this.activity;
        SubauthLoginViewModel subauthLoginViewModel = this.viewModel;
        // functionId selects which of the two view-model actions runs
        switch (i) {
            case 0:
                subauthLoginViewModel.launchLoginFlow(fragmentActivity);
                return Unit.INSTANCE;
            default:
                subauthLoginViewModel.launchAlternateLoginFlow(fragmentActivity);
                return Unit.INSTANCE;
        }
    }
}

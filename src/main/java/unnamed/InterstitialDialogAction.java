/*
 * Zero-argument action bound to an InterstitialDialog. functionId 0 returns the result of
 * HiltViewModelExtensions.a, applied to the dialog's default view-model creation extras and a new
 * ViewModelCreationCallback built from 9 and the dialog. Any other value may call a0 on the dialog
 * and returns Unit.
 */
package unnamed;

import com.peltador.android.ads.interstitial.manager.InterstitialDialogSettings;
import com.peltador.android.ads.interstitial.ui.InterstitialDialog;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialDialogAction implements Function0 {
    public final int functionId;
    public final InterstitialDialog dialog;

    public InterstitialDialogAction(InterstitialDialog interstitialDialog, int i) {
        this.functionId = i;
        this.dialog = interstitialDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.functionId;
        InterstitialDialog interstitialDialog = this.dialog;
        switch (i) {
            case 0:
                return HiltViewModelExtensions.a(interstitialDialog.getDefaultViewModelCreationExtras(), new ViewModelCreationCallback(9, interstitialDialog));
            default:
                // A null settings object leaves the dialog open, just as persistent being true
                // does. a0(false, false) runs only for non-null settings whose persistent flag is
                // false.
                InterstitialDialogSettings settings = interstitialDialog.settings;
                // Dismiss unless the settings keep the dialog open
                if (settings != null && !settings.persistent) {
                    interstitialDialog.a0(false, false);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Shows one of four fixed web pages for privacy settings through WebviewScreen, chosen by kind.
 * Every branch takes the same steps: take the Composer from the third argument, remember a
 * PrivacySettingsAction built from the view model and a per-page code, and pass it as the screen's
 * Function0 callback with the page address. The first, second and fourth arguments are not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import com.peltador.android.composeui.webview.WebviewScreenKt;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class PrivacyWebviewScreen implements Function4 {
    // Selects which privacy page this instance shows.
    public final int kind;
    public final PrivacySettingsViewModel viewModel;

    public PrivacyWebviewScreen(PrivacySettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each branch rebuilds its callback when its remembered slot still holds this value or
        // when the view model instance changed.
        Object empty = Composer.Companion.a;
        PrivacySettingsViewModel privacySettingsViewModel = this.viewModel;
        // Kinds 0, 1 and 2 select their own pages; 3 and every other value, negatives included,
        // fall to the default page.
        switch (this.kind) {
            case 0: {
                GapComposer composer = (GapComposer) (Composer) obj3;
                // Keyed on the view model instance only: a new view model gives a new callback,
                // while the same one keeps the remembered callback across recompositions.
                boolean changed = composer.changedInstance(privacySettingsViewModel);
                Object onBack = composer.rememberedValue();
                if (changed || onBack == empty) {
                    // The code passed with the view model differs per page: 5 here, 6 for kind 1,
                    // 4 for kind 2 and 2 for the default.
                    onBack = new PrivacySettingsAction(privacySettingsViewModel, 5);
                    composer.updateRememberedValue(onBack);
                }
                WebviewScreenKt.WebviewScreen("https://help.publisher.example/privacy-policy#california-privacy-notices-and-rights", (Function0) onBack, null, null, false, null, null, null, null, composer, 6, 508);
                return Unit.INSTANCE;
            }
            case 1: {
                GapComposer composer = (GapComposer) (Composer) obj3;
                boolean changed = composer.changedInstance(privacySettingsViewModel);
                Object onBack = composer.rememberedValue();
                if (changed || onBack == empty) {
                    onBack = new PrivacySettingsAction(privacySettingsViewModel, 6);
                    composer.updateRememberedValue(onBack);
                }
                WebviewScreenKt.WebviewScreen("https://help.publisher.example/hc/en-us/articles/privacy-policy", (Function0) onBack, null, null, false, null, null, null, null, composer, 6, 508);
                return Unit.INSTANCE;
            }
            case 2: {
                GapComposer composer = (GapComposer) (Composer) obj3;
                boolean changed = composer.changedInstance(privacySettingsViewModel);
                Object onBack = composer.rememberedValue();
                if (changed || onBack == empty) {
                    onBack = new PrivacySettingsAction(privacySettingsViewModel, 4);
                    composer.updateRememberedValue(onBack);
                }
                WebviewScreenKt.WebviewScreen("https://www.publisher.example/privacy", (Function0) onBack, null, null, false, null, null, null, null, composer, 6, 508);
                return Unit.INSTANCE;
            }
            default: {
                GapComposer composer = (GapComposer) (Composer) obj3;
                boolean changed = composer.changedInstance(privacySettingsViewModel);
                Object onBack = composer.rememberedValue();
                if (changed || onBack == empty) {
                    onBack = new PrivacySettingsAction(privacySettingsViewModel, 2);
                    composer.updateRememberedValue(onBack);
                }
                WebviewScreenKt.WebviewScreen("https://www.publisher.example/cookie-policy?gdpr-purr=true", (Function0) onBack, null, null, false, null, null, null, null, composer, 6, 508);
                return Unit.INSTANCE;
            }
        }
    }
}

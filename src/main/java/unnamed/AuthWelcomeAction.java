/*
 * Records analytics on a welcome view model and then runs a callback, as a no-argument action.
 * Variant 0 tracks a login auth source and a login collection CTA. Any other variant tracks only a
 * register auth source.
 */
package unnamed;

import com.peltador.games.features.welcomemoment.PuzzleWelcomeViewModel;
import com.peltador.games.integrations.et2.compose.AuthSource;
import com.peltador.games.integrations.et2.compose.CollectionCtaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthWelcomeAction implements Function0 {

    public final int variant;
    public final PuzzleWelcomeViewModel viewModel;
    public final Function0 callback;

    public AuthWelcomeAction(PuzzleWelcomeViewModel viewModel, Function0 callback, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Function0 function0 = this.callback;
        PuzzleWelcomeViewModel vm = this.viewModel;
        // Both branches record tracking before they invoke the callback. An exception thrown by
        // the callback therefore cannot skip the tracking calls, and the method always returns
        // Unit after the callback finishes.
        switch (i) {
            case 0:
                vm.trackAuthSource(AuthSource.Login);
                vm.trackCollectionCta(CollectionCtaType.Login);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                vm.trackAuthSource(AuthSource.Register);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}

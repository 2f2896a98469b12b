/*
 * Runs one of two welcome-screen button actions: each sends an interaction event through the view
 * model's event sender scope, then invokes the stored onClick. Mode 0 reports the create-account
 * element and any other mode reports log-in. Both use the welcome module name and the
 * games-app-friends value.
 */
package unnamed;

import com.peltador.android.eventtracker.EventElement;
import com.peltador.android.eventtracker.EventModule;
import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope;
import com.peltador.games.features.friends.screens.profile.WelcomeProfileManagementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeProfileButtonAction implements Function0 {
    public final int mode;
    public final WelcomeProfileManagementViewModel viewModel;
    public final Function0 onClick;

    public WelcomeProfileButtonAction(WelcomeProfileManagementViewModel welcomeProfileManagementViewModel, Function0 function0, int i) {
        this.mode = i;
        this.viewModel = welcomeProfileManagementViewModel;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Function0 function0 = this.onClick;
        WelcomeProfileManagementViewModel welcomeProfileManagementViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The event is sent before onClick runs, so an exception from onClick does not
                // prevent it from being sent.
                ET2PageScope.send(welcomeProfileManagementViewModel.eventSender.scope, new EventSubject.Interaction(), new EventModule(null, null, "welcome", new EventElement("create-account", "games-app-friends", 54), null, null, 891), null, null, 12);
                function0.invoke();
                return unit;
            default:
                ET2PageScope.send(welcomeProfileManagementViewModel.eventSender.scope, new EventSubject.Interaction(), new EventModule(null, null, "welcome", new EventElement("log-in", "games-app-friends", 54), null, null, 891), null, null, 12);
                function0.invoke();
                return unit;
        }
    }
}

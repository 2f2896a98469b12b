/*
 * Handles a tap on one of two entry points on the Me tab, as a no-argument callback. Each run
 * sends an interaction event through the view model's event sender scope, navigates to the Subauth
 * LOGIN route, and then calls triggerPostRegiOffer with the captured context, in that order. Kind
 * 0 labels the event create-account and passes SwitchDispatchLambda(4) to navigate. Any other kind
 * labels it log-in and passes SwitchDispatchLambda(3).
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;

import com.peltador.android.eventtracker.EventElement;
import com.peltador.android.eventtracker.EventModule;
import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.features.me.MeTabViewModel;
import com.peltador.games.navigation.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MeTabActionLambda implements Function0 {
    public final int kind;
    public final MeTabViewModel viewModel;
    public final NavHostController navController;
    /**
     * Handed to triggerPostRegiOffer after navigation has been requested.
     */
    public final Context context;

    public MeTabActionLambda(MeTabViewModel meTabViewModel, NavHostController navHostController, Context context, int i) {
        this.kind = i;
        this.viewModel = meTabViewModel;
        this.navController = navHostController;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MeTabViewModel meTabViewModel = this.viewModel;
                ET2Scope eT2Scope = meTabViewModel.eventSender.scope;
                EventSubject.Interaction interaction = new EventSubject.Interaction();
                // The element name is the only event field that differs between the kinds; the
                // page name and the welcome module label are shared.
                EventElement eventElement = new EventElement("create-account", "games-app-me", 54);
                ET2PageScope.sendEvent(eT2Scope, interaction, new EventModule(null, null, "welcome", eventElement, null, null, 891), null, null, 12);
                // Both kinds open the same route; only the lambda given to navigate differs.
                this.navController.navigate(Routes.Subauth.LOGIN.getRoute(), new SwitchDispatchLambda(4));
                meTabViewModel.triggerPostRegiOffer(this.context);
                return Unit.INSTANCE;
            default:
                MeTabViewModel meTabViewModel2 = this.viewModel;
                ET2Scope eT2Scope2 = meTabViewModel2.eventSender.scope;
                EventSubject.Interaction interaction2 = new EventSubject.Interaction();
                EventElement eventElement2 = new EventElement("log-in", "games-app-me", 54);
                ET2PageScope.sendEvent(eT2Scope2, interaction2, new EventModule(null, null, "welcome", eventElement2, null, null, 891), null, null, 12);
                this.navController.navigate(Routes.Subauth.LOGIN.getRoute(), new SwitchDispatchLambda(3));
                meTabViewModel2.triggerPostRegiOffer(this.context);
                return Unit.INSTANCE;
        }
    }
}

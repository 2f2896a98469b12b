/*
 * Both variants read the view model's selected date and game type when invoked, not when
 * constructed, so the event reflects the current selection. Variant 0 names the event element
 * "subscribe" and any other variant "manage-friends". Apart from that and the order of two local
 * reads, the branches match. The event is sent through the sender's et2Scope before the callback
 * runs, so a throw while building or sending it skips the callback.
 */
package unnamed;

import com.peltador.android.eventtracker.EventElement;
import com.peltador.android.eventtracker.EventModule;
import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType;
import com.peltador.games.features.friends.screens.leaderboard.FriendsTabViewModel;
import com.peltador.games.features.friends.screens.leaderboard.FriendsTabViewModelKt;
import com.peltador.games.integrations.et2.compose.FriendsEventSender;
import com.peltador.games.integrations.et2.compose.FriendsEventSenderKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// sends a friends-tab interaction event, then runs the click callback
public final class FriendsTabEventLambda implements Function0 {
    public final int variant;
    public final FriendsTabViewModel $viewModel;
    public final Function0<Unit> $onClick;

    public FriendsTabEventLambda(FriendsTabViewModel friendsTabViewModel, Function0<Unit> onClick, int i) {
        this.variant = i;
        this.$viewModel = friendsTabViewModel;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case(0): {
                FriendsEventSender eventSender = this.$viewModel.friendsEventSender;
                // The state value is cast to LocalDate, so a value of any other type fails here
                // before anything is sent.
                LocalDate selectedDate = (LocalDate) this.$viewModel.selectedDate.getValue();
                // The selected LeaderboardGameType is mapped to the sender's Game type, whose
                // getEventName fills the module's game field.
                FriendsEventSender.Game game = FriendsTabViewModelKt.toGame((LeaderboardGameType) this.$viewModel.selectedGameType.getValue());
                ET2Scope scope = eventSender.et2Scope;
                EventSubject.Interaction interaction = new EventSubject.Interaction();
                // The element is named "subscribe" under the "games-app-friends" section.
                EventElement element = new EventElement("subscribe", "games-app-friends", 54);
                String date = FriendsEventSenderKt.formatDate(selectedDate);
                String gameName = game.getEventName();
                // The formatted date and the game name fill the EventModule around the element.
                ET2PageScope.sendEvent(scope, interaction, new EventModule(date, null, gameName, element, null, null, 890), null, null, 12);
                // Reached only if sending returns normally, so the callback runs after the event
                // for each invoke.
                this.$onClick.invoke();
                return Unit.INSTANCE;
            }
            default: {
                FriendsEventSender eventSender = this.$viewModel.friendsEventSender;
                LocalDate selectedDate = (LocalDate) this.$viewModel.selectedDate.getValue();
                FriendsEventSender.Game game = FriendsTabViewModelKt.toGame((LeaderboardGameType) this.$viewModel.selectedGameType.getValue());
                ET2Scope scope = eventSender.et2Scope;
                EventSubject.Interaction interaction = new EventSubject.Interaction();
                // Same section as variant 0, but the element is named "manage-friends". Every
                // variant value other than 0 lands in this branch.
                EventElement element = new EventElement("manage-friends", "games-app-friends", 54);
                String gameName = game.getEventName();
                String date = FriendsEventSenderKt.formatDate(selectedDate);
                ET2PageScope.sendEvent(scope, interaction, new EventModule(date, null, gameName, element, null, null, 890), null, null, 12);
                this.$onClick.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

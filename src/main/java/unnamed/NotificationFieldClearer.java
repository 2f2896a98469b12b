/*
 * Builds a callback that blanks one text field in a push-notification developer-settings State and
 * reports the result through onStateChange. kind is fixed at construction and chooses the field.
 * Each invoke derives a new State with State.copy$default, passes it on and returns Unit.
 */
package unnamed;

import com.peltador.android.internal.pushmessaging.devsettings.State;
import com.peltador.android.internal.pushmessaging.model.NYTNotification;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationFieldClearer implements Function0 {
    public final int kind;
    public final Function1 onStateChange;
    /**
     * Captured once, so every invoke edits this same snapshot rather than any State that
     * onStateChange produced later.
     */
    public final State state;

    public NotificationFieldClearer(Function1 onStateChange, State state, int kind) {
        this.kind = kind;
        this.onStateChange = onStateChange;
        this.state = state;
    }

    // Kind 0 clears the third state value, kind 1 clears the chosen notification's message,
    // any other kind clears its title.
    @Override
    public final Object invoke() {
        Map map;
        int i = this.kind;
        Function1 onStateChange = this.onStateChange;
        State state = this.state;
        switch (i) {
            case 0:
                // In the mask 7, bits 0 to 2 are set, so the first three parameters keep their
                // current values and only the fourth, the empty string, is applied.
                onStateChange.invoke(State.copy$default(state, null, null, "", 7));
                break;
            case 1:
                Map notificationMap = state.notificationMap;
                Map updated = MapsKt.r(notificationMap);
                String choice = state.choice;
                // If choice has no entry, title is null here and the data map below falls back to
                // MapsKt.b(), so an entry is still written for choice.
                NYTNotification notification = (NYTNotification) notificationMap.get(choice);
                String title = notification != null ? notification.title : null;
                NYTNotification notification2 = (NYTNotification) notificationMap.get(choice);
                if (notification2 == null || (map = notification2.data) == null) {
                    map = MapsKt.b();
                }
                updated.put(choice, new NYTNotification("", title, map));
                // Mask 14 sets bits 1 to 3, so only the first parameter, the rebuilt map, replaces
                // the old one.
                onStateChange.invoke(State.copy$default(state, MapsKt.o(updated), null, null, 14));
                break;
            default:
                Map notificationMap2 = state.notificationMap;
                Map updated2 = MapsKt.r(notificationMap2);
                String choice2 = state.choice;
                NYTNotification notification3 = (NYTNotification) notificationMap2.get(choice2);
                String message = notification3 != null ? notification3.message : null;
                NYTNotification notification4 = (NYTNotification) notificationMap2.get(choice2);
                Map map2 = notification4 == null || (map = notification4.data) == null ? MapsKt.b() : map;
                updated2.put(choice2, new NYTNotification(message, "", map2));
                onStateChange.invoke(State.copy$default(state, MapsKt.o(updated2), null, null, 14));
                break;
        }
        return Unit.INSTANCE;
    }
}

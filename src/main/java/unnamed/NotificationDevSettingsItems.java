/*
 * Serves two roles on a notification developer-settings screen, and the constructor used decides
 * which. The (State, Context, Function1) constructor sets kind 0, and the (State, Function1,
 * Context) constructor sets kind 1. Kind 0 checks a proposed data key against the notification
 * selected by state.selectedKey. If the key passes, kind 0 hands state.commitNewDataField() to
 * onStateChange and returns true. Kind 1 adds list items to a LazyListScope for that
 * notification's title, body and each data entry, plus a row for a pending new data field.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragmentKt$NotificationItems$lambda$0$0$0$2$$inlined$items$default$2;
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragmentKt$NotificationItems$lambda$0$0$0$2$$inlined$items$default$3;
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragmentKt$NotificationItems$lambda$0$0$0$2$$inlined$items$default$4;
import com.peltador.android.internal.pushmessaging.devsettings.State;
import com.peltador.android.internal.pushmessaging.model.NYTNotification;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class NotificationDevSettingsItems implements Function1 {
    public final int kind;
    public final Context context;
    public final Function1 onStateChange;
    public final State state;

    public NotificationDevSettingsItems(State state, Context context, Function1 function1) {
        this.kind = 0;
        this.state = state;
        this.context = context;
        this.onStateChange = function1;
    }

    /**
     * Only the parameter order differs from the other constructor, and that order alone decides
     * kind.
     */
    public NotificationDevSettingsItems(State state, Function1 function1, Context context) {
        this.kind = 1;
        this.state = state;
        this.onStateChange = function1;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Map map;
        int kind = this.kind;
        boolean accepted = false;
        Function1 function1 = this.onStateChange;
        Context context = this.context;
        State state = this.state;
        switch (kind) {
            case 0:
                String str = (String) arg;
                NYTNotification notification = (NYTNotification) state.notifications.get(state.selectedKey);
                // A key already present in the selected notification's data is refused with a
                // short toast, and false is returned. When no notification is selected or its data
                // is null, this check is skipped.
                if (notification != null && (map = notification.data) != null && map.containsKey(str)) {
                    Toast.makeText(context, "Duplicate key", 0).show();
                } else if (str != null && !new Regex("[a-zA-Z.]+").g(str)) {
                    Toast.makeText(context, "Invalid key. Stick to /[a-zA-Z.]+/", 0).show();
                } else {
                    // This is the only branch that calls onStateChange and the only one that
                    // returns true.
                    function1.invoke(state.commitNewDataField());
                    accepted = true;
                }
                return Boolean.valueOf(accepted);
            default:
                // Each section is added only when its value is non-null. Title and body each
                // become one item through LazyListScope.a, and the data map becomes one item per
                // entry.
                LazyListScope lazyListScope = (LazyListScope) arg;
                NYTNotification notification2 = (NYTNotification) state.notifications.get(state.selectedKey);
                if (notification2 != null) {
                    String title = notification2.title;
                    if (title != null) {
                        LazyListScope.a(lazyListScope, null, new ComposableLambdaImpl(new NotificationSettingRowLambda(state, function1, title, 0), true, -2020053461), 3);
                    }
                }
                // The selected notification is looked up again for each section. A missing
                // selection therefore skips title, body and data but still allows the new-field
                // row.
                NYTNotification notification3 = (NYTNotification) state.notifications.get(state.selectedKey);
                if (notification3 != null) {
                    String body = notification3.body;
                    if (body != null) {
                        LazyListScope.a(lazyListScope, null, new ComposableLambdaImpl(new NotificationSettingRowLambda(state, function1, body, 1), true, 444373204), 3);
                    }
                }
                NYTNotification notification4 = (NYTNotification) state.notifications.get(state.selectedKey);
                if (notification4 != null && notification4.data != null) {
                    Map data = notification4.data;
                    NavigationSelectorLambda navigationSelectorLambda = new NavigationSelectorLambda(10);
                    // data.entrySet() is passed through CollectionsKt.y0. The size of the result
                    // is the item count given to j, and the same list is shared by the key, type
                    // and content callbacks.
                    List entries = CollectionsKt.y0(data.entrySet());
                    ((LazyListIntervalContent) lazyListScope).j(entries.size(), new NotificationDevSettingFragmentKt$NotificationItems$lambda$0$0$0$2$$inlined$items$default$2(navigationSelectorLambda, entries), new NotificationDevSettingFragmentKt$NotificationItems$lambda$0$0$0$2$$inlined$items$default$3(entries), new ComposableLambdaImpl(new NotificationDevSettingFragmentKt$NotificationItems$lambda$0$0$0$2$$inlined$items$default$4(entries, state, function1), true, 802480018));
                }
                // The new-field row appears only while state.newDataField is non-null, and it is
                // the only row that receives the Context.
                if (state.newDataField != null) {
                    LazyListScope.a(lazyListScope, null, new ComposableLambdaImpl(new NotificationSettingLambda(function1, state, context), true, 319481360), 3);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs one of six deferred UI actions, chosen by kind, on a captured object and boolean. Kinds 0
 * to 2 perform their action only when the boolean is true: invoke a function, emit Unit to a
 * text-input adapter's flow, or pass a FocusRequester to FocusRequester.a. Kind 3 tracks analytics
 * with the boolean, and kind 4 passes its negation to a window-insets controller. The default kind
 * returns a Boolean instead of Unit. The two constructors differ only in argument order and set
 * the same three fields.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.peltador.android.growthui.landingpage.LandingPageActivity;
import com.peltador.android.growthui.landingpage.LandingPageKt;
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object action;
    public final boolean keepOpen;

    public DeferredAction(boolean keepOpen, Object action, int ordinal) {
        this.kind = ordinal;
        this.keepOpen = keepOpen;
        this.action = action;
    }

    public DeferredAction(Object action, boolean keepOpen, int ordinal) {
        this.kind = ordinal;
        this.action = action;
        this.keepOpen = keepOpen;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Only the default branch can clear this; all other branches ignore it.
        boolean flag = true;
        Object obj = this.action;
        boolean condition = this.keepOpen;
        switch (kind) {
            case 0: {
                Function0 action = (Function0) obj;
                ContextMenuColors colors = ContextMenuUiKt.a;
                if (condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The cast to the Android adapter assumes that implementation; another
                // LegacyPlatformTextInputServiceAdapter would throw ClassCastException.
                LegacyPlatformTextInputServiceAdapter config = (LegacyPlatformTextInputServiceAdapter) obj;
                if (condition) {
                    AndroidLegacyPlatformTextInputServiceAdapter adapter = (AndroidLegacyPlatformTextInputServiceAdapter) config;
                    MutableSharedFlow flow = adapter.j();
                    // A null flow from j() means nothing is emitted, which is not an error.
                    if (flow != null) {
                        Unit unit = Unit.INSTANCE;
                        SharedFlowImpl sharedFlow = (SharedFlowImpl) flow;
                        sharedFlow.a(unit);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FocusRequester tag = (FocusRequester) obj;
                if (condition) {
                    FocusRequester.a(tag);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LandingPageAnalytics context = (LandingPageAnalytics) obj;
                int mode = LandingPageActivity.$stable;
                // Unlike kinds 0 to 2, this passes the boolean on instead of using it as a guard.
                context.track(condition);
                return Unit.INSTANCE;
            }
            case 4: {
                View container = (View) obj;
                int alpha = LandingPageKt.columnCount;
                WindowInsetsControllerCompat appearance = ViewCompat.n(container);
                // ViewCompat.n may return null, and then the view is left unchanged.
                if (appearance != null) {
                    // The negated flag goes to both d and c, so keepOpen true passes false to
                    // each.
                    boolean flag2 = !condition;
                    appearance.d(flag2);
                    appearance.c(flag2);
                }
                return Unit.INSTANCE;
            }
            default: {
                PullRefreshState labelProvider = (PullRefreshState) obj;
                RoundedCornerShape container = PullRefreshIndicatorKt.a;
                // The result is true when keepOpen is true or the float state is above 0.5; for
                // example, 0.3 with keepOpen false gives false, and exactly 0.5 also gives false.
                if (!condition && !(((SnapshotMutableFloatStateImpl) labelProvider.e).i() > 0.5f)) {
                    flag = false;
                }
                return Boolean.valueOf(flag);
            }
        }
    }
}

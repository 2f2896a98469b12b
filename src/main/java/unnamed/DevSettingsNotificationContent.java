/*
 * Draws the notification dev-settings screen as one of two composable bodies chosen by the variant
 * field. Variant 0 draws the app bar from DevSettingsAppBarComposableKt, giving it a back callback
 * built around the fragment and, as content, a second instance made with the other constructor.
 * That second instance, variant 1, counts the keys of the shared state's notification map and
 * draws a box holding a button plus, when there is more than one key, a dropdown menu. Both
 * variants pass on the same state, the same showMenu boolean state and the same fragment, so the
 * button callback, the menu's expanded value and its dismiss callback all use one flag.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.devsettings.home.composables.DevSettingsAppBarComposableKt;
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DevSettingsNotificationContent implements Function2 {
    /**
     * Fixed by the constructor that was used: the first sets 0 and the second 1. invoke treats 0
     * as the app-bar body and every other value as the box-and-menu body.
     */
    public final int variant;
    public final State stateHolder;
    /**
     * Read as a Boolean for the menu's expanded value in variant 1, and handed to the button,
     * dismiss and menu-item lambdas.
     */
    public final MutableState showMenu;
    public final NotificationDevSettingFragment fragment;

    /**
     * Argument order alone selects the variant: the fragment first gives 0, the state first gives
     * 1.
     */
    public DevSettingsNotificationContent(NotificationDevSettingFragment notificationDevSettingFragment, MutableState state, MutableState mutableState) {
        this.variant = 0;
        this.fragment = notificationDevSettingFragment;
        this.stateHolder = state;
        this.showMenu = mutableState;
    }

    /**
     * Variant 0 calls this with its own state, flag and fragment, so both bodies see the same
     * objects.
     */
    public DevSettingsNotificationContent(State state, MutableState mutableState, NotificationDevSettingFragment notificationDevSettingFragment) {
        this.variant = 1;
        this.stateHolder = state;
        this.showMenu = mutableState;
        this.fragment = notificationDevSettingFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        int i = this.variant;
        // Marker compared against the results of P(); when they are equal, a fresh callback is
        // made and handed to m0.
        Object emptySlot = Composer.Companion.a;
        NotificationDevSettingFragment notificationDevSettingFragment = this.fragment;
        MutableState mutableState = this.showMenu;
        State state = this.stateHolder;
        boolean defaultFlag = false;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bits 0 and 1 of the incoming int decide whether to draw. For 2 (binary 10), 2&3
                // is 2, so shouldCompose is false, while 3 or 0 give true; bit 0 goes on as
                // changedFlags. When S returns false, V is called and the body is skipped.
                boolean shouldCompose = (intValue & 3) != 2 ? true : defaultFlag;
                int changedFlags = 1 & intValue;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changedFlags, shouldCompose)) {
                    boolean changedFragment = gapComposer.i(notificationDevSettingFragment);
                    Object onBack = gapComposer.P();
                    // The back callback is rebuilt only when i reports a change for the fragment
                    // or the value read equals the empty marker; otherwise the earlier
                    // ActivityCallbackLambda object is reused.
                    if (changedFragment || onBack == emptySlot) {
                        onBack = new ActivityCallbackLambda(7, notificationDevSettingFragment);
                        gapComposer.m0(onBack);
                    }
                    // The content slot wraps a new variant-1 instance built from this instance's
                    // state, flag and fragment, so the menu body is drawn inside the app bar.
                    DevSettingsAppBarComposableKt.a((Function0) onBack, ComposableLambdaKt.b(-547490135, new DevSettingsNotificationContent(state, mutableState, notificationDevSettingFragment), gapComposer), null, null, gapComposer, 48, 12);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean shouldCompose = (intValue & 3) != 2;
                int changedFlags = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changedFlags, shouldCompose)) {
                    boolean hasMultiple;
                    // More than one key enables the menu. A map with two keys gives size 2 and
                    // true, while one key or an empty map gives false and only the button is
                    // drawn.
                    if (((com.peltador.android.internal.pushmessaging.devsettings.State) state.getValue()).notificationMap.keySet().size() > 1) {
                        hasMultiple = true;
                    } else {
                        hasMultiple = false;
                    }
                    // The measure policy, local map, key hash and modifier are gathered first.
                    // Then f0 runs, followed by either l with ComposeUiNode.Companion.b or p0
                    // depending on the S field, and the five Updater calls come after.
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
                    int compositeKeyHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap = gapComposer.m();
                    Modifier modifier = ComposedModifierKt.d(gapComposer, Modifier.Companion.b);
                    ComposeUiNode.j.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(function0);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, modifier, ComposeUiNode.Companion.d);
                    // The click callback is rebuilt whenever h reports a change in hasMultiple or
                    // nothing was stored, since hasMultiple is one of ToggleStateFunction0's
                    // constructor arguments.
                    boolean changedHasMultiple = gapComposer.h(hasMultiple);
                    Object cachedClick = gapComposer.P();
                    if (changedHasMultiple || cachedClick == emptySlot) {
                        ToggleStateFunction0 toggleStateFunction0 = new ToggleStateFunction0(hasMultiple, mutableState, 0);
                        gapComposer.m0(toggleStateFunction0);
                        obj3 = toggleStateFunction0;
                    } else {
                        obj3 = cachedClick;
                    }
                    // The button's label lambda gets hasMultiple, state and the showMenu flag.
                    ButtonKt.a((Function0) obj3, null, false, null, null, null, null, null, null, ComposableLambdaKt.b(584882035, new ComposeSlotLambda(hasMultiple, state, mutableState, 2), gapComposer), gapComposer, 805306368, 510);
                    // Each branch calls b0 with its own key and then q(false), so both paths make
                    // one matched pair of calls before the closing q(true).
                    if (hasMultiple) {
                        gapComposer.b0(-1176268101);
                        boolean expanded = ((Boolean) mutableState.getValue()).booleanValue();
                        Object onDismiss = gapComposer.P();
                        // The dismiss callback takes only mutableState, so it is created once when
                        // the marker is seen and then reused without a change check.
                        if (onDismiss == emptySlot) {
                            onDismiss = new FlagToggler(15, mutableState);
                            gapComposer.m0(onDismiss);
                        }
                        // The menu items lambda gets state, fragment and flag. The expanded value
                        // is read fresh from mutableState on every pass.
                        AndroidMenu_androidKt.a(expanded, (Function0) onDismiss, null, 0L, null, null, ComposableLambdaKt.b(-1691505515, new MenuItemsContent(state, notificationDevSettingFragment, mutableState, 10), gapComposer), gapComposer, 1572912, 60);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(-1175433953);
                        gapComposer.q(false);
                    }
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            }
        }
    }
}

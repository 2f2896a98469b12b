/*
 * Adapts one stored Function1 into a two-argument Kotlin callback whose behaviour depends on the
 * kind number fixed at construction. Kinds 1 to 4 and 9 and above null-check their arguments, wrap
 * them in a home-screen or comment event, pass that event to the callback and return Unit. Kinds 7
 * and 8 pass an argument through directly. Kinds 5 and 6 instead return whatever the callback
 * gives back, cast to GridItemSpan or ThresholdConfig. Kind 0 takes a Composer and an int and
 * draws a push-notification mockup whose size-change listener is built around the callback.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.material.DismissDirection;
import androidx.compose.material.DismissValue;
import androidx.compose.material.ThresholdConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import com.peltador.games.common.CrosswordType;
import com.peltador.games.core.victoryDialog.components.EnablePushNotificationsDialogKt;
import com.peltador.games.features.comments.view.CommentUiAction;
import com.peltador.games.features.home.models.GamesHomeEvent;
import com.peltador.games.features.home.models.HeadlineCardUIModel;
import com.peltador.games.features.home.models.HeadlineCardsState;
import com.peltador.games.features.home.models.interaction.ArchiveInteraction;
import com.peltador.games.features.home.models.interaction.HomeInteractionRegion;
import com.peltador.games.features.home.models.interaction.PacksInteraction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances never change: kind and callback are set once in the constructor, and every invoke call
 * dispatches on that same kind.
 */
public final class ActionLambdas implements Function2 {
    /**
     * Picks the switch arm in invoke: 0 to 10 have arms of their own, and any other value,
     * negative ones included, goes to the default arm, which builds a comment reply.
     */
    public final int kind;
    public final Function1 callback;

    public ActionLambdas(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer snapshot = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The int's lowest bit is the first argument and (value & 3) != 2 is the second,
                // so 2 gives 0 and false while 3 gives 1 and true. When the call returns false,
                // control goes to the else branch and the mockup is not drawn.
                if (((GapComposer) snapshot).S(intValue & 1, (intValue & 3) != 2)) {
                    final Function1 function1 = this.callback;
                    // A new CallbackForwarder of kind 11 is created, and handed to m0, only when g
                    // returns true or P returns the Composer.Companion.a marker. Otherwise the
                    // object P returned is used as is, so repeated calls with the same callback
                    // keep one forwarder.
                    boolean changed = ((GapComposer) snapshot).g(this.callback);
                    Object remembered = ((GapComposer) snapshot).P();
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new CallbackForwarder(function1, 11);
                        ((GapComposer) snapshot).m0(remembered);
                    }
                    // The first argument is false, and the modifier is Modifier.Companion.b plus
                    // an onSizeChanged listener set to the remembered forwarder, so size changes
                    // reach CallbackForwarder rather than the callback directly.
                    EnablePushNotificationsDialogKt.PushNotificationMockup(false, OnRemeasuredModifierKt.onSizeChanged(Modifier.Companion.b, (Function1) remembered), snapshot, 6, 0);
                } else {
                    ((GapComposer) snapshot).V();
                }
                return Unit.INSTANCE;
            case 1:
                HeadlineCardsState state = (HeadlineCardsState) obj;
                HeadlineCardUIModel item = (HeadlineCardUIModel) obj2;
                // getClass() on each argument serves as a null check: a null state or item throws
                // NullPointerException before any event is sent.
                state.getClass();
                item.getClass();
                this.callback.invoke(new GamesHomeEvent.HeadlineCardsEvent.HeadlineCardClicked(state, item));
                return Unit.INSTANCE;
            case 2:
                HeadlineCardsState state2 = (HeadlineCardsState) obj;
                HeadlineCardUIModel item2 = (HeadlineCardUIModel) obj2;
                state2.getClass();
                item2.getClass();
                // Same inputs and checks as kind 1, but the event is HeadlineCardShown instead of
                // HeadlineCardClicked.
                this.callback.invoke(new GamesHomeEvent.HeadlineCardsEvent.HeadlineCardShown(state2, item2));
                return Unit.INSTANCE;
            case 3:
                // Kind 3 receives the region first and the crossword type second, while the
                // ArchiveInteraction constructor takes them the other way round. Kind 4 receives
                // them already in constructor order.
                HomeInteractionRegion region = (HomeInteractionRegion) obj;
                CrosswordType crosswordType = (CrosswordType) obj2;
                region.getClass();
                crosswordType.getClass();
                this.callback.invoke(new ArchiveInteraction.CrosswordFamilyInteraction(crosswordType, region));
                return Unit.INSTANCE;
            case 4:
                CrosswordType crosswordType2 = (CrosswordType) obj;
                HomeInteractionRegion region2 = (HomeInteractionRegion) obj2;
                crosswordType2.getClass();
                region2.getClass();
                this.callback.invoke(new PacksInteraction.CrosswordFamilyInteraction(crosswordType2, region2));
                return Unit.INSTANCE;
            case 5:
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) obj;
                ((Number) obj2).intValue();
                // The second argument is unboxed but not used; the span comes from the callback,
                // given only the scope. The cast throws ClassCastException if the callback returns
                // anything but a GridItemSpan.
                return (GridItemSpan) this.callback.invoke(scope);
            case 6:
                DismissValue oldValue = (DismissValue) obj;
                DismissValue newValue = (DismissValue) obj2;
                // direction stays null unless a pair below matches. Equal values map on their own:
                // DismissedToEnd gives StartToEnd and DismissedToStart gives EndToStart. A move to
                // or from Default takes the direction of the non-Default side, so Default to
                // DismissedToStart gives EndToStart, and DismissedToEnd to Default gives
                // StartToEnd.
                DismissDirection direction = null;
                if (oldValue != newValue || oldValue != DismissValue.Default) {
                    if (oldValue == newValue && oldValue == DismissValue.DismissedToEnd) {
                        direction = DismissDirection.StartToEnd;
                    } else if (oldValue == newValue && oldValue == DismissValue.DismissedToStart) {
                        direction = DismissDirection.EndToStart;
                    } else {
                        DismissValue defaultValue = DismissValue.Default;
                        if (oldValue == defaultValue && newValue == DismissValue.DismissedToEnd) {
                            direction = DismissDirection.StartToEnd;
                        } else if (oldValue == defaultValue && newValue == DismissValue.DismissedToStart) {
                            direction = DismissDirection.EndToStart;
                        } else if (oldValue == DismissValue.DismissedToEnd && newValue == defaultValue) {
                            direction = DismissDirection.StartToEnd;
                        } else if (oldValue == DismissValue.DismissedToStart && newValue == defaultValue) {
                            direction = DismissDirection.EndToStart;
                        }
                    }
                }
                // A pair that matches nothing, such as Default with Default or DismissedToEnd with
                // DismissedToStart, leaves direction null. getClass() then throws
                // NullPointerException before the callback is asked for a threshold.
                direction.getClass();
                // The ThresholdConfig the callback returns for this direction becomes the result
                // of invoke.
                return (ThresholdConfig) this.callback.invoke(direction);
            case 7:
                String token = (String) obj;
                String behavior = (String) obj2;
                // Both strings must be non-null, yet only the token reaches the callback; behavior
                // is checked and then dropped.
                token.getClass();
                behavior.getClass();
                this.callback.invoke(token);
                return Unit.INSTANCE;
            case 8:
                // The cast only requires the second argument to be Unit or null. The first
                // argument is forwarded as is, with no null check.
                Unit unit = (Unit) obj2;
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 9:
                // Kinds 9, 10 and the default arm are identical: the number is narrowed with
                // longValue(), so an Integer 42 becomes 42L, the token is null-checked, and both
                // go into a CommentUiAction.Reply.
                String token2 = (String) obj;
                long parentId = ((Number) obj2).longValue();
                token2.getClass();
                this.callback.invoke(new CommentUiAction.Reply(token2, parentId));
                return Unit.INSTANCE;
            case 10:
                String token3 = (String) obj;
                long parentId2 = ((Number) obj2).longValue();
                token3.getClass();
                this.callback.invoke(new CommentUiAction.Reply(token3, parentId2));
                return Unit.INSTANCE;
            default:
                String token4 = (String) obj;
                long parentId3 = ((Number) obj2).longValue();
                token4.getClass();
                this.callback.invoke(new CommentUiAction.Reply(token4, parentId3));
                return Unit.INSTANCE;
        }
    }
}

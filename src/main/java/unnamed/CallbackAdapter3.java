/*
 * Adapts a single stored action object to four callback interfaces: a Play services success
 * listener, an RxJava observable source, an RxJava function and an RxJava consumer. The integer
 * mode given at construction decides, in apply and accept, which concrete type the action is cast
 * to and which helper it is routed through. onSuccess and subscribe ignore the mode and always
 * cast the action to one fixed type each. Because the cast follows the mode, building an instance
 * with a mode that does not match the action's real type fails with ClassCastException only when
 * the callback fires, not at construction.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.base.Optional;
import com.peltador.games.core.activity.GameActivity;
import com.peltador.games.core.view.keyboard.KeyView;
import com.peltador.games.data.library.xwdgame.GameHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public final class CallbackAdapter3 implements Consumer, Function, OnSuccessListener, ObservableOnSubscribe {
    /**
     * The wrapped callback, KeyView or mapper; its runtime type must match what the selected
     * interface method and switching_field expect.
     */
    public final Object action;
    /**
     * Selects the branch in apply and accept; onSuccess and subscribe do not read it.
     */
    public final int switching_field;

    public CallbackAdapter3(int i, Object obj) {
        this.switching_field = i;
        this.action = obj;
    }

    /**
     * Forwards the Play services success result unchanged to the stored CredentialSuccessCallback.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        CredentialSuccessCallback callback = (CredentialSuccessCallback) this.action;
        int flags = GetCredentialController.j;
        callback.invoke(obj);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        KeyView keyView = (KeyView) this.action;
        int flags = KeyView.flags;
        // Clicks are pushed into the emitter by ClickListenerAdapter, built with its own mode 5.
        keyView.setOnClickListener(new ClickListenerAdapter(keyView, 5, observableEmitter));
        // On dispose the listener is cleared, so the view stops holding the emitter and no clicks
        // reach a disposed subscriber.
        observableEmitter.setCancellable(() -> keyView.setOnClickListener(null));
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Modes 2, 5 and 8 run the same GameActivityCallback and cast the result to Optional; mode
        // 25 expects a List; every other mode expects a String.
        switch (this.switching_field) {
            case 2: {
                int flags = GameActivity.flags;
                // A result that is not an Optional throws ClassCastException here rather than
                // further down the stream.
                return (Optional) ((GameActivityCallback) this.action).invoke(obj);
            }
            case 5: {
                int flags = GameActivity.flags;
                return (Optional) ((GameActivityCallback) this.action).invoke(obj);
            }
            case 8: {
                int flags = GameActivity.flags;
                return (Optional) ((GameActivityCallback) this.action).invoke(obj);
            }
            case 25:
                return (List) ((SubscriptionIdsMapper) this.action).invoke(obj);
            default:
                // Any mode not listed above, including 0, lands here, so the action must be a
                // SubscriptionIdsMapper returning a String.
                return (String) ((SubscriptionIdsMapper) this.action).invoke(obj);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Modes 0 to 18 call the action's invoke directly, alternating between
        // GameActivityCallback and ConditionalModifierLambda; modes 19 to 23 route the value
        // through GameHelper; any other mode falls to forwardPairUpdate.
        switch (this.switching_field) {
            case 0: {
                int flags = GameActivity.flags;
                ((GameActivityCallback) this.action).invoke(obj);
                return;
            }
            case 1: {
                int flags = GameActivity.flags;
                ((ConditionalModifierLambda) this.action).invoke(obj);
                return;
            }
            case 3: {
                int flags = GameActivity.flags;
                ((GameActivityCallback) this.action).invoke(obj);
                return;
            }
            case 4: {
                int flags = GameActivity.flags;
                ((ConditionalModifierLambda) this.action).invoke(obj);
                return;
            }
            case 6: {
                int flags = GameActivity.flags;
                ((GameActivityCallback) this.action).invoke(obj);
                return;
            }
            case 7: {
                int flags = GameActivity.flags;
                ((ConditionalModifierLambda) this.action).invoke(obj);
                return;
            }
            case 9: {
                int flags = GameActivity.flags;
                ((GameActivityCallback) this.action).invoke(obj);
                return;
            }
            case 10: {
                int flags = GameActivity.flags;
                ((ConditionalModifierLambda) this.action).invoke(obj);
                return;
            }
            case 11: {
                int flags = GameActivity.flags;
                ((GameActivityCallback) this.action).invoke(obj);
                return;
            }
            case 12: {
                int flags = GameActivity.flags;
                ((ConditionalModifierLambda) this.action).invoke(obj);
                return;
            }
            case 13: {
                int flags = GameActivity.flags;
                ((GameActivityCallback) this.action).invoke(obj);
                return;
            }
            case 14: {
                int flags = GameActivity.flags;
                ((GameActivityCallback) this.action).invoke(obj);
                return;
            }
            case 15: {
                int flags = GameActivity.flags;
                ((ConditionalModifierLambda) this.action).invoke(obj);
                return;
            }
            case 16: {
                int flags = GameActivity.flags;
                ((GameActivityCallback) this.action).invoke(obj);
                return;
            }
            case 17: {
                int flags = GameActivity.flags;
                ((ConditionalModifierLambda) this.action).invoke(obj);
                return;
            }
            case 18: {
                int flags = GameActivity.flags;
                ((ConditionalModifierLambda) this.action).invoke(obj);
                return;
            }
            case 19:
                // From here on the action is passed to a GameHelper static together with the value
                // instead of being invoked directly.
                GameHelper.forwardModifierEvent((ConditionalModifierLambda) this.action, obj);
                return;
            case 20:
                GameHelper.forwardPairEvent((GameHelperPairHandler) this.action, obj);
                return;
            case 21:
                GameHelper.forwardModifierResult((ConditionalModifierLambda) this.action, obj);
                return;
            case 22:
                GameHelper.forwardPairResult((GameHelperPairHandler) this.action, obj);
                return;
            case 23:
                GameHelper.forwardSwitchEvent((SwitchFunction1) this.action, obj);
                return;
            default:
                // Catches every mode not handled above, including 2, 5, 8 and 25, so the action
                // must be a GameHelperPairHandler for those when used as a Consumer.
                GameHelper.forwardPairUpdate((GameHelperPairHandler) this.action, obj);
                return;
        }
    }
}

/*
 * Adapts one stored target object to three single-method callback interfaces: the RxJava Consumer
 * and Function and the jsoup NodeVisitor. The int kind is fixed at construction and is read only
 * by accept. There it picks the callback type the target is cast to before the value goes to that
 * target's invoke. apply always treats the target as a GameActivityCallback and b always treats it
 * as a StringBuilder, whatever the kind. An instance therefore works only through the interface
 * methods that match what its target really is; a mismatched call ends in a ClassCastException.
 */
package unnamed;

import com.peltador.games.core.activity.ActivityEventHandler;
import com.peltador.games.core.activity.GameActivity;
import com.peltador.games.integrations.et2.analyticslib.ET2Processor;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class CallbackAdapter2 implements Consumer, NodeVisitor, Function {
    /**
     * Selects the branch in accept. Kinds 0–15 cast the target to EventForwarder or
     * EventDispatchFunction. Kinds 17–25 and 27–28 cast it to GameActivityCallback,
     * ConditionalModifierLambda or ActivityEventHandler. Kinds 16 and 26, and every other value,
     * fall to default.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the kind's branch casts to for accept, a
     * GameActivityCallback for apply, or a StringBuilder for b. Nothing is checked when it is
     * stored, so a mismatch only shows up when one of those methods runs.
     */
    public final Object target;

    public CallbackAdapter2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Every branch does the same two steps with a different cast; the branches differ only in
        // whether they end in break or throw null. Example: kind 9 casts to EventForwarder, calls
        // invoke(value) and returns normally.
        switch (this.kind) {
            case 0: {
                EventForwarder forwarder = (EventForwarder) target;
                // This static field holds a SimpleDateFormat, so it cannot be a compile-time
                // constant, and reading it makes the JVM initialize ET2Processor, if that has not
                // happened yet, before the forwarder is called.
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventForwarder) forwarder).invoke(value);
                break;
            }
            case 1: {
                EventForwarder forwarder = (EventForwarder) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventForwarder) forwarder).invoke(value);
                // Unlike case 0, this branch never returns normally. If invoke comes back, throw
                // null raises a NullPointerException, so control leaves accept by an exception
                // rather than by break.
                throw null;
            }
            case 2: {
                EventForwarder forwarder = (EventForwarder) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventForwarder) forwarder).invoke(value);
                break;
            }
            case 3: {
                // Only kinds 3, 5, 6, 7, 8 and 11 use an EventDispatchFunction target, and each of
                // those branches ends in throw null, like case 1.
                EventDispatchFunction dispatcher = (EventDispatchFunction) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventDispatchFunction) dispatcher).invoke(value);
                throw null;
            }
            case 4: {
                EventForwarder forwarder = (EventForwarder) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventForwarder) forwarder).invoke(value);
                break;
            }
            case 5: {
                EventDispatchFunction dispatcher = (EventDispatchFunction) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventDispatchFunction) dispatcher).invoke(value);
                throw null;
            }
            case 6: {
                EventDispatchFunction dispatcher = (EventDispatchFunction) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventDispatchFunction) dispatcher).invoke(value);
                throw null;
            }
            case 7: {
                EventDispatchFunction dispatcher = (EventDispatchFunction) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventDispatchFunction) dispatcher).invoke(value);
                throw null;
            }
            case 8: {
                EventDispatchFunction dispatcher = (EventDispatchFunction) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventDispatchFunction) dispatcher).invoke(value);
                throw null;
            }
            case 9: {
                EventForwarder forwarder = (EventForwarder) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventForwarder) forwarder).invoke(value);
                break;
            }
            case 10: {
                EventForwarder forwarder = (EventForwarder) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventForwarder) forwarder).invoke(value);
                break;
            }
            case 11: {
                EventDispatchFunction dispatcher = (EventDispatchFunction) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventDispatchFunction) dispatcher).invoke(value);
                throw null;
            }
            case 12: {
                EventForwarder forwarder = (EventForwarder) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventForwarder) forwarder).invoke(value);
                break;
            }
            case 13: {
                EventForwarder forwarder = (EventForwarder) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventForwarder) forwarder).invoke(value);
                break;
            }
            case 14: {
                EventForwarder forwarder = (EventForwarder) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventForwarder) forwarder).invoke(value);
                break;
            }
            case 15: {
                EventForwarder forwarder = (EventForwarder) target;
                SimpleDateFormat format = ET2Processor.timestampFormat;
                ((EventForwarder) forwarder).invoke(value);
                break;
            }
            // Kind 16 has no branch of its own, so it reaches default and its target must be a
            // ConditionalModifierLambda, not a GameActivityCallback.
            case 17: {
                GameActivityCallback callback = (GameActivityCallback) target;
                int companionValue = GameActivity.companionValue;
                ((GameActivityCallback) callback).invoke(value);
                break;
            }
            case 18: {
                GameActivityCallback callback = (GameActivityCallback) target;
                int companionValue = GameActivity.companionValue;
                ((GameActivityCallback) callback).invoke(value);
                break;
            }
            case 19: {
                GameActivityCallback callback = (GameActivityCallback) target;
                int companionValue = GameActivity.companionValue;
                ((GameActivityCallback) callback).invoke(value);
                break;
            }
            case 20: {
                ConditionalModifierLambda lambda = (ConditionalModifierLambda) target;
                int companionValue = GameActivity.companionValue;
                ((ConditionalModifierLambda) lambda).invoke(value);
                break;
            }
            case 21: {
                ActivityEventHandler handler = (ActivityEventHandler) target;
                int companionValue = GameActivity.companionValue;
                ((ActivityEventHandler) handler).invoke(value);
                break;
            }
            case 22: {
                ActivityEventHandler handler = (ActivityEventHandler) target;
                int companionValue = GameActivity.companionValue;
                ((ActivityEventHandler) handler).invoke(value);
                break;
            }
            case 23: {
                GameActivityCallback callback = (GameActivityCallback) target;
                int companionValue = GameActivity.companionValue;
                ((GameActivityCallback) callback).invoke(value);
                break;
            }
            case 24: {
                GameActivityCallback callback = (GameActivityCallback) target;
                int companionValue = GameActivity.companionValue;
                ((GameActivityCallback) callback).invoke(value);
                break;
            }
            case 25: {
                ConditionalModifierLambda lambda = (ConditionalModifierLambda) target;
                int companionValue = GameActivity.companionValue;
                ((ConditionalModifierLambda) lambda).invoke(value);
                break;
            }
            // Kind 26 is likewise absent from the switch and also goes to default.
            case 27: {
                GameActivityCallback callback = (GameActivityCallback) target;
                int companionValue = GameActivity.companionValue;
                ((GameActivityCallback) callback).invoke(value);
                break;
            }
            case 28: {
                ConditionalModifierLambda lambda = (ConditionalModifierLambda) target;
                int companionValue = GameActivity.companionValue;
                ((ConditionalModifierLambda) lambda).invoke(value);
                break;
            }
            // Catches 16, 26, anything above 28 and any negative kind. The target must then be a
            // ConditionalModifierLambda, or the cast throws ClassCastException.
            default: {
                ConditionalModifierLambda lambda = (ConditionalModifierLambda) target;
                int companionValue = GameActivity.companionValue;
                ((ConditionalModifierLambda) lambda).invoke(value);
            }
        }
    }

    /**
     * Ignores kind: the target is always used as a GameActivityCallback that maps one value to
     * another, and its result must be a String or null.
     */
    @Override
    public Object apply(Object value) {
        GameActivityCallback callback = (GameActivityCallback) target;
        int companionValue = GameActivity.companionValue;
        // Called only for its side effect: a null value throws NullPointerException here, before
        // the callback runs.
        value.getClass();
        // The cast throws ClassCastException if the callback returns any other type; a null result
        // passes through unchanged.
        value = (String) ((GameActivityCallback) callback).invoke(value);
        return value;
    }

    /**
     * Hands each visited node, with the target cast to StringBuilder, to Element.E. depth is not
     * used, so nesting level makes no difference to what happens.
     */
    @Override
    public void b(Node node, int depth) {
        Element.E(node, (StringBuilder) this.target);
    }
}

/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so each value a stream hands to accept is
 * passed to the stored callback. The kind number fixed at construction sets which concrete class
 * the callback must be. Kinds 0 to 14 expect Et2EventCallback, 15 expects Et2ResultCallback, 26
 * expects EventFailureFunction and 27 expects ResultFailureFunction. Kinds 16 to 25, 28 and any
 * other value expect EventDispatchFunction. Every arm reads ET2Processor.DATE_FORMAT before
 * invoking, and the two failure kinds never return normally.
 */
package unnamed;

import com.peltador.games.integrations.et2.analyticslib.ET2Processor;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function1;

/**
 * One instance wraps one callback. Whatever the callback returns is not passed on, since accept
 * returns void.
 */
public final class ForwardingConsumer implements Consumer {
    /**
     * Must be an instance of the class that kind selects. The constructor does not check this, so
     * a mismatch shows up only as a ClassCastException on the first accept.
     */
    public final Function1 callback;
    /**
     * Read on every accept to choose the cast; the same instance always takes the same arm.
     */
    public final int kind;

    public ForwardingConsumer(Function1 callback, int kind) {
        this.kind = kind;

        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        Function1 updater = this.callback;
        switch (this.kind) {
            case 0:
                {
                    // Kinds 0 to 14 all cast to Et2EventCallback and pass result on unchanged;
                    // null passes too, since nothing here checks it.
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    // Reading this static field makes the JVM initialize ET2Processor, if that has
                    // not happened yet, before the callback runs.
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    // Any exception the callback throws propagates out of accept to the RxJava
                    // code that called it.
                    eventCallback.invoke(result);
                    return;
                }
            case 1:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 2:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 3:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 4:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 5:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 6:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 7:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 8:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 9:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 10:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 11:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 12:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 13:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 14:
                {
                    Et2EventCallback eventCallback = (Et2EventCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    eventCallback.invoke(result);
                    return;
                }
            case 15:
                {
                    // Only kind 15 expects an Et2ResultCallback; apart from that cast it matches
                    // kinds 0 to 14.
                    Et2ResultCallback resultCallback = (Et2ResultCallback) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    resultCallback.invoke(result);
                    return;
                }
            case 16:
                {
                    // Kinds 16 to 25 share this body with kind 28 and the default arm.
                    EventDispatchFunction dispatchFunction = (EventDispatchFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    dispatchFunction.invoke(result);
                    return;
                }
            case 17:
                {
                    EventDispatchFunction dispatchFunction = (EventDispatchFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    dispatchFunction.invoke(result);
                    return;
                }
            case 18:
                {
                    EventDispatchFunction dispatchFunction = (EventDispatchFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    dispatchFunction.invoke(result);
                    return;
                }
            case 19:
                {
                    EventDispatchFunction dispatchFunction = (EventDispatchFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    dispatchFunction.invoke(result);
                    return;
                }
            case 20:
                {
                    EventDispatchFunction dispatchFunction = (EventDispatchFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    dispatchFunction.invoke(result);
                    return;
                }
            case 21:
                {
                    EventDispatchFunction dispatchFunction = (EventDispatchFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    dispatchFunction.invoke(result);
                    return;
                }
            case 22:
                {
                    EventDispatchFunction dispatchFunction = (EventDispatchFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    dispatchFunction.invoke(result);
                    return;
                }
            case 23:
                {
                    EventDispatchFunction dispatchFunction = (EventDispatchFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    dispatchFunction.invoke(result);
                    return;
                }
            case 24:
                {
                    EventDispatchFunction dispatchFunction = (EventDispatchFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    dispatchFunction.invoke(result);
                    return;
                }
            case 25:
                {
                    EventDispatchFunction dispatchFunction = (EventDispatchFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    dispatchFunction.invoke(result);
                    return;
                }
            case 26:
                {
                    EventFailureFunction failureFunction = (EventFailureFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    failureFunction.invoke(result);
                    // throw null raises NullPointerException, so even if the failure function
                    // returns, accept still ends with an exception and never returns normally from
                    // this arm.
                    throw null;
                }
            case 27:
                {
                    // Kind 27 mirrors kind 26, using a ResultFailureFunction instead.
                    ResultFailureFunction failureFunction = (ResultFailureFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    failureFunction.invoke(result);
                    throw null;
                }
            case 28:
                {
                    // Kind 28 comes after the two failure kinds but matches the
                    // EventDispatchFunction arms of kinds 16 to 25.
                    EventDispatchFunction dispatchFunction = (EventDispatchFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    dispatchFunction.invoke(result);
                    return;
                }
            default:
                {
                    // Catches every kind without an arm of its own, including 29 and above and any
                    // negative value.
                    EventDispatchFunction dispatchFunction = (EventDispatchFunction) updater;
                    SimpleDateFormat dateFormat = ET2Processor.DATE_FORMAT;
                    dispatchFunction.invoke(result);
                    return;
                }
        }
    }
}

/*
 * Wraps a no-argument action in a Function0 whose invoke runs that action and then returns a fixed
 * value chosen by the kind given at construction. The action's own result is always discarded.
 * Kinds 5, 13, 16 and 20 through 25 return Boolean.TRUE, and every other kind returns
 * Unit.INSTANCE. Kinds 20 and 26 read a static field of a card class before running the action.
 * Kind 27 is the only kind that allows a null action.
 */
package unnamed;

import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;
import com.peltador.games.features.home.components.HeadlineCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves many call sites, and the kind decides the return type. A caller that casts the
 * result to Boolean must be given a kind whose case returns Boolean.TRUE, otherwise the cast fails
 * on Unit.INSTANCE.
 */
public final class ActionThunk implements Function0 {
    /**
     * Selects the case in invoke. Values outside 0 to 28 fall to the default branch, which behaves
     * like the Unit-returning cases.
     */
    public final int kind;
    /**
     * The wrapped action. Every kind except 27 calls it without a null check, so a null here
     * throws NullPointerException for those kinds.
     */
    public final Function0 action;

    public ActionThunk(int i, Function0 action) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 action = this.action;
        switch (i) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                // Boolean.TRUE instead of Unit: the result depends only on the kind, never on what
                // the action returned.
                return Boolean.TRUE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Boolean.TRUE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Boolean.TRUE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                // reading the field makes sure the class is initialized
                int archiveInit = GamesHomeArchiveCardKt.$r8$clinit;
                action.invoke();
                return Boolean.TRUE;
            case 21:
                action.invoke();
                return Boolean.TRUE;
            case 22:
                action.invoke();
                return Boolean.TRUE;
            case 23:
                action.invoke();
                return Boolean.TRUE;
            case 24:
                action.invoke();
                return Boolean.TRUE;
            case 25:
                action.invoke();
                return Boolean.TRUE;
            case 26:
                // reading the field makes sure the class is initialized
                int headlineInit = HeadlineCardKt.$r8$clinit;
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                // Only kind 27 guards against a null action, so the action is optional here. With
                // a null action, invoke does nothing and still returns Unit.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 28:
                action.invoke();
                return Unit.INSTANCE;
            // Reached for 29 and any other unlisted value, including negatives, and it behaves
            // exactly like kind 0.
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps one Function0 and, on invoke, picks a behaviour from the integer kind fixed at
 * construction. Most kinds run the wrapped action and return Unit. Kind 24 runs it and returns
 * Boolean.TRUE. The Rect kinds call the action to get a Map of named bounds, then derive a Rect
 * from it: through ArchiveTooltipLayoutKt.unionBounds or firstArchiveEntryFrame, or by a direct
 * key lookup. Kinds 1–13 all cast the action's result to Map, so a provider that returns anything
 * else fails with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipLayoutKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction0 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * negative included, reaches the fallback after the switch.
     */
    public final int kind;
    /**
     * May be null only for kinds 0, 16 and 26. Every other kind calls it unguarded, so a null
     * action makes invoke throw NullPointerException.
     */
    public final Function0 action;

    public ActionFunction0(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0: {
                // Null guard shared by kinds 0, 16 and 26. For example, new ActionFunction0(0,
                // null).invoke() does nothing and still returns Unit.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1, 4, 7 and 10 compute the same value, and so do kinds 2, 5, 8 and 12. The
                // map is fetched anew on every invoke, so the result follows the provider's
                // current contents.
                return ArchiveTooltipLayoutKt.unionBounds((Map)action.invoke());
            }
            case 2: {
                return ArchiveTooltipLayoutKt.firstArchiveEntryFrame((Map)action.invoke());
            }
            case 3: {
                // Map.get returns null for an absent key, and casting null to Rect succeeds, so
                // this kind can return null. Callers must handle that, as must kinds 6, 9, 11 and
                // 13.
                return (Rect)((Map)action.invoke()).get("entry:ARCHIVE_LARGE");
            }
            case 4: {
                return ArchiveTooltipLayoutKt.unionBounds((Map)action.invoke());
            }
            case 5: {
                return ArchiveTooltipLayoutKt.firstArchiveEntryFrame((Map)action.invoke());
            }
            case 6: {
                return (Rect)((Map)action.invoke()).get("entry:ARCHIVE_LARGE");
            }
            case 7: {
                return ArchiveTooltipLayoutKt.unionBounds((Map)action.invoke());
            }
            case 8: {
                return ArchiveTooltipLayoutKt.firstArchiveEntryFrame((Map)action.invoke());
            }
            case 9: {
                return (Rect)((Map)action.invoke()).get("entry:ARCHIVE_LARGE");
            }
            case 10: {
                return ArchiveTooltipLayoutKt.unionBounds((Map)action.invoke());
            }
            case 11: {
                // The only kind that reads the "card:today" entry rather than
                // "entry:ARCHIVE_LARGE". A missing key yields null here too.
                return (Rect)((Map)action.invoke()).get("card:today");
            }
            case 12: {
                return ArchiveTooltipLayoutKt.firstArchiveEntryFrame((Map)action.invoke());
            }
            case 13: {
                return (Rect)((Map)action.invoke()).get("entry:ARCHIVE_LARGE");
            }
            case 14: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                action.invoke();
                // The one kind whose result is Boolean.TRUE rather than Unit. ActionFunction1 kind
                // 3 hands this variant to SemanticsPropertiesKt.d.
                return Boolean.TRUE;
            }
            case 25: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
        // Fallback for kinds outside 0–28. It behaves like the plain run-and-return-Unit kinds and
        // likewise requires a non-null action.
        action.invoke();
        return Unit.INSTANCE;
    }
}

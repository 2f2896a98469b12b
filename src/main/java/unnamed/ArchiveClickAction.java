/*
 * Wraps a no-argument action in a callback whose return value depends on the kind code. Most kinds
 * run the action and return Unit. Kinds 4, 5, 11, 13 and 15 run it and return Boolean.TRUE. Kind
 * 25 returns the action's own Boolean. Kinds 14 and 23 tolerate a null action. Kind 8 treats the
 * action's result as a File and returns its absolute file only when the name check passes.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;

import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveCardKt;
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;
import com.peltador.games.features.friends.screens.leaderboard.NotInventedGameScreenKt;

import java.io.File;
import java.time.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ArchiveClickAction implements Function0 {
    /**
     * Selects the branch in invoke; values without a case of their own use the default branch,
     * which behaves like kind 0.
     */
    public final int kind;
    /**
     * Must be non-null for every kind except 14 and 23, which check for null; elsewhere a null
     * action throws NullPointerException.
     */
    public final Function0 $action;

    public ArchiveClickAction(final int kind, final Function0 $action) {
        this.kind = kind;
        this.$action = $action;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Function0 $action = this.$action;
        switch (kind) {
            default: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                // The action must return a Boolean; unboxing it on the next line throws if the
                // action returned null, so the failure shows up here rather than in the caller.
                final Boolean b = (Boolean)$action.invoke();
                b.booleanValue();
                return b;
            }
            case 24: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                // A null action is skipped, and the result is Unit either way.
                if ($action != null) {
                    $action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            // Returns TRUE rather than Unit, as kinds 4, 5, 11 and 13 also do.
            case 15: {
                $action.invoke();
                return Boolean.TRUE;
            }
            case 14: {
                // Reading this static field forces SponsoredCollectionLayoutKt to initialize
                // before the action runs.
                final float baseSpacing = SponsoredCollectionLayoutKt.BaseSpacing;
                if ($action != null) {
                    $action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final DateTimeFormatter monthDayFormatter = SpellingBeeArchiveCardKt.monthDayFormatter;
                $action.invoke();
                return Boolean.TRUE;
            }
            case 12: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                $action.invoke();
                return Boolean.TRUE;
            }
            case 10: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                // The action must supply a non-null File with a non-null name; each getClass call
                // throws NullPointerException otherwise.
                final File file = (File)$action.invoke();
                file.getClass();
                final String name = file.getName();
                name.getClass();
                File absoluteFile = null;
                // Only when the string derived from the name and the dot equals preferences_pb is
                // the absolute file returned.
                if (StringsKt.T('.', name, "").equals("preferences_pb")) {
                    absoluteFile = file.getAbsoluteFile();
                    absoluteFile.getClass();
                }
                else {
                    // absoluteFile stays null on this path, so if report returns normally the
                    // method returns null.
                    ErrorLogger.report("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
                }
                return absoluteFile;
            }
            case 7: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                final Lazy dateFormatter = NotInventedGameScreenKt.dateFormatter;
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                $action.invoke();
                return Boolean.TRUE;
            }
            case 4: {
                final int sheetDefault = ModalBottomSheetKt.b;
                $action.invoke();
                return Boolean.TRUE;
            }
            case 3: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                $action.invoke();
                return Unit.INSTANCE;
            }
            case 0: {
                $action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

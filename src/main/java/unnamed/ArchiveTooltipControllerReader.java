/*
 * Answers one fixed question about an ArchiveTooltipController each time it is invoked, with the
 * question chosen by kind when the reader is built. Kinds 0 and 2 return a float computed from a
 * Rect (the stored tooltip bounds, or the union of the entry frames). Kinds 1, 3, 4 and 5 return
 * booleans, kind 6 returns the current anchor, and any other kind returns the entry frames
 * themselves.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Rect;

import com.peltador.games.features.home.components.ArchiveTooltipController;
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipLayoutKt;

import kotlin.jvm.functions.Function0;

public final class ArchiveTooltipControllerReader
implements Function0 {
    /**
     * Picks which value invoke returns; any value outside 0 to 6, negative included, reaches the
     * last line and gets entryFrames.
     */
    public final int kind;
    public final ArchiveTooltipController controller;

    public ArchiveTooltipControllerReader(ArchiveTooltipController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // The boolean kinds box this false as their answer when their condition fails.
        boolean fallback = false;
        ArchiveTooltipController controller = this.controller;
        switch (kind) {
            case 0: {
                // The cast assumes tooltipBounds is a SnapshotMutableStateImpl, and the value it
                // holds may be null.
                Rect rect = (Rect)((SnapshotMutableStateImpl)controller.tooltipBounds).getValue();
                // Returns null rather than a number when no bounds are stored, so callers must
                // handle a missing value; e.g. c of 120 and a of 20 give 100.0f.
                return rect != null ? Float.valueOf(rect.c - rect.a) : null;
            }
            case 1: {
                return ArchiveTooltipLayoutKt.firstArchiveEntryFrame(controller.entryFrames) == null ? true : fallback;
            }
            case 2: {
                // Unlike kind 0, a null union yields 0.0f here, so this kind never returns null.
                Rect rect = ArchiveTooltipLayoutKt.unionBounds(controller.entryFrames);
                return rect != null ? rect.c - rect.a : 0.0f;
            }
            case 3: {
                // True only when both an anchor and a first archive entry frame exist; kind 1
                // instead reports that the frame is absent.
                return controller.currentAnchor() != null && ArchiveTooltipLayoutKt.firstArchiveEntryFrame(controller.entryFrames) != null ? true : fallback;
            }
            case 4: {
                return controller.entryCount() > 0 ? true : fallback;
            }
            case 5: {
                // Both counts must be positive; a primaryCount of zero gives false even when
                // entries exist.
                return ((SnapshotMutableIntStateImpl)controller.primaryCount).i() > 0 && controller.entryCount() > 0 ? true : fallback;
            }
            case 6: {
                return controller.currentAnchor();
            }
        }
        return controller.entryFrames;
    }
}

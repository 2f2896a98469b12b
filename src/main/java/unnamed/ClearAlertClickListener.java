package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peltador.games.core.ClearAlertDialog;
import com.peltador.games.core.activity.GameActivity;
import com.peltador.games.core.models.CellData;
import com.peltador.games.core.models.CrosswordManager;
import com.peltador.games.data.library.xwdgame.GameHelper;
import com.peltador.games.data.library.xwdgame.Square;
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleClearAction;

import io.reactivex.subjects.PublishSubject;

/**
 * Kind 0 is the confirm button and clears the whole puzzle; any other kind is cancel and only
 * reports and dismisses.
 */
public final class ClearAlertClickListener implements DialogInterface.OnClickListener {
    public final ClearAlertDialog dialog;
    public final int kind;

    public ClearAlertClickListener(ClearAlertDialog clearAlertDialog, int n) {
        this.kind = n;
        this.dialog = clearAlertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Fragment fragment = this.dialog;
        switch (this.kind) {
            case 0: {
                FragmentActivity activity = fragment.f();
                activity.getClass();
                // The hosting activity must be a GameActivity; any other host throws a
                // ClassCastException.
                GameActivity gameActivity = (GameActivity) (ClearAlertDialog.ClearDialogListener) activity;
                gameActivity.reportClearAction(PuzzleClearAction.Confirmed);
                CrosswordManager crosswordManager = gameActivity.getCrosswordManager();
                GameHelper gameHelper = crosswordManager.gameHelper;
                gameHelper.getClass();
                // Clear every playable square and publish its new state
                for (Square square : gameHelper.getSquares()) {
                    if (square.isUnplayable()) {
                        continue;
                    }
                    square.clear();
                    CellData cellData = CrosswordManager.toCellData(square);
                    PublishSubject cellUpdates = crosswordManager.cellUpdates;
                    cellData.getClass();
                    cellUpdates.onNext(cellData);
                }
                GameHelper helper = crosswordManager.gameHelper;
                helper.getClass();
                // Maps are reset only after all squares are cleared, so they are rebuilt from the
                // emptied board.
                helper.resetMaps();
                // Both flags mark progress and board for saving after the clear.
                crosswordManager.progressDirty = true;
                crosswordManager.boardDirty = true;
                gameActivity.onPuzzleCleared();
                return;
            }
            default: {
                FragmentActivity activity = fragment.f();
                activity.getClass();
                ((GameActivity) (ClearAlertDialog.ClearDialogListener) activity).reportClearAction(PuzzleClearAction.Canceled);
                dialogInterface.dismiss();
                return;
            }
        }
    }
}

package com.peltador.games.core.archive;

import android.content.DialogInterface;

/**
 * The button of the dialog that a long press on a downloaded puzzle brings up
 * (ArchiveFragment.showPuzzleOptions): action 0 deletes the puzzle at the calendar position, any
 * other deletes and reloads it (offline, the presenter only says that it is offline).
 */
public final class ArchiveDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public final ArchiveFragment fragment;

    public final int puzzleIndex;

    /**
     * Argument order differs from field order: the second argument is the puzzle index and the
     * third is the action.
     */
    public ArchiveDialogClickListener(ArchiveFragment archiveFragment, int puzzleIndex, int action) {
        this.action = action;
        this.fragment = archiveFragment;
        this.puzzleIndex = puzzleIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArchivePresenter presenter = fragment.getPresenter();
        if (action == 0) {
            presenter.proceedWithDeletingPuzzle(puzzleIndex);
        } else {
            presenter.proceedWithDeletingAndReloadingPuzzle(puzzleIndex);
        }
        // The dialog is dismissed on every path, including when offline.
        dialogInterface.dismiss();
    }
}

package com.peltador.games.core.archive;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.peltador.crossword.R;

import kotlinx.coroutines.BuildersKt;

public final class ArchiveDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int action;

    public final ArchiveFragment fragment;

    public final int puzzleIndex;

    /**
     * Argument order differs from field order: the second argument is the puzzle index and the
     * third is the action.
     */
    public ArchiveDialogClickListener(ArchiveFragment archiveFragment, int i, int i2) {
        this.action = i2;
        this.fragment = archiveFragment;
        this.puzzleIndex = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        int i3 = this.puzzleIndex;
        ArchiveFragment archiveFragment = this.fragment;
        switch (i2) {
            // Action 0 deletes the puzzle; any other value means delete and reload.
            case 0:
                ArchivePresenter archivePresenter = archiveFragment.getPresenter();
                BuildersKt.c(archivePresenter.getScope(), null, null, new ArchivePresenter$proceedWithDeletingPuzzle$1(archivePresenter, i3, null), 3);
                dialogInterface.dismiss();
                break;
            default:
                ArchivePresenter archivePresenter2 = archiveFragment.getPresenter();
                // Reloading needs the network, so when offline only a toast is shown and nothing
                // is deleted.
                if (!archivePresenter2.networkStatus.isConnected()) {
                    Fragment fragment = archivePresenter2.fragment;
                    // The presenter's fragment reference may be null, in which case the toast is
                    // skipped.
                    if (fragment != null) {
                        Toast.makeText(fragment.h(), fragment.m(R.string.archive_connect_to_internet_to_refresh_this_puzzle), 0).show();
                    }
                } else {
                    BuildersKt.c(archivePresenter2.getScope(), null, null, new ArchivePresenter$proceedWithDeletingAndReloadingPuzzle$1(archivePresenter2, i3, null), 3);
                }
                // The dialog is dismissed on every path, including when offline.
                dialogInterface.dismiss();
                break;
        }
    }
}

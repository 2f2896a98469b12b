/*
 * Chooses which CollectionPuzzleProgressesFacade to return from a boolean stored under
 * simulated_all_puzzles_completion, read through ContextUtilsKt.a on the given context. When it is
 * true, a CollectionPuzzleCompletedProgressesFacade is returned and none of the use cases are
 * used. Otherwise a CollectionProgressFacade receives all the progress use cases and the crossword
 * preferences. Each successful call logs the flag value through Timber before returning.
 */
package com.peltador.games.features.collection.di;

import android.content.Context;

import com.peltador.android.devsettings.utils.ContextUtilsKt;
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsArchivePuzzleProgressesUseCase;
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordArchivePuzzleProgressesUseCase;
import com.peltador.games.data.library.repositories.progress.strands.StrandsArchivePuzzleProgressesUseCase;
import com.peltador.games.data.library.repositories.progress.wordle.WordleArchivePuzzleProgressesUseCase;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.features.collection.CollectionProgressFacade;
import com.peltador.games.features.collection.CollectionPuzzleCompletedProgressesFacade;
import com.peltador.games.features.collection.CollectionPuzzleProgressesFacade;

import dagger.internal.Provider;

import timber.log.Timber;

public abstract class CollectionModule_ProvideCollectionPuzzleProgressesFacadeFactory implements Provider {

	/**
	 * The three crossword use cases and the preferences are checked first, so a null one throws
	 * NullPointerException even when the flag is true; the Wordle, Connections and Strands use
	 * cases and the context are not checked here.
	 */
	public static CollectionPuzzleProgressesFacade create(Context context, WordleArchivePuzzleProgressesUseCase wordleArchivePuzzleProgressesUseCase, ConnectionsArchivePuzzleProgressesUseCase connectionsArchivePuzzleProgressesUseCase, StrandsArchivePuzzleProgressesUseCase strandsArchivePuzzleProgressesUseCase, CrosswordArchivePuzzleProgressesUseCase crosswordArchivePuzzleProgressesUseCase, CrosswordArchivePuzzleProgressesUseCase crosswordArchivePuzzleProgressesUseCase2, CrosswordArchivePuzzleProgressesUseCase crosswordArchivePuzzleProgressesUseCase3, CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
		if (crosswordArchivePuzzleProgressesUseCase == null) {
			throw new NullPointerException();
		}
		if (crosswordArchivePuzzleProgressesUseCase2 == null) {
			throw new NullPointerException();
		}
		if (crosswordArchivePuzzleProgressesUseCase3 == null) {
			throw new NullPointerException();
		}
		if (crosswordPuzzlePreferences == null) {
			throw new NullPointerException();
		}
		// An absent key reads as false and leads to the CollectionProgressFacade path.
		if (ContextUtilsKt.a(context).getBoolean("simulated_all_puzzles_completion", false)) {
			Timber.a.d("simulated flag: true");
			return new CollectionPuzzleCompletedProgressesFacade();
		}
		Timber.a.d("simulated flag: false");
		// The three crossword use cases are passed on in the same order they were received.
		return new CollectionProgressFacade(wordleArchivePuzzleProgressesUseCase, connectionsArchivePuzzleProgressesUseCase, strandsArchivePuzzleProgressesUseCase, crosswordArchivePuzzleProgressesUseCase, crosswordArchivePuzzleProgressesUseCase2, crosswordArchivePuzzleProgressesUseCase3, crosswordPuzzlePreferences);
	}
}

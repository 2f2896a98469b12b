/*
 * Fills an ArchiveView's injected fields from two providers. injectMembers asks each provider for
 * a value and passes it to a static setter that writes the field directly. The static setters can
 * also be called on their own with values already at hand.
 */
package com.peltador.crosswordlib.archive;

import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.crossword.integrations.performance.trackers.ArchivesViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ArchiveView_MembersInjector implements MembersInjector<ArchiveView>  {

    private final Provider<ArchivesViewPerformanceTracker> archivesViewPerformanceTrackerProvider;

    private final Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider;

    public ArchiveView_MembersInjector(
            Provider<ArchivesViewPerformanceTracker> archivesViewPerformanceTrackerProvider,
            Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider) {
        this.archivesViewPerformanceTrackerProvider = archivesViewPerformanceTrackerProvider;
        this.crosswordPuzzlePreferencesProvider = crosswordPuzzlePreferencesProvider;
    }

    /**
     * Calls get() on each provider once per injection, so an unscoped provider gives each view its
     * own instance; the tracker is set before the preferences.
     */
    @Override
    public void injectMembers(ArchiveView instance) {
        injectArchivesViewPerformanceTracker(instance, archivesViewPerformanceTrackerProvider.get());
        injectCrosswordPuzzlePreferences(instance, crosswordPuzzlePreferencesProvider.get());
    }

    public static void injectArchivesViewPerformanceTracker(ArchiveView instance,
            ArchivesViewPerformanceTracker archivesViewPerformanceTracker) {
        // Writes the field directly, so ArchiveView must keep it non-private and in this package.
        instance.archivesViewPerformanceTracker = archivesViewPerformanceTracker;
    }

    public static void injectCrosswordPuzzlePreferences(ArchiveView instance,
            CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
        instance.crosswordPuzzlePreferences = crosswordPuzzlePreferences;
    }
}

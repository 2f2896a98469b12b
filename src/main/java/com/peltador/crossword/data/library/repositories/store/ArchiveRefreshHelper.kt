/*
 * Reloads the archive calendar month holding a given game. The game's print date picks the month,
 * ArchiveBarcodeRequestGenerator builds the key, the store entry for that key is cleared and a new
 * fetch starts; on success true is pushed to the archive update observer.
 */
package com.peltador.crossword.data.library.repositories.store

import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.di.annotations.ArchiveDataRefresh
import com.peltador.crossword.data.library.networking.models.games.Game
import com.peltador.crossword.data.library.networking.models.games.PuzzleItems
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import java.time.ZoneOffset
import javax.inject.Inject

class ArchiveRefreshHelper @Inject constructor(
    private val puzzleItemsStore: Store<PuzzleItems, BarCode>,
    private val gameDatabaseDAO: GameDatabaseDao,
    private val archiveBarcodeRequestGenerator: ArchiveBarcodeRequestGenerator,
    @ArchiveDataRefresh internal val archiveUpdateTriggerObserver: Observer<Boolean>
) {

    suspend fun refreshArchiveForGame(game: Game) {
        // A null results list, an empty list or null metadata on the first result all end in the
        // log-and-return branch.
        val puzzleMetadata = game.results?.firstOrNull()?.puzzleMeta

        if (puzzleMetadata == null) {
            NYTLogger.e("No usable data for this game")
            return
        }
        // printDate must parse as yyyy-MM-dd; resetting to day 1 at midnight, offset zero, makes
        // every day of a month give the same barcode.
        val monthStart = LocalDate.parse(puzzleMetadata.printDate).withDayOfMonth(1).atStartOfDay(ZoneOffset.ofHours(0))

        val barcode = archiveBarcodeRequestGenerator.barcodeForCalendar(monthStart, "daily")
        puzzleItemsStore.clear(barcode)

        // Work runs on the IO scheduler and results arrive on the main thread; the subscription is
        // not awaited, so this function returns before the reload ends.
        puzzleItemsStore.fetch(barcode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    NYTLogger.w("Reloaded calendar page data")
                    archiveUpdateTriggerObserver.onNext(true)
                },
                Consumer {
                    NYTLogger.error(it, "Error reloading calendar")
                }
            )
    }

    /**
     * A game id with no stored row does nothing.
     */
    suspend fun refreshArchiveForGameId(gameId: Int) {
        val game = gameDatabaseDAO.loadPuzzleById(gameId)
        if (game != null) {
            refreshArchiveForGame(game)
        }
    }
}

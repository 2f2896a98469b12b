package com.peltador.games.features.packs

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.database.entities.CrosswordProgressEntity
import com.peltador.games.data.library.database.entities.GameData
import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.data.library.networking.models.pack.PackPuzzleType
import com.peltador.games.data.library.repositories.packs.Packs
import com.peltador.games.data.library.repositories.packs.PacksRepositoryImpl
import com.peltador.games.data.library.repositories.packs.RestorePurchasesUseCaseImpl
import com.peltador.games.features.packs.model.PackPreviewStatus
import com.peltador.games.features.packs.model.PacksFilterType
import com.peltador.games.features.packs.model.RestorePurchasesResult
import com.peltador.games.features.packs.screens.allpacks.PacksSection
import com.peltador.games.features.packs.screens.allpacks.PacksUiState
import com.peltador.games.features.packs.screens.allpacks.PacksViewModel
import com.peltador.games.features.packs.screens.allpacks.packSection
import com.peltador.games.features.packs.screens.allpacks.resolvePreviewStatus
import com.peltador.games.features.packs.screens.allpacks.splitIntoSections
import com.peltador.games.features.packs.screens.allpacks.toPackPreview
import com.peltador.games.integrations.et2.compose.PackSection
import com.peltador.games.integrations.et2.compose.PacksBottomSheetEventSender
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The packs view model over the real repository (an in-memory database of the stored pack
 * puzzles and their progress) with a fake packs source in place of the purchase client: the
 * user's packs with their progress, the packs on offer split into free and to buy, the sheet's
 * filters, the offline and generic errors, and a restore that the billing stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PacksViewModelTest {

    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(),
        CrosswordDatabase::class.java,
    ).allowMainThreadQueries().build()

    private val collectors = CoroutineScope(Dispatchers.Main)

    private fun pack(id: String, type: PackPuzzleType, premium: Boolean, puzzles: Int) = PackMeta(
        forPurchase = premium,
        productId = id,
        puzzleType = type,
        iconURL = null,
        freePuzzleDates = null,
        freePuzzleIds = null,
        name = id.replace('.', ' '),
        numPuzzles = puzzles,
        premium = premium,
    )

    // Bought: a Daily pack with one of its three stored puzzles solved, a Mini pack solved through.
    private val dailyOwned = pack("daily.owned", PackPuzzleType.Daily, premium = true, puzzles = 3)
    private val miniDone = pack("mini.done", PackPuzzleType.Mini, premium = true, puzzles = 1)

    // On offer: a free Mini pack, a Daily and a Midi pack to buy.
    private val miniFree = pack("mini.free", PackPuzzleType.Mini, premium = false, puzzles = 4)
    private val dailyToBuy = pack("daily.buy", PackPuzzleType.Daily, premium = true, puzzles = 10)
    private val midiToBuy = pack("midi.buy", PackPuzzleType.Midi, premium = true, puzzles = 5)

    private val askedWith = mutableListOf<List<String>>()

    /** What the source does on the next fetch: throw, or answer. */
    private var failure: Throwable? = null

    private val repository = PacksRepositoryImpl(
        db.gameDataBaseDao(),
        db.crosswordProgressDao(),
        { storedPackIds ->
            askedWith += storedPackIds
            flow {
                failure?.let { throw it }
                emit(Packs(purchasedPacks = listOf(dailyOwned, miniDone), availablePacks = listOf(miniFree, dailyToBuy, midiToBuy)))
            }
        },
        Dispatchers.Unconfined,
    )

    private fun viewModel() = PacksViewModel(
        repository,
        // The billing stand-in has no purchase to reclaim: the restore answers unpaid.
        RestorePurchasesUseCaseImpl { false },
        CoroutineScope(Dispatchers.Unconfined),
        Dispatchers.Unconfined,
        PacksBottomSheetEventSender(object : ET2Scope { override val client = ET2SinglePageClient() }),
    ).also { viewModel -> collectors.launch { viewModel.uiState.collect {} } }

    private fun storeProgress() = runBlocking {
        listOf(101 to "daily.owned", 102 to "daily.owned", 103 to "daily.owned", 201 to "mini.done").forEach { (id, packId) ->
            db.gameDataBaseDao().insertGameData(GameData(puzzleId = id, puzzlePackIap = packId))
        }
        listOf(101, 201).forEach { id ->
            db.crosswordProgressDao().insertCrosswordProgress(
                CrosswordProgressEntity(
                    puzzleId = id,
                    guesses = emptyMap(),
                    firstSolveTimeInSeconds = 60,
                    puzzleInfoSeen = true,
                    currentPlayTimeInSeconds = 60,
                    isAutocheckEnabled = false,
                    isTimerReset = false,
                    completionFraction = 1.0,
                    star = SolvedState.Blue,
                )
            )
        }
    }

    /** Runs the main looper until [read] gives a value (the database answers on its own threads). */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun PacksViewModel.success(match: (PacksUiState.Success) -> Boolean = { true }) =
        await { (uiState.value as? PacksUiState.Success)?.takeIf(match) }

    private fun PacksUiState.Success.ids() = Triple(
        userPacks.map { it.pack.productId },
        sections.first { it is PacksSection.FreePacksSection }.packs.map { it.productId },
        sections.first { it is PacksSection.AllPacksSection }.packs.map { it.productId },
    )

    @After
    fun close() {
        collectors.cancel()
        db.close()
    }

    @Test
    fun theSheetListsTheOwnedPacksWithProgressAndTheOffersFreeOrToBuy() {
        storeProgress()
        val state = viewModel().success()

        // The source is told which packs have puzzles stored.
        assertEquals(listOf("daily.owned", "mini.done"), askedWith.single().sorted())
        assertEquals(Triple(listOf("daily.owned", "mini.done"), listOf("mini.free"), listOf("daily.buy", "midi.buy")), state.ids())
        assertEquals(listOf(1, 1), state.userPacks.map { it.puzzlesSolved })
        // Owned packs show what is left; packs to buy show their size; a free pack shows free.
        assertEquals(
            listOf(PackPreviewStatus.PuzzlesCountToComplete(2), PackPreviewStatus.Completed),
            state.userPacks.map { it.toPackPreview().status },
        )
        assertEquals(
            listOf(PackPreviewStatus.Free, PackPreviewStatus.PuzzlesCount(10), PackPreviewStatus.PuzzlesCount(5)),
            state.sections.flatMap { section -> section.packs.map { it.toPackPreview().status } },
        )
        assertEquals(RestorePurchasesResult.Unit, state.restorePurchasesResult)
    }

    @Test
    fun theFiltersKeepTheirCrosswordTypesPacks() {
        storeProgress()
        val viewModel = viewModel()
        val expected = mapOf(
            PacksFilterType.Daily to Triple(listOf("daily.owned"), emptyList(), listOf("daily.buy")),
            PacksFilterType.Mini to Triple(listOf("mini.done"), listOf("mini.free"), emptyList()),
            PacksFilterType.Midi to Triple(emptyList(), emptyList(), listOf("midi.buy")),
            PacksFilterType.MiniAndMidi to Triple(listOf("mini.done"), listOf("mini.free"), listOf("midi.buy")),
        )
        for ((filter, ids) in expected) {
            viewModel.setPackFilter { filter.matches(it.puzzleType) }
            assertEquals(filter.name, ids, viewModel.success { it.ids() == ids }.ids())
        }
        // A pack of no known type is under no filter.
        assertTrue(PacksFilterType.entries.none { it.matches(null) })
    }

    @Test
    fun aFailedFetchIsOfflineOrGenericAndTryAgainLoadsThePacks() {
        failure = UnknownHostException("offline")
        val viewModel = viewModel()
        assertEquals(PacksUiState.Error.OfflineError, await { viewModel.uiState.value as? PacksUiState.Error })

        failure = IOException("server error")
        viewModel.fetchPacks()
        assertEquals(PacksUiState.Error.GenericError, await { viewModel.uiState.value as? PacksUiState.Error.GenericError })

        failure = null
        viewModel.fetchPacks()
        // Bought packs are listed even before any of their puzzles is stored.
        val state = viewModel.success()
        assertEquals(Triple(listOf("daily.owned", "mini.done"), listOf("mini.free"), listOf("daily.buy", "midi.buy")), state.ids())
        assertEquals(listOf(0, 0), state.userPacks.map { it.puzzlesSolved })
        assertEquals(3, askedWith.size)
    }

    @Test
    fun restoringWithTheUnpaidStandInFailsAndStillRefetchesThePacks() {
        val viewModel = viewModel()
        viewModel.success()
        viewModel.restorePurchases()

        val failed = viewModel.success { it.restorePurchasesResult is RestorePurchasesResult.Failure }
        val reason = (failed.restorePurchasesResult as RestorePurchasesResult.Failure).throwable
        assertTrue(reason.toString(), reason is RestorePurchasesUseCaseImpl.RestorePurchasesException)
        assertEquals(2, askedWith.size)
        // The sheet shows the result once and clears it.
        viewModel.resetRestoreResult()
        assertEquals(RestorePurchasesResult.Unit, viewModel.success { it.restorePurchasesResult == RestorePurchasesResult.Unit }.restorePurchasesResult)
    }

    @Test
    fun ownedAndBuyableRules() {
        // Free packs are free whether owned or not; premium packs show their size until bought,
        // and once bought what is left, or that they are done.
        assertEquals(PackPreviewStatus.Free, resolvePreviewStatus(miniFree, inProgress = true, completedCount = 2))
        assertEquals(PackPreviewStatus.PuzzlesCount(10), resolvePreviewStatus(dailyToBuy, inProgress = false, completedCount = 0))
        assertEquals(PackPreviewStatus.PuzzlesCount(3), resolvePreviewStatus(dailyOwned, inProgress = true, completedCount = 0))
        assertEquals(PackPreviewStatus.PuzzlesCountToComplete(1), resolvePreviewStatus(dailyOwned, inProgress = true, completedCount = 2))
        assertEquals(PackPreviewStatus.Completed, resolvePreviewStatus(dailyOwned, inProgress = true, completedCount = 3))
        // The offers split into free and to buy, both sections always there, free first.
        assertEquals(
            listOf(PacksSection.FreePacksSection(arrayListOf(miniFree)), PacksSection.AllPacksSection(arrayListOf(dailyToBuy, midiToBuy))),
            listOf(dailyToBuy, miniFree, midiToBuy).splitIntoSections(),
        )
        assertEquals(listOf(PacksSection.FreePacksSection(arrayListOf()), PacksSection.AllPacksSection(arrayListOf())), emptyList<PackMeta>().splitIntoSections())
        // The list a picked pack is reported from.
        assertEquals(PackSection.FreePacks, miniFree.packSection(owned = true))
        assertEquals(PackSection.AllPacks, dailyToBuy.packSection(owned = false))
        assertEquals(PackSection.YourPacks, dailyOwned.packSection(owned = true))
    }
}

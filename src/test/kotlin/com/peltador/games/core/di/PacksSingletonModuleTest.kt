/*
 * Checks the packs repository built by PacksSingletonModule against an in-memory Room database and
 * a reflection proxy for the Subauth client. fetchAllPacks is expected to read the pack ids of
 * stored game data and pass them to observeUndownloadedPacks. It then publishes the client's
 * available packs through getAvailablePacks.
 */
package com.peltador.games.core.di

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.core.di.module.PacksSingletonModule
import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.database.entities.GameData
import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.data.library.repositories.packs.Packs
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import io.reactivex.Observable
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PacksSingletonModuleTest {

    /**
     * Main-thread queries are allowed because the test body runs in runBlocking on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(),
        CrosswordDatabase::class.java,
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun thePacksOfferedComeFromTheSubauthClientToldWhichPacksAreStored() = runBlocking {
        db.gameDataBaseDao().insertGameData(GameData(puzzleId = 1, puzzlePackIap = "pack.stored"))
        val offered = PackMeta(true, "pack.new", null, null, null, null, listOf(5), "New Pack", 10)
        var askedWith: Any? = null
        // Only the packs stream is expected to be asked for.
        val client = Proxy.newProxyInstance(
            SubauthRxJavaClient::class.java.classLoader, arrayOf(SubauthRxJavaClient::class.java),
        ) { _, method, args ->
            check(method.name == "observeUndownloadedPacks") { method.name }
            // The first argument is kept so the test can check afterwards which stored packs the
            // repository reported.
            askedWith = args[0]
            Observable.just(Packs(purchasedPacks = emptyList(), availablePacks = listOf(offered)))
        } as SubauthRxJavaClient
        val repository = PacksSingletonModule().providePacksRepository(
            db.gameDataBaseDao(), db.crosswordProgressDao(), client, Dispatchers.Unconfined,
        )

        repository.fetchAllPacks()

        // The single stored GameData row contributes its puzzlePackIap, so the list holds exactly
        // that id.
        assertEquals(listOf("pack.stored"), askedWith)
        assertEquals(listOf(offered), repository.getAvailablePacks().first())
    }
}

/*
 * Exercises a Store built from a fetcher, a file-system persister and a parser. get reads the file
 * at the path the PathResolver builds from the key, type then key, and calls the fetcher only when
 * no file exists, writing what it fetched to that path. The second test writes one path from two
 * threads at once, with latches pausing one write partway while the other completes.
 */
package com.peltador.android.external.store3

import com.peltador.android.external.fs3.FileSystemPersister
import com.peltador.android.external.fs3.PathResolver
import com.peltador.android.external.fs3.filesystem.FileSystemFactory
import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.StoreBuilder
import com.peltador.android.external.store3.util.KeyParser
import io.reactivex.Single
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

class RealStoreTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun getServesTheKeptFileBeforeFetchingAndKeepsWhatItFetches() {
        // Counts fetcher calls, to prove that a file on disk skips the fetch.
        var fetches = 0
        val fileSystem = FileSystemFactory.create(tmp.root)
        val store = StoreBuilder.parsedWithKey<BarCode, BufferedSource, String>()
            .fetcher(object : Fetcher<BufferedSource, BarCode> {
                override fun fetch(key: BarCode): Single<BufferedSource> =
                    Single.fromCallable { fetches++; Buffer().writeUtf8("network ${key.key}") }
            })
            .persister(FileSystemPersister.create(fileSystem, PathResolver { it.type + "/" + it.key }))
            .parser(KeyParser<BarCode, BufferedSource, String> { _, raw -> raw.readUtf8() })
            .open()
        fileSystem.write("list/a", Buffer().writeUtf8("disk a"))

        assertEquals("disk a", store.get(BarCode("list", "a")).blockingGet())
        assertEquals(0, fetches)
        // No file exists for "b", so the fetcher runs once and its text is returned.
        assertEquals("network b", store.get(BarCode("list", "b")).blockingGet())
        assertEquals(1, fetches)
        // The fetched bytes were persisted at "list/b".
        assertEquals("network b", fileSystem.read("list/b").readUtf8())
    }

    /** Three sheets fetch the product list at once: one write waits mid-way while another lands. */
    @Test
    fun twoWritesOfOnePathAtOnceBothLand() {
        val fileSystem = FileSystemFactory.create(tmp.root)
        val halfWritten = CountDownLatch(1)
        val otherLanded = CountDownLatch(1)
        // On its second read, this source releases halfWritten and blocks until the other write
        // has landed.
        val slow = object : ForwardingSource(Buffer().writeUtf8("first")) {
            var reads = 0
            override fun read(sink: Buffer, byteCount: Long): Long {
                // reads starts at 0, so the first read passes and the second one (reads == 1)
                // pauses.
                if (reads++ == 1) { halfWritten.countDown(); otherLanded.await() }
                return super.read(sink, byteCount)
            }
        }.buffer()
        var failure: Throwable? = null
        // Captures any exception from the paused write, so the test thread can assert none
        // occurred.
        val first = thread { failure = runCatching { fileSystem.write("list/products", slow) }.exceptionOrNull() }
        halfWritten.await()
        // This write runs to completion while the first one is paused.
        fileSystem.write("list/products", Buffer().writeUtf8("second"))
        otherLanded.countDown()
        first.join()
        assertEquals(null, failure)
        // The paused write finishes last, so its text "first" is what the file holds.
        assertEquals("first", fileSystem.read("list/products").readUtf8())
    }
}


/*
 * Tests SharedKeyValueStore against a SharedKeyValueContentProvider registered under Robolectric
 * for one authority. The provider is registered in @Before, and the store is lazy so that it is
 * created only after that. Each test writes through the store or through the provider's call
 * method with its sharedkv bundle keys, and reads back through the store or a query. The cases
 * cover a round trip, an insert-only write answered with the entry already stored, a put with an
 * older timestamp refused, and a boolean listed as the text true.
 */
package com.peltador.android.sharedkeyvalue

import android.content.ComponentName
import android.content.Context
import android.content.pm.ProviderInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.sharedkeyvalue.provider.SharedKeyValueContentProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharedKeyValueStoreTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val authority = "com.peltador.crossword.sharedkv.provider"
    private val store by lazy { SharedKeyValueStore.create(context, "games", listOf(authority)) }

    @Before
    fun registerProvider() {
        // Creates a provider instance under the authority so content resolver calls reach it.
        Robolectric.setupContentProvider(SharedKeyValueContentProvider::class.java, authority)
        // Registers the ProviderInfo with the package manager so a lookup by authority finds this
        // package's provider.
        shadowOf(context.packageManager).addOrUpdateProvider(
            ProviderInfo().apply {
                this.authority = this@SharedKeyValueStoreTest.authority
                packageName = context.packageName
                name = SharedKeyValueContentProvider::class.java.name
            }
        )
        // resolveContentProvider needs the component of the provider to be known.
        shadowOf(context.packageManager).addProviderIfNotPresent(
            ComponentName(context.packageName, SharedKeyValueContentProvider::class.java.name)
        )
    }

    @After
    fun shutdown() = store.shutdown()

    @Test
    fun anEntryWrittenThroughTheStoreIsReadBackFromTheProvider() {
        val entry = KeyValueEntry.StringEntry(5L, "anon-1", "com.peltador.crossword", false)

        // A key with no entry yet gives Success.
        assertEquals(CasResult.Success, store.putStringEntry("advertisingId", entry))
        assertEquals(entry, store.readValue("advertisingId"))
    }

    @Test
    fun anInsertOnlyWriteOverAnExistingKeyReturnsTheStoredEntry() {
        val first = KeyValueEntry.StringEntry(5L, "anon-1", "com.peltador.crossword", false)
        store.putStringEntry("advertisingId", first)

        // A second put to the same key does not replace the first: the store answers Conflict
        // carrying the stored entry and keeps it.
        val result = store.putStringEntry("advertisingId", first.copy(value = "anon-2"))

        assertEquals(CasResult.Conflict(first), result)
        assertEquals(first, store.readValue("advertisingId"))
    }

    @Test
    fun theProviderRejectsAPutOlderThanTheStoredEntry() {
        // Sends a put straight to the provider's call method, bypassing the store, and returns the
        // sharedkv_success flag of its reply; !! fails the test if no bundle comes back.
        fun put(value: String, modified: Long): Boolean =
            context.contentResolver.call(
                authority, "sharedkv_put", null,
                Bundle().apply {
                    putString("sharedkv_namespace", "games")
                    putString("sharedkv_key", "k")
                    putString("sharedkv_type", "string")
                    putString("sharedkv_value_string", value)
                    putLong("sharedkv_last_modified_ms", modified)
                },
            )!!.getBoolean("sharedkv_success")

        // Stored with time 10, so a put marked 9 is older, is refused, and the store still reads
        // "new".
        put("new", 10L)

        assertFalse(put("old", 9L))
        assertEquals("new", (store.readValue("k") as KeyValueEntry.StringEntry).value)
    }

    @Test
    fun aBooleanEntryIsListedAsTrueByTheQuery() {
        context.contentResolver.call(
            authority, "sharedkv_put", null,
            Bundle().apply {
                putString("sharedkv_namespace", "games")
                putString("sharedkv_key", "flag")
                putString("sharedkv_type", "boolean")
                putBoolean("sharedkv_value_boolean", true)
            },
        )

        // The namespace is passed in the selection parameter of the query.
        val cursor = context.contentResolver.query(
            android.net.Uri.parse("content://$authority/kv"), null, "games", null, null,
        )!!
        // Only one entry exists, so the first row is the flag.
        cursor.moveToFirst()

        // The value column is text, so the boolean comes back as "true".
        assertEquals(true, cursor.getString(cursor.getColumnIndexOrThrow("value")).toBoolean())
    }
}

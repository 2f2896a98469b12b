/*
 * Loads avatar sections by parsing the bundled raw JSON resource with Moshi, running the resource
 * read and parse on the IO dispatcher so callers can suspend instead of blocking.
 */
package com.peltador.android.profilemanagement.data

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

import android.content.Context
import com.peltador.android.profilemanagement.data.model.AvatarSections
import com.peltador.crossword.R
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

class BundledAvatarSectionProvider @Inject constructor(@ApplicationContext private val context: Context, private val moshi: Moshi) {
    suspend fun getAvatarSections() = withContext(Dispatchers.IO) {
        val jsonAdapter = moshi.adapter(AvatarSections::class.java)
        // use closes the stream even when parsing throws, and a top-level JSON null fails at the
        // !!.
        return@withContext context.resources.openRawResource(R.raw.avatars).source().buffer().use {
            jsonAdapter.fromJson(it)!!
        }
    }
}

/*
 * Reads a key's file as a Maybe. The key is resolved to a path and its existence is checked, and
 * the opened source is then handed to the subscriber and closed.
 */
package com.peltador.android.external.fs3

import com.peltador.android.external.fs3.filesystem.FileSystem
import io.reactivex.Maybe
import java.io.FileNotFoundException
import java.io.IOException
import okio.BufferedSource

/** Reads the file of a key; the source is closed once the subscriber has taken it. */
open class FSReader<Key>(val fileSystem: FileSystem, val pathResolver: PathResolver<Key>) {

    fun read(key: Key): Maybe<BufferedSource> = Maybe.create { emitter ->
        val resolvedKey = pathResolver.resolve(key)
        // A missing file ends in a FileNotFoundException error, never in an empty Maybe.
        if (fileSystem.exists(resolvedKey)) {
            var source: BufferedSource? = null
            try {
                source = fileSystem.read(resolvedKey)
                emitter.onSuccess(source)
                emitter.onComplete()
            } catch (e: FileNotFoundException) {
                emitter.onError(e)
            } finally {
                try {
                    // The source is closed as soon as onSuccess returns, so the subscriber has to
                    // read it within that call.
                    source?.close()
                } catch (e: IOException) {
                    e.printStackTrace(System.err)
                }
            }
        } else {
            emitter.onError(FileNotFoundException("resolvedKey does not resolve to a file$resolvedKey"))
        }
    }
}

package com.peltador.android.external.fs3.filesystem

import java.io.FileNotFoundException
import java.io.IOException
import okio.BufferedSource

/** Files under one root folder, named by relative paths ("a/b/c"). */
interface FileSystem {
    @Throws(FileNotFoundException::class)
    fun read(path: String): BufferedSource

    @Throws(IOException::class)
    fun write(path: String, source: BufferedSource)

    @Throws(IOException::class)
    fun delete(path: String)

    /** Deletes the folder at [path] with everything in it. */
    @Throws(IOException::class)
    fun deleteAll(path: String)

    /** The paths of the files under the folder at [path]. */
    @Throws(FileNotFoundException::class)
    fun list(path: String): Collection<String>

    fun exists(path: String): Boolean
}

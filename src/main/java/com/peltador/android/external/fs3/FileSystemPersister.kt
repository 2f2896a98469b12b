/*
 * Adapts a file system to the store's Persister. Reads go through an FSReader and writes through
 * an FSWriter, and both share one path resolver, so a key reads back the file it was written to.
 */
package com.peltador.android.external.fs3

import com.peltador.android.external.fs3.filesystem.FileSystem
import com.peltador.android.external.store3.base.Persister
import io.reactivex.Maybe
import io.reactivex.Single
import okio.BufferedSource

/** Keeps each key's raw value in a file of [fileSystem], at the path that [pathResolver] gives. */
class FileSystemPersister<Key> private constructor(fileSystem: FileSystem, pathResolver: PathResolver<Key>) :
    Persister<BufferedSource, Key> {
    private val reader = FSReader(fileSystem, pathResolver)
    private val writer = FSWriter(fileSystem, pathResolver)

    override fun read(key: Key): Maybe<BufferedSource> = reader.read(key)

    override fun write(key: Key, raw: BufferedSource): Single<Boolean> = writer.write(key, raw)

    /**
     * Instances come only from create, which returns them typed as the Persister interface.
     */
    companion object {
        @JvmStatic
        fun <Key> create(fileSystem: FileSystem, pathResolver: PathResolver<Key>): Persister<BufferedSource, Key> =
            FileSystemPersister(fileSystem, pathResolver)
    }
}

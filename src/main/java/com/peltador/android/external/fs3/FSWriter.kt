package com.peltador.android.external.fs3

import com.peltador.android.external.fs3.filesystem.FileSystem
import io.reactivex.Single
import okio.BufferedSource

/** Writes a key's value to its file; a failed write ends in an error, never in false. */
open class FSWriter<Key>(val fileSystem: FileSystem, val pathResolver: PathResolver<Key>) {

    fun write(key: Key, data: BufferedSource): Single<Boolean> = Single.fromCallable {
        fileSystem.write(pathResolver.resolve(key), data)
        true
    }
}

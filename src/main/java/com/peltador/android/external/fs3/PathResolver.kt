package com.peltador.android.external.fs3

/** Maps a store key to the path of its file in the [filesystem.FileSystem]. */
fun interface PathResolver<Key> {
    fun resolve(key: Key): String
}

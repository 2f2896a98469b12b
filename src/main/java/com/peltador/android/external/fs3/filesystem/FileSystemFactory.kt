package com.peltador.android.external.fs3.filesystem

import java.io.File
import java.io.IOException

object FileSystemFactory {
    /** A file system rooted at [root], which is made if missing. */
    @JvmStatic
    @Throws(IOException::class)
    fun create(root: File): FileSystem {
        if (!root.isDirectory && !root.mkdirs()) throw IOException("unable to create " + root.path)
        return FileSystemImpl(root)
    }
}

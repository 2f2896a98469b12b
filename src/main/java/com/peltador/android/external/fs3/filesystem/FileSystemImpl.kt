package com.peltador.android.external.fs3.filesystem

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

/** A [FileSystem] over the files under [root]. */
internal class FileSystemImpl(private val root: File) : FileSystem {

    private fun file(path: String): File = File(root, path.trimStart('/'))

    override fun read(path: String): BufferedSource {
        val file = file(path)
        if (!file.isFile) throw FileNotFoundException(path)
        return file.source().buffer()
    }

    override fun write(path: String, source: BufferedSource) {
        val file = file(path)
        file.parentFile?.mkdirs()
        // Written beside the file first and then renamed over it, so a reader never sees half a file;
        // each write has a file of its own, so two writes of one path at once do not mix.
        val tmp = File.createTempFile(file.name + ".part", ".tmp", file.parentFile)
        try {
            tmp.sink().buffer().use { it.writeAll(source) }
            if (!tmp.renameTo(file)) {
                file.delete()
                if (!tmp.renameTo(file)) throw IOException("unable to move tmp file to " + file.path)
            }
        } catch (e: Throwable) {
            tmp.delete()
            throw e
        }
    }

    override fun delete(path: String) {
        val file = file(path)
        if (file.exists() && !file.delete()) throw IOException("unable to delete " + file.path)
    }

    override fun deleteAll(path: String) {
        val folder = file(path)
        if (folder.exists() && !folder.deleteRecursively()) throw IOException("unable to delete " + folder.path)
    }

    override fun list(path: String): Collection<String> {
        val folder = file(path)
        if (!folder.isDirectory) throw FileNotFoundException(path)
        return folder.walkTopDown().filter { it.isFile }.map { it.relativeTo(root).invariantSeparatorsPath }.toList()
    }

    override fun exists(path: String): Boolean = file(path).exists()
}

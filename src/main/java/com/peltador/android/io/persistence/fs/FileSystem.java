/*
 * Reads a file as an okio BufferedSource, and replaces a file's contents by draining a given
 * source.
 */
package com.peltador.android.io.persistence.fs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.BufferedSource;

public interface FileSystem {
    BufferedSource read(File file) throws FileNotFoundException;

    void write(File file, BufferedSource source) throws IOException;
}

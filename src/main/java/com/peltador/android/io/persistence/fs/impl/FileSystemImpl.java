/*
 * Maps each logical file path to a directory of versions under a root, keeping one Master per path
 * in a Guava cache. Paths are made absolute and simplified so that different spellings of one file
 * share a Master. The cache holds at most 20 Masters, and a Master loaded again after eviction
 * rescans its directory.
 */
package com.peltador.android.io.persistence.fs.impl;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.io.Files;
import com.peltador.android.io.persistence.fs.FileSystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.BufferedSource;

public class FileSystemImpl implements FileSystem {
    final File root;
    LoadingCache<File, Master> masters = CacheBuilder.newBuilder().maximumSize(20).build(new CacheLoader<File, Master>() {
        @Override
        public Master load(File facade) throws Exception {
            // The absolute path is placed under root, so on Unix-like systems "/a/b" becomes
            // root/a/b.
            return new Master(new File(root, sanitize(facade))).init();
        }
    });

    private static String sanitize(File input) {
        return Files.simplifyPath(input.getAbsolutePath());
    }

    public FileSystemImpl(File root) throws IOException {
        this.root = root;
        // This creates only the parents of root; Master.init creates each version directory
        // itself.
        Files.createParentDirs(root);
    }

    @Override
    public BufferedSource read(File file) throws FileNotFoundException {
        return masters.getUnchecked(new File(sanitize(file))).source();
    }

    @Override
    public void write(File file, BufferedSource source) throws IOException {
        masters.getUnchecked(new File(sanitize(file))).write(source);
    }
}

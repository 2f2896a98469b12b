/*
 * Maps a bar code to a relative file path and writes a raw source there through the FileSystem;
 * SourcePersister reads back using the same path rule.
 */
package com.peltador.android.store2.middleware;

import com.peltador.android.io.persistence.fs.FileSystem;
import com.peltador.android.store2.base.impl.BarCode;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import okio.BufferedSource;
import rx.Observable;

/** Writes a bar code's raw data to its file: the type's folder, the key (URL-encoded) within it. */
public class SourceFileWriter {
    private final FileSystem fileSystem;

    public SourceFileWriter(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public Observable<Boolean> write(final BarCode barCode, final BufferedSource source) {
        // fromCallable defers the write until subscription and emits true once it returns; a
        // thrown exception arrives as onError.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                fileSystem.write(pathFor(barCode), source);
                return true;
            }
        });
    }

    static File pathFor(BarCode barCode) {
        // An empty key gives just the type's path; otherwise the key is URL-encoded, e.g. "a/b c"
        // becomes "a%2Fb+c", so it stays one file name.
        if (barCode.getKey().isEmpty()) {
            return new File(barCode.getType());
        }
        try {
            return new File(barCode.getType(), URLEncoder.encode(barCode.getKey(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * File-backed persister for raw sources: write hands off to a SourceFileWriter, and read opens the
 * file at the same path, turning a missing file into an empty Observable rather than an error.
 */
package com.peltador.android.store2.middleware;

import com.peltador.android.io.persistence.fs.FileSystem;
import com.peltador.android.store2.base.Persister;
import com.peltador.android.store2.base.impl.BarCode;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

import okio.BufferedSource;
import rx.Observable;
import rx.functions.Func1;

/** Keeps raw sources in the file system, where SourceFileWriter puts them. */
public class SourcePersister implements Persister<BufferedSource> {
    private final FileSystem fileSystem;
    private final SourceFileWriter writer;

    public SourcePersister(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
        this.writer = new SourceFileWriter(fileSystem);
    }

    @Override
    public Observable<BufferedSource> read(final BarCode barCode) {
        return Observable.fromCallable(new Callable<BufferedSource>() {
            @Override
            public BufferedSource call() {
                try {
                    // The file is opened only when the Observable is subscribed.
                    return fileSystem.read(SourceFileWriter.pathFor(barCode));
                } catch (FileNotFoundException e) {
                    // A missing file yields null, which the filter below drops, so read completes
                    // without items and RealStore.get goes on to fetch.
                    return null;
                }
            }
        }).filter(new Func1<BufferedSource, Boolean>() {
            @Override
            public Boolean call(BufferedSource source) {
                return source != null;
            }
        });
    }

    @Override
    public Observable<Boolean> write(BarCode barCode, BufferedSource source) {
        return writer.write(barCode, source);
    }
}

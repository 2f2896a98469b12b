/*
 * Runs one of two jobs when called, chosen by mode, with the three object fields meaning different
 * things in each. Mode 0 writes a buffered source to a file system under a path built from a
 * BarCode key and returns true. Any other mode loads a Lottie composition from a Context and two
 * strings.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;
import com.peltador.android.external.fs3.FSWriter;
import com.peltador.android.external.fs3.filesystem.FileSystem;
import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.games.data.library.di.StoreModule;

import java.io.IOException;
import java.util.concurrent.Callable;

import okio.BufferedSource;

public final class WriteOrLoadCallable implements Callable {
    public final int mode;
    public final Object target;
    public final Object key;
    public final Object source;

    public WriteOrLoadCallable(Object target, Object key, Object source, int mode) {
        this.mode = mode;
        this.target = target;
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object call() throws IOException {
        int mode = this.mode;
        Object source = this.source;
        Object key = this.key;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    FSWriter writer = (FSWriter) target;
                    BufferedSource bufferedSource = (BufferedSource) source;
                    FileSystem fileSystem = writer.a;
                    ((BarCodeKeyMapper) writer.b).getClass();
                    // The target path comes from StoreModule.a applied to the key.
                    fileSystem.b(StoreModule.a((BarCode) key), bufferedSource);
                    return Boolean.TRUE;
                }
            default:
                // Any mode other than 0 reaches this line, so target must be a Context.
                return LottieCompositionFactory.b((Context) target, (String) key, (String) source);
        }
    }
}

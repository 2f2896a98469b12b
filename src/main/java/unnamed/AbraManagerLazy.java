/*
 * Lazy provider that calls AbraManagerBuilder.create on every get and keeps no instance of its
 * own.
 */
package unnamed;

import com.peltador.android.abra.AbraManagerBuilder;

import dagger.Lazy;

public final class AbraManagerLazy implements Lazy {
    @Override // dagger.Lazy
    public final Object get() {
        return AbraManagerBuilder.create();
    }
}

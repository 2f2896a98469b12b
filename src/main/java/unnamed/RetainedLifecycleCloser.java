/*
 * On close, calls ThreadUtil.a() and then checks the collection in lifecycle.a; when that
 * collection is empty, close returns normally.
 */
package unnamed;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.io.Closeable;
import java.util.Iterator;

public final class RetainedLifecycleCloser implements Closeable {
    public final RetainedLifecycleImpl lifecycle;

    public RetainedLifecycleCloser(RetainedLifecycleImpl retainedLifecycleImpl) {
        this.lifecycle = retainedLifecycleImpl;
    }

    public void close() {
        ThreadUtil.a();
        Iterator it = this.lifecycle.a.iterator();
        // Any registered listener ends in a failure here.
        if (it.hasNext()) {
            Preconditions.requireNullOrFail(it.next());
            // throw null raises NullPointerException if requireNullOrFail returns.
            throw null;
        }
    }
}

/*
 * Reflection probes run against the class loader held by SafeWindowExtensionsProvider, chosen by
 * kind. Kind 0 reports whether WindowExtensionsProvider declares a public no-argument
 * getWindowExtensions that returns exactly WindowExtensions. Any other kind returns the
 * WindowExtensionsProvider class itself. Every throwable, checked reflection exceptions included,
 * leaves through rethrow unchanged.
 */
package unnamed;

import androidx.window.SafeWindowExtensionsProvider;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function0;

public final class WindowExtensionsLoader implements Function0 {
    public final int kind;
    public final SafeWindowExtensionsProvider provider;

    public WindowExtensionsLoader(SafeWindowExtensionsProvider safeWindowExtensionsProvider, int i) {
        this.kind = i;
        this.provider = safeWindowExtensionsProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    SafeWindowExtensionsProvider provider = this.provider;
                    // A missing class makes loadClass throw, so kind 0 ends in an exception rather
                    // than false.
                    Class providerClass = provider.a.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    // getDeclaredMethod finds only methods declared on that class itself, with
                    // zero parameters here, not inherited ones.
                    Method method = providerClass.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class windowExtensionProvider = provider.a.loadClass("androidx.window.extensions.WindowExtensions");
                    Class returnType = method.getReturnType();
                    boolean isValid = false;
                    // Both checks must pass: the return type must equal WindowExtensions exactly,
                    // so a subtype fails, and the method must be public.
                    if (returnType.equals(windowExtensionProvider)) {
                        if (Modifier.isPublic(method.getModifiers())) {
                            isValid = true;
                        }
                    }
                    return Boolean.valueOf(isValid);
                }
                default: {
                    SafeWindowExtensionsProvider provider = this.provider;
                    Class windowExtensionsProvider2 = provider.a.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    return windowExtensionsProvider2;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only meets Java's rule that this
            // path must end.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException arises and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}

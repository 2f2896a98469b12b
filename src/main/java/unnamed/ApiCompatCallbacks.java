/*
 * Gives single static entry points to newer Android platform calls (UI contrast, SDK extension
 * versions, rounded corners, back-invoked callbacks, close guards, view translation, boring-layout
 * line spacing), plus helpers that build a message by concatenation and always throw it. Each
 * instance stores only an int variant set at construction and serves as a callback for four
 * interfaces. The spacing calculator delegates to a shared alignment, cancel does nothing,
 * onActivityResult only casts its argument, and accept passes every value to RuntimeStubs.fail
 * whatever the variant.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.UiModeManager;
import android.os.ext.SdkExtensions;
import android.text.BoringLayout;
import android.util.CloseGuard;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import com.apollographql.apollo.exception.JsonDataException;
import com.peltador.android.subauth.core.purr.network.parsing.PurrResponseParserException;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ApiCompatCallbacks implements Consumer, Arrangement.SpacingAlignmentCalculator, ActivityResultCallback, CancellationHandle {
	public final int variant;

	public ApiCompatCallbacks(int i) {
		this.variant = i;
	}

	/**
	 * The Function1 argument is not stored; only the variant is kept.
	 */
	public ApiCompatCallbacks(Function1 function1, int i) {
		this.variant = i;
	}

	public static float getContrast(UiModeManager manager) {
		return manager.getContrast();
	}

	public static int getExtensionVersion(int i) {
		return SdkExtensions.getExtensionVersion(i);
	}

	public static int getRadius(RoundedCorner corner) {
		return corner.getRadius();
	}

	public static ActivityOptions setBackgroundStartMode(ActivityOptions options, int i) {
		return options.setPendingIntentBackgroundActivityStartMode(i);
	}

	/**
	 * A plain cast, so a ClassCastException is thrown when the object is not a CloseGuard; the
	 * other as-methods behave the same for their types.
	 */
	public static CloseGuard asCloseGuard(Object o) {
		return (CloseGuard) o;
	}

	public static RoundedCorner getRoundedCorner(WindowInsets insets, int i) {
		return insets.getRoundedCorner(i);
	}

	public static OnBackInvokedCallback asBackCallback(Object o) {
		return (OnBackInvokedCallback) o;
	}

	public static OnBackInvokedDispatcher asBackDispatcher(Object o) {
		return (OnBackInvokedDispatcher) o;
	}

	public static void warnIfOpen(CloseGuard guard) {
		guard.warnIfOpen();
	}

	public static void clearTranslationCallback(View view) {
		view.clearViewTranslationCallback();
	}

	public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, int i, OnBackInvokedCallback callback) {
		dispatcher.registerOnBackInvokedCallback(i, callback);
	}

	public static void unregisterBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
		dispatcher.unregisterOnBackInvokedCallback(callback);
	}

	/**
	 * Never returns normally; the message is s followed by o's string form, so s "bad " and o 3
	 * give "bad 3".
	 */
	public static void throwAssertion(Object o, String s) {
		throw new AssertionError(new StringBuilder(s).append(o).toString());
	}

	public static void throwJsonData(String s, Object o, Object o1) {
		// For s "Expected ", o "a string" and o1 "$.name", the message is "Expected a string at
		// path $.name"; the null second argument is passed through to the exception.
		String message = new StringBuilder(s).append(o).append(" at path ").append(o1).toString();
		throw new JsonDataException(message, null);
	}

	public static void throwIllegalArgument(String s, Object o, Object o1, Object o2) {
		// The three objects are appended with no separator, so "n=", 1, 2, 3 gives "n=123".
		String message = new StringBuilder(s).append(o).append(o1).append(o2).toString();
		throw new IllegalArgumentException(message);
	}

	public static boolean isFallbackLineSpacing(BoringLayout layout) {
		return layout.isFallbackLineSpacingEnabled();
	}

	public static void throwPurrParse(Object o, String s) {
		// The catch hands the exception to sneakyThrow, so it reaches the caller unwrapped even
		// though this method declares no throws clause.
		try {
			throw new PurrResponseParserException(new StringBuilder(s).append(o).toString());
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
	public final int c(int i, LayoutDirection layoutDirection) {
		return Alignment.Companion.m.a(0, i, layoutDirection);
	}

	@Override // androidx.compose.runtime.CancellationHandle
	public final void cancel() {
	}

	@Override // androidx.activity.result.ActivityResultCallback
	public final void onActivityResult(Object obj) {
		ActivityResult result = (ActivityResult) obj;
	}

	@Override // io.reactivex.functions.Consumer
	public final void accept(Object obj) {
		// Every branch does the same thing; throw null ends each branch abruptly, and if fail ever
		// returned the caller would get a NullPointerException instead.
		switch (this.variant) {
			case 14:
				RuntimeStubs.fail(obj);
				throw null;
			case 15:
				RuntimeStubs.fail(obj);
				throw null;
			default:
				RuntimeStubs.fail(obj);
				throw null;
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as it is; the
		// RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}

/*
 * Holds static helpers that always throw a chosen exception, and one instance type that serves
 * several callback interfaces. The int variant set at construction matters only for the
 * double-to-double function, where it picks one of six numeric transforms. The other interface
 * methods ignore it: one maps a text name to a trace propagation style, one builds an A/B-testing
 * component from a container, one constructs an object, one converts a response body, and one
 * returns a registrar's component list unchanged.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.datadog.android.trace.internal.compat.function.Function;
import com.datadog.trace.api.TracePropagationStyle;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.io.EOFException;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SharedFunctions implements ComponentFactory, Converter, DoubleFunction, ComponentRegistrarProcessor, Function, ObjectConstructor {
	public final int variant;

	public SharedFunctions(int i) {
		this.variant = i;
	}

	public static void throwConcurrentModification() {
		throw new ConcurrentModificationException();
	}

	public static void throwIndexOutOfBounds(int i, int i1, Object o) {
		// The int passed to StringBuilder sets only its capacity, so the message is o followed by
		// i1, and i does not appear in it.
		throw new IndexOutOfBoundsException(new StringBuilder(i).append(o).append(i1).toString());
	}

	public static void throwAssertion(Object o) {
		throw new AssertionError(o);
	}

	public static void throwIllegalStateWith(Object o, String s) {
		String message = new StringBuilder(s).append(o).toString().toString();
		throw new IllegalStateException(message);
	}

	public static void throwIllegalArgument(String s) {
		throw new IllegalArgumentException(s);
	}

	public static void throwIllegalArgumentWith(StringBuilder builder, Object o) {
		builder.append(o);
		String message = builder.toString();
		throw new IllegalArgumentException(message);
	}

	public static void throwEof() {
		// EOFException is checked; routing it through sneakyThrow lets this method throw it
		// without declaring it.
		try {
			throw new EOFException();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public static void throwIllegalState(String s) {
		throw new IllegalStateException(s);
	}

	public static void throwRuntime(String s) {
		throw new RuntimeException(s);
	}

	@Override // com.datadog.android.trace.internal.compat.function.Function
	public final Object apply(Object obj) {
		// The name is upper-cased with spaces turned into underscores, so "b3 single header" maps
		// to B3SINGLE and "b3" maps to B3MULTI. Any other name goes to valueOf, which throws
		// IllegalArgumentException when no constant matches.
		String style = ((String) obj).toUpperCase(Locale.US).replace(' ', '_');
		return !style.equals("B3_SINGLE_HEADER")
				? !style.equals("B3") ? TracePropagationStyle.valueOf(style) : TracePropagationStyle.B3MULTI
				: TracePropagationStyle.B3SINGLE;
	}

	@Override // com.google.firebase.components.ComponentFactory
	public final Object b(ComponentContainer componentContainer) {
		return AbtRegistrar.a(componentContainer);
	}

	@Override // com.google.gson.internal.ObjectConstructor
	public final Object construct() {
		return ConstructorConstructor.p();
	}

	@Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
	public final double c(double d) {
		int i = this.variant;
		// Variants 19 and 20 are computed here, 21 to 23 call ColorSpaces helpers, and any other
		// value falls through to the last call.
		if (i != 19) {
			if (i == 20) {
				float[] table = ColorSpaces.a;
				double magnitude = d < 0.0d ? -d : d;
				// Above 0.04045 in magnitude the input is scaled, offset and raised to 2.4; below
				// that it is scaled linearly. copySign mirrors negative inputs, so -0.5 gives
				// about -0.214.
				double pow = magnitude >= 0.04045d ? Math.pow((0.9478672985781991d * magnitude) + 0.05213270142180095d, 2.4d) : magnitude * 0.07739938080495357d;
				return Math.copySign(pow, d);
			}
			if (i == 21) {
				float[] table = ColorSpaces.a;
				return ColorSpaces.b(ColorSpaces.c, d);
			}
			if (i == 22) {
				float[] table = ColorSpaces.a;
				return ColorSpaces.a(ColorSpaces.c, d);
			}
			if (i == 23) {
				float[] table = ColorSpaces.a;
				return ColorSpaces.d(ColorSpaces.d, d);
			}
			float[] table = ColorSpaces.a;
			return ColorSpaces.c(ColorSpaces.d, d);
		}
		float[] table = ColorSpaces.a;
		double magnitude = d < 0.0d ? -d : d;
		// Inverse of variant 20, with the threshold at the matching point: 0.214 maps back to
		// about 0.5, and negative inputs again keep their sign.
		double pow2 = magnitude >= 0.0031308049535603718d ? (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : magnitude / 0.07739938080495357d;
		return Math.copySign(pow2, d);
	}

	@Override // retrofit2.Converter
	public final Object d(Object obj) {
		return ((ResponseBody) obj).S0();
	}

	@Override // com.google.firebase.components.ComponentRegistrarProcessor
	public final List processRegistrar(ComponentRegistrar componentRegistrar) {
		// Returns the registrar's components as they are, with no filtering.
		return componentRegistrar.getComponents();
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

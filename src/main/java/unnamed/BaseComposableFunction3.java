/*
 * Abstract base for three-argument Kotlin function objects; adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class BaseComposableFunction3 implements Function3 {}

/*
 * Builds property delegates for Statsig parameter-store values and reads raw store values for
 * metadata checks. Overloads without a name pass a name-to-declaration lambda to
 * StatsigParameterDelegateFromAnnotation, so the declaration is built only once a name is
 * supplied. Overloads with a name build the declaration at once for StatsigParameterDelegate. Each
 * observable variant wraps the matching plain delegate in ObservableStatsigParamDelegate.
 * isParameterAllocated reads through parameterValue and getParameterStore with exposure logging
 * off, and withParameterMetadataBuilding switches off exposure logging for reads in its block
 * through StatsigParameterContext; Java sees these top-level functions as static methods of
 * StatsigStoreParameterKt.
 */
@file:JvmName("StatsigStoreParameterKt")

package com.peltador.android.statsig.integration

import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.helper.getArrayIfPresent
import com.peltador.android.statsig.helper.getBooleanIfPresent
import com.peltador.android.statsig.helper.getDictionaryIfPresent
import com.peltador.android.statsig.helper.getDoubleIfPresent
import com.peltador.android.statsig.helper.getStringIfPresent
import com.statsig.androidsdk.ParameterStore
import com.statsig.androidsdk.ParameterStoreEvaluationOptions
import com.statsig.androidsdk.Statsig

// overloads without a name build their store parameter from a name supplied later
fun statsigParameter(defaultValue: Boolean, isLocked: Boolean = false): StatsigParameterDelegateFromAnnotation<Boolean> = StatsigParameterDelegateFromAnnotation({ name -> StatsigBoolParameter(name, defaultValue) }, isLocked)

fun statsigParameter(defaultValue: String, isLocked: Boolean = false): StatsigParameterDelegateFromAnnotation<String> = StatsigParameterDelegateFromAnnotation({ name -> StatsigStringParameter(name, defaultValue) }, isLocked)

fun statsigParameter(defaultValue: Double, isLocked: Boolean = false): StatsigParameterDelegateFromAnnotation<Double> = StatsigParameterDelegateFromAnnotation({ name -> StatsigDoubleParameter(name, defaultValue) }, isLocked)

/**
 * The encoder maps a String to T or null; the encoder and defaultValue are both passed unchanged
 * to StatsigCustomParameter.
 */
fun <T> statsigParameter(defaultValue: T, encoder: (String) -> T?, isLocked: Boolean = false): StatsigParameterDelegateFromAnnotation<T> = StatsigParameterDelegateFromAnnotation({ name -> StatsigCustomParameter(name, defaultValue, encoder) }, isLocked)

fun <T> statsigParameter(defaultValue: List<T>, encoder: (String) -> List<T>?, isLocked: Boolean = false): StatsigParameterDelegateFromAnnotation<List<T>> = StatsigParameterDelegateFromAnnotation({ name -> StatsigListParameter(name, defaultValue, encoder) }, isLocked)

/**
 * Named overloads fix the store parameter name now, instead of waiting for the delegate to supply
 * one.
 */
fun <T> statsigParameter(name: String, defaultValue: T, encoder: (String) -> T?, isLocked: Boolean = false): StatsigParameterDelegate<T> = StatsigParameterDelegate(declaration = StatsigCustomParameter(name, defaultValue, encoder), isLocked = isLocked)

fun <T> statsigParameter(name: String, defaultValue: List<T>, encoder: (String) -> List<T>?, isLocked: Boolean = false): StatsigParameterDelegate<List<T>> = StatsigParameterDelegate(declaration = StatsigListParameter(name, defaultValue, encoder), isLocked = isLocked)

fun statsigParameter(name: String, defaultValue: Boolean, isLocked: Boolean = false): StatsigParameterDelegate<Boolean> = StatsigParameterDelegate(declaration = StatsigBoolParameter(name, defaultValue), isLocked = isLocked)

fun statsigParameter(name: String, defaultValue: Double, isLocked: Boolean = false): StatsigParameterDelegate<Double> = StatsigParameterDelegate(declaration = StatsigDoubleParameter(name, defaultValue), isLocked = isLocked)

fun statsigParameter(name: String, defaultValue: String, isLocked: Boolean = false): StatsigParameterDelegate<String> = StatsigParameterDelegate(declaration = StatsigStringParameter(name, defaultValue), isLocked = isLocked)

/**
 * The positional arguments (Boolean, Boolean) resolve to the unnamed Boolean overload, since no
 * named overload takes a Boolean as its first argument.
 */
fun observableStatsigParam(defaultValue: Boolean, isLocked: Boolean = false): ObservableStatsigParamDelegate<Boolean> = ObservableStatsigParamDelegate(statsigParameter(defaultValue, isLocked))

/**
 * Named arguments are required here: statsigParameter("x", false) written positionally would match
 * the named Boolean overload, with "x" as the name and false as the default, instead of the
 * unnamed String overload.
 */
fun observableStatsigParam(defaultValue: String, isLocked: Boolean = false): ObservableStatsigParamDelegate<String> = ObservableStatsigParamDelegate(statsigParameter(defaultValue = defaultValue, isLocked = isLocked))

fun observableStatsigParam(defaultValue: Double, isLocked: Boolean = false): ObservableStatsigParamDelegate<Double> = ObservableStatsigParamDelegate(statsigParameter(defaultValue, isLocked))

fun <T> observableStatsigParam(defaultValue: T, encoder: (String) -> T?, isLocked: Boolean = false): ObservableStatsigParamDelegate<T> = ObservableStatsigParamDelegate(statsigParameter(defaultValue = defaultValue, encoder = encoder, isLocked = isLocked))

fun <T> observableStatsigParam(defaultValue: List<T>, encoder: (String) -> List<T>?, isLocked: Boolean = false): ObservableStatsigParamDelegate<List<T>> = ObservableStatsigParamDelegate(statsigParameter(defaultValue = defaultValue, encoder = encoder, isLocked = isLocked))

fun observableStatsigParam(name: String, defaultValue: Boolean, isLocked: Boolean = false): ObservableStatsigParamDelegate<Boolean> = ObservableStatsigParamDelegate(statsigParameter(name, defaultValue, isLocked))

fun observableStatsigParam(name: String, defaultValue: String, isLocked: Boolean = false): ObservableStatsigParamDelegate<String> = ObservableStatsigParamDelegate(statsigParameter(name, defaultValue, isLocked))

fun observableStatsigParam(name: String, defaultValue: Double, isLocked: Boolean = false): ObservableStatsigParamDelegate<Double> = ObservableStatsigParamDelegate(statsigParameter(name, defaultValue, isLocked))

fun <T> observableStatsigParam(name: String, defaultValue: T, encoder: (String) -> T?, isLocked: Boolean = false): ObservableStatsigParamDelegate<T> = ObservableStatsigParamDelegate(statsigParameter(name = name, defaultValue = defaultValue, encoder = encoder, isLocked = isLocked))

fun <T> observableStatsigParam(name: String, defaultValue: List<T>, encoder: (String) -> List<T>?, isLocked: Boolean = false): ObservableStatsigParamDelegate<List<T>> = ObservableStatsigParamDelegate(statsigParameter(name = name, defaultValue = defaultValue, encoder = encoder, isLocked = isLocked))

/**
 * This form checks with ValueType.String; pass a valueType to check presence as another type.
 */
fun isParameterAllocated(storeName: String, parameterName: String) = isParameterAllocated(storeName, parameterName, ParameterMetadata.ValueType.String)

/**
 * A parameter counts as allocated when the typed read returns non-null, and the check logs no
 * exposure because parameterValue fetches the store with logging off.
 */
fun isParameterAllocated(storeName: String, parameterName: String, valueType: ParameterMetadata.ValueType): Boolean =
    parameterValue(storeName, parameterName, valueType) != null

/** The value the named store holds under parameterName as the given type, or null; logs no exposure. */
fun parameterValue(storeName: String, parameterName: String, valueType: ParameterMetadata.ValueType): Any? = getParameterStore(storeName, logExposures = false).run {
    // Double and Number share the double read, and Dictionary and Object share the dictionary
    // read; there is no else branch, so any new ValueType constant needs a branch here for this to
    // compile.
    when (valueType) {
        ParameterMetadata.ValueType.String -> getStringIfPresent(parameterName)
        ParameterMetadata.ValueType.Boolean -> getBooleanIfPresent(parameterName)
        ParameterMetadata.ValueType.Double, ParameterMetadata.ValueType.Number -> getDoubleIfPresent(parameterName)
        ParameterMetadata.ValueType.Array -> getArrayIfPresent(parameterName)
        ParameterMetadata.ValueType.Dictionary, ParameterMetadata.ValueType.Object -> getDictionaryIfPresent(parameterName)
    }
}

// reads made inside the block do not log exposures
inline fun <T> withParameterMetadataBuilding(block: () -> T) = with(StatsigParameterContext) {
    // Saving the previous flag lets nested calls restore the outer state: an inner call made
    // inside an outer one saves true and restores true, so only the outermost call sets the flag
    // back to false.
    val wasLoggingPaused = isDisablingExposureForReads()
    setDisableExposureForReads(true)
    try {
        block()
    } finally {
        setDisableExposureForReads(wasLoggingPaused)
    }
}

/**
 * With logExposures true the store comes from the plain Statsig.getParameterStore; otherwise it is
 * fetched with ParameterStoreEvaluationOptions(true), the path parameterValue uses for reads that
 * log no exposure.
 */
internal fun getParameterStore(storeName: String, logExposures: Boolean): ParameterStore = if (logExposures) Statsig.getParameterStore(storeName)
else Statsig.getParameterStore(storeName, ParameterStoreEvaluationOptions(true))

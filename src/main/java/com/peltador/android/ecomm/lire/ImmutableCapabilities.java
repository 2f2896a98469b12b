package com.peltador.android.ecomm.lire;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;

import java.util.Map;

/**
 * Value class for Capabilities; the map is never null and cannot be changed.
 */
@SuppressWarnings({"all"})
public final class ImmutableCapabilities implements Capabilities {
  private final ImmutableMap<String, FreeTrialEntitlement> freeTrialEntitlements;

  private ImmutableCapabilities(ImmutableMap<String, FreeTrialEntitlement> freeTrialEntitlements) {
    this.freeTrialEntitlements = freeTrialEntitlements;
  }

  /**
   * @return The value of the {@code freeTrialEntitlements} attribute
   */

  @Override
  public ImmutableMap<String, FreeTrialEntitlement> getFreeTrialEntitlements() {
    return freeTrialEntitlements;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Capabilities#getFreeTrialEntitlements() freeTrialEntitlements} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for freeTrialEntitlements
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCapabilities withFreeTrialEntitlements(Map<String, ? extends FreeTrialEntitlement> value) {
    // Only a reference match skips the copy; an equal but different map is still copied.
    if (this.freeTrialEntitlements == value) return this;
    ImmutableMap<String, FreeTrialEntitlement> newValue = ImmutableMap.copyOf(value);
    return new ImmutableCapabilities(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCapabilities} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCapabilities
        && equalTo((ImmutableCapabilities) another);
  }

  private boolean equalTo(ImmutableCapabilities another) {
    return freeTrialEntitlements.equals(another.freeTrialEntitlements);
  }

  /**
   * Computes a hash code from attributes: {@code freeTrialEntitlements}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // With one attribute the hash is 31*17 plus the map hash, e.g. 527 for an empty map.
    int h = 31;
    h = h * 17 + freeTrialEntitlements.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Capabilities} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Capabilities")
        .omitNullValues()
        .add("freeTrialEntitlements", freeTrialEntitlements)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Capabilities} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Capabilities instance
   */
  public static ImmutableCapabilities copyOf(Capabilities instance) {
    // Already-immutable instances are returned as is, with no copy made.
    if (instance instanceof ImmutableCapabilities) {
      return (ImmutableCapabilities) instance;
    }
    return ImmutableCapabilities.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCapabilities ImmutableCapabilities}.
   * <pre>
   * ImmutableCapabilities.builder()
   *    .putFreeTrialEntitlements|putAllFreeTrialEntitlements(String => com.peltador.android.ecomm.freetrial.FreeTrialEntitlement) // {@link Capabilities#getFreeTrialEntitlements() freeTrialEntitlements} mappings
   *    .build();
   * </pre>
   * @return A new ImmutableCapabilities builder
   */
  public static ImmutableCapabilities.Builder builder() {
    return new ImmutableCapabilities.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCapabilities ImmutableCapabilities}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Entries build up across calls; a repeated key is only caught when build() runs.
     */
    private ImmutableMap.Builder<String, FreeTrialEntitlement> freeTrialEntitlements = ImmutableMap.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Capabilities} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCapabilities.Builder from(Capabilities instance) {
      Preconditions.checkNotNull(instance, "instance");
      putAllFreeTrialEntitlements(instance.getFreeTrialEntitlements());
      return this;
    }

    /**
     * Put one entry to the {@link Capabilities#getFreeTrialEntitlements() freeTrialEntitlements} map.
     * @param key The key in the freeTrialEntitlements map
     * @param value The associated value in the freeTrialEntitlements map
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCapabilities.Builder putFreeTrialEntitlements(String key, FreeTrialEntitlement value) {
        // ImmutableMap.Builder rejects null keys or values with a NullPointerException.
        this.freeTrialEntitlements.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link Capabilities#getFreeTrialEntitlements() freeTrialEntitlements} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCapabilities.Builder putFreeTrialEntitlements(Map.Entry<String, ? extends FreeTrialEntitlement> entry) {
        this.freeTrialEntitlements.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link Capabilities#getFreeTrialEntitlements() freeTrialEntitlements} map. Nulls are not permitted
     * @param freeTrialEntitlements The entries to be added to the freeTrialEntitlements map
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCapabilities.Builder freeTrialEntitlements(Map<String, ? extends FreeTrialEntitlement> freeTrialEntitlements) {
      // Resetting the builder lets this call replace earlier entries instead of adding to them.
      this.freeTrialEntitlements = ImmutableMap.builder();
      return putAllFreeTrialEntitlements(freeTrialEntitlements);
    }

    /**
     * Put all mappings from the specified map as entries to {@link Capabilities#getFreeTrialEntitlements() freeTrialEntitlements} map. Nulls are not permitted
     * @param freeTrialEntitlements The entries to be added to the freeTrialEntitlements map
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCapabilities.Builder putAllFreeTrialEntitlements(Map<String, ? extends FreeTrialEntitlement> freeTrialEntitlements) {
      this.freeTrialEntitlements.putAll(freeTrialEntitlements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableCapabilities ImmutableCapabilities}.
     * @return An immutable instance of Capabilities
     */
    public ImmutableCapabilities build() {
      // Throws IllegalArgumentException if any key was put twice.
      return new ImmutableCapabilities(freeTrialEntitlements.build());
    }
  }
}

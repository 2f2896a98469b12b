package com.peltador.android.ecomm.lire;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Value class for CookieValue; unlike the map in Capabilities, capabilities may be null.
 */
@SuppressWarnings({"all"})
public final class ImmutableCookieValue implements CookieValue {
  private final Capabilities capabilities;

  private ImmutableCookieValue(Capabilities capabilities) {
    this.capabilities = capabilities;
  }

  /**
   * @return The value of the {@code capabilities} attribute
   */

  @Override
  public Capabilities getCapabilities() {
    return capabilities;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CookieValue#getCapabilities() capabilities} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for capabilities
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCookieValue withCapabilities(Capabilities value) {
    // Same reference returns this; a null value is allowed and yields a copy with no capabilities.
    if (this.capabilities == value) return this;
    return new ImmutableCookieValue(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCookieValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCookieValue
        && equalTo((ImmutableCookieValue) another);
  }

  private boolean equalTo(ImmutableCookieValue another) {
    // Null-safe comparison, since capabilities may be absent.
    return Objects.equal(capabilities, another.capabilities);
  }

  /**
   * Computes a hash code from attributes: {@code capabilities}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    // A null capabilities adds 0, so the hash of an empty value is 527.
    h = h * 17 + (capabilities == null ? 0 : capabilities.hashCode());
    return h;
  }

  /**
   * Prints the immutable value {@code CookieValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CookieValue")
        .omitNullValues()
        .add("capabilities", capabilities)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link CookieValue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CookieValue instance
   */
  public static ImmutableCookieValue copyOf(CookieValue instance) {
    // Already-immutable instances are returned without a copy.
    if (instance instanceof ImmutableCookieValue) {
      return (ImmutableCookieValue) instance;
    }
    return ImmutableCookieValue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCookieValue ImmutableCookieValue}.
   * <pre>
   * ImmutableCookieValue.builder()
   *    .capabilities(Capabilities) // {@link CookieValue#getCapabilities() capabilities}
   *    .build();
   * </pre>
   * @return A new ImmutableCookieValue builder
   */
  public static ImmutableCookieValue.Builder builder() {
    return new ImmutableCookieValue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCookieValue ImmutableCookieValue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private Capabilities capabilities;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CookieValue} instance.
     * Null values will not replace values already set.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCookieValue.Builder from(CookieValue instance) {
      Preconditions.checkNotNull(instance, "instance");
      Capabilities capabilitiesValue = instance.getCapabilities();
      // Skipping null keeps any capabilities set earlier on this builder.
      if (capabilitiesValue != null) {
        capabilities(capabilitiesValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CookieValue#getCapabilities() capabilities} attribute.
     * <p><em>If not set, this attribute will be {@code null}.</em>
     * @param capabilities The value for capabilities 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCookieValue.Builder capabilities(Capabilities capabilities) {
      this.capabilities = capabilities;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCookieValue ImmutableCookieValue}.
     * @return An immutable instance of CookieValue
     */
    public ImmutableCookieValue build() {
      return new ImmutableCookieValue(capabilities);
    }
  }
}

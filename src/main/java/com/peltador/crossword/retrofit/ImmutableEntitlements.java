package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

/**
 * Immutable Entitlements holding one optional value, absent unless the builder sets it.
 */
public final class ImmutableEntitlements implements Entitlements {
  private final Optional<String> xwdEntitlement;

  private ImmutableEntitlements(Optional<String> xwdEntitlement) {
    this.xwdEntitlement = xwdEntitlement;
  }

  /**
   * @return The value of the {@code xwdEntitlement} attribute
   */
  @Override
  public Optional<String> xwdEntitlement() {
    return xwdEntitlement;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEntitlements
        && equalTo((ImmutableEntitlements) another);
  }

  private boolean equalTo(ImmutableEntitlements another) {
    return xwdEntitlement.equals(another.xwdEntitlement);
  }

  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + xwdEntitlement.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Entitlements")
        .omitNullValues()
        .add("xwdEntitlement", xwdEntitlement.orNull())
        .toString();
  }

  /**
   * Creates a builder for {@code ImmutableEntitlements}.
   * @return A new ImmutableEntitlements builder
   */
  public static ImmutableEntitlements.Builder builder() {
    return new ImmutableEntitlements.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEntitlements ImmutableEntitlements}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private Optional<String> xwdEntitlement = Optional.absent();

    private Builder() {
    }

    /**
     * Initializes the optional value {@link Entitlements#xwdEntitlement() xwdEntitlement} to xwdEntitlement.
     * @param xwdEntitlement The value for xwdEntitlement
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder xwdEntitlement(String xwdEntitlement) {
      // Optional.of rejects null, so a null argument throws instead of leaving the value absent.
      this.xwdEntitlement = Optional.of(xwdEntitlement);
      return this;
    }

    /**
     * Builds a new {@link ImmutableEntitlements ImmutableEntitlements}.
     * @return An immutable instance of Entitlements
     */
    public ImmutableEntitlements build() {
      return new ImmutableEntitlements(xwdEntitlement);
    }
  }
}

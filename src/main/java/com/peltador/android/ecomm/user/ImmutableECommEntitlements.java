package com.peltador.android.ecomm.user;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.peltador.android.common.Device;

import java.util.List;

/**
 * Immutable implementation of {@link ECommEntitlements}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ECommEntitlements.builder()}.
 */
public final class ImmutableECommEntitlements extends ECommEntitlements {
  /**
   * Never null after build, since the builder rejects null and requires it to be set.
   */
  private final Device device;
  private final ImmutableSet<String> entitlements;
  private final ImmutableSet<String> allNYTEntitlements;

  /**
   * Private; instances come only from Builder.build, which has already checked device.
   */
  private ImmutableECommEntitlements(
      Device device,
      ImmutableSet<String> entitlements,
      ImmutableSet<String> allNYTEntitlements) {
    this.device = device;
    this.entitlements = entitlements;
    this.allNYTEntitlements = allNYTEntitlements;
  }

  /**
   * @return The value of the {@code device} attribute
   */
  @Override
  protected Device device() {
    return device;
  }

  /**
   * @return The value of the {@code entitlements} attribute
   */
  @Override
  public ImmutableSet<String> entitlements() {
    return entitlements;
  }

  /**
   * @return The value of the {@code allNYTEntitlements} attribute
   */
  @Override
  public ImmutableSet<String> allNYTEntitlements() {
    return allNYTEntitlements;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableECommEntitlements} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableECommEntitlements
        && equalTo((ImmutableECommEntitlements) another);
  }

  private boolean equalTo(ImmutableECommEntitlements another) {
    // Compares device with equals, so Device must implement value equality for two equal instances
    // to match.
    return device.equals(another.device)
        && entitlements.equals(another.entitlements)
        && allNYTEntitlements.equals(another.allNYTEntitlements);
  }

  /**
   * Computes a hash code from attributes: {@code device}, {@code entitlements}, {@code allNYTEntitlements}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts at 31 * 17 = 527 and folds each attribute in with multiplier 17, in the same
    // attribute order as equalTo; int overflow just wraps.
    int h = 527;
    h += device.hashCode();
    h = h * 17 + entitlements.hashCode();
    h = h * 17 + allNYTEntitlements.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ECommEntitlements} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect here because no field can be null.
    return MoreObjects.toStringHelper("ECommEntitlements")
        .omitNullValues()
        .add("device", device)
        .add("entitlements", entitlements)
        .add("allNYTEntitlements", allNYTEntitlements)
        .toString();
  }

  /**
   * Builds instances of type {@link ECommEntitlements ECommEntitlements}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static class Builder {
    /**
     * One bit per required attribute; only device is required, so the sets may stay empty.
     */
    private static final long INIT_BIT_DEVICE = 0x1L;
    /**
     * Starts with every required bit set; each setter clears its own bit and build needs zero.
     */
    private long initBits = 0x1L;

    private Device device;
    private ImmutableSet.Builder<String> entitlements = ImmutableSet.builder();
    private ImmutableSet.Builder<String> allNYTEntitlements = ImmutableSet.builder();

    public Builder() {
      // Forces callers to use the ECommEntitlements.Builder subclass, which the setter casts rely
      // on.
      if (!(this instanceof ECommEntitlements.Builder)) throw new UnsupportedOperationException("Use: new ECommEntitlements.Builder()");
    }

    /**
     * Initializes the value for the {@link ECommEntitlements#device() device} attribute.
     * @param device The value for device 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ECommEntitlements.Builder device(Device device) {
      this.device = Preconditions.checkNotNull(device, "device");
      initBits &= ~INIT_BIT_DEVICE;
      return (ECommEntitlements.Builder) this;
    }

    /**
     * Replaces all elements of the {@link ECommEntitlements#entitlements() entitlements} set.
     * @param elements An iterable of elements to set as the entitlements set
     * @return {@code this} builder for use in a chained invocation
     */
    public final ECommEntitlements.Builder entitlements(Iterable<String> elements) {
      // Fresh builder drops earlier elements; duplicates within the input collapse in the set.
      this.entitlements = ImmutableSet.builder();
      return addAllEntitlements(elements);
    }

    /**
     * Adds elements to {@link ECommEntitlements#entitlements() entitlements} set.
     * @param elements An iterable of elements to be added to the entitlements set
     * @return {@code this} builder for use in a chained invocation
     */
    public final ECommEntitlements.Builder addAllEntitlements(Iterable<String> elements) {
      this.entitlements.addAll(elements);
      return (ECommEntitlements.Builder) this;
    }

    /**
     * Replaces all elements of the {@link ECommEntitlements#allNYTEntitlements() allNYTEntitlements} set.
     * @param elements An iterable of elements to set as the allNYTEntitlements set
     * @return {@code this} builder for use in a chained invocation
     */
    public final ECommEntitlements.Builder allNYTEntitlements(Iterable<String> elements) {
      this.allNYTEntitlements = ImmutableSet.builder();
      return addAllAllNYTEntitlements(elements);
    }

    /**
     * Adds elements to {@link ECommEntitlements#allNYTEntitlements() allNYTEntitlements} set.
     * @param elements An iterable of elements to be added to the allNYTEntitlements set
     * @return {@code this} builder for use in a chained invocation
     */
    public final ECommEntitlements.Builder addAllAllNYTEntitlements(Iterable<String> elements) {
      this.allNYTEntitlements.addAll(elements);
      return (ECommEntitlements.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableECommEntitlements ImmutableECommEntitlements}.
     * @return An immutable instance of ECommEntitlements
     * @throws IllegalStateException if any required attributes are missing
     */
    public ECommEntitlements build() {
      // Fails if device was never given, listing the missing names.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableECommEntitlements(
          device, entitlements.build(), allNYTEntitlements.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_DEVICE) != 0) attributes.add("device");
      return "Cannot build ECommEntitlements, some of required attributes are not set " + attributes;
    }
  }
}

package com.peltador.android.ecomm.user;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link ECommUser}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ECommUser.builder()}.
 */
public final class ImmutableECommUser extends ECommUser {
  private final Optional<String> email;
  private final Optional<String> userId;
  /**
   * Required; the Optional fields default to absent, never null.
   */
  private final ECommEntitlements entitlements;
  private final Optional<String> orderId;

  private ImmutableECommUser(
      Optional<String> email,
      Optional<String> userId,
      ECommEntitlements entitlements,
      Optional<String> orderId) {
    this.email = email;
    this.userId = userId;
    this.entitlements = entitlements;
    this.orderId = orderId;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public Optional<String> email() {
    return email;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public Optional<String> userId() {
    return userId;
  }

  /**
   * @return The value of the {@code entitlements} attribute
   */
  @Override
  public ECommEntitlements entitlements() {
    return entitlements;
  }

  /**
   * @return The value of the {@code orderId} attribute
   */
  @Override
  public Optional<String> orderId() {
    return orderId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableECommUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableECommUser
        && equalTo((ImmutableECommUser) another);
  }

  private boolean equalTo(ImmutableECommUser another) {
    return email.equals(another.email)
        && userId.equals(another.userId)
        && entitlements.equals(another.entitlements)
        && orderId.equals(another.orderId);
  }

  /**
   * Computes a hash code from attributes: {@code email}, {@code userId}, {@code entitlements}, {@code orderId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 527 seed and multiplier 17 as the entitlements class, in equalTo's field order.
    int h = 527;
    h += email.hashCode();
    h = h * 17 + userId.hashCode();
    h = h * 17 + entitlements.hashCode();
    h = h * 17 + orderId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ECommUser} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Absent optionals print as omitted, since orNull yields null and omitNullValues drops it.
    return MoreObjects.toStringHelper("ECommUser")
        .omitNullValues()
        .add("email", email.orNull())
        .add("userId", userId.orNull())
        .add("entitlements", entitlements)
        .add("orderId", orderId.orNull())
        .toString();
  }

  /**
   * Builds instances of type {@link ECommUser ECommUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static class Builder {
    private static final long INIT_BIT_ENTITLEMENTS = 0x1L;
    /**
     * Only entitlements is required; the bit is cleared by its setter.
     */
    private long initBits = 0x1L;

    private Optional<String> email = Optional.absent();
    private Optional<String> userId = Optional.absent();
    private ECommEntitlements entitlements;
    private Optional<String> orderId = Optional.absent();

    public Builder() {
      // Setter return casts assume this subclass, so direct construction is rejected.
      if (!(this instanceof ECommUser.Builder)) throw new UnsupportedOperationException("Use: new ECommUser.Builder()");
    }

    /**
     * Initializes the value for the {@link ECommUser#email() email} attribute.
     * @param email The value for email 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ECommUser.Builder email(Optional<String> email) {
      // Null is rejected; pass Optional.absent() to clear.
      this.email = Preconditions.checkNotNull(email, "email");
      return (ECommUser.Builder) this;
    }

    /**
     * Initializes the value for the {@link ECommUser#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ECommUser.Builder userId(Optional<String> userId) {
      this.userId = Preconditions.checkNotNull(userId, "userId");
      return (ECommUser.Builder) this;
    }

    /**
     * Initializes the value for the {@link ECommUser#entitlements() entitlements} attribute.
     * @param entitlements The value for entitlements 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ECommUser.Builder entitlements(ECommEntitlements entitlements) {
      this.entitlements = Preconditions.checkNotNull(entitlements, "entitlements");
      initBits &= ~INIT_BIT_ENTITLEMENTS;
      return (ECommUser.Builder) this;
    }

    /**
     * Initializes the value for the {@link ECommUser#orderId() orderId} attribute.
     * @param orderId The value for orderId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ECommUser.Builder orderId(Optional<String> orderId) {
      this.orderId = Preconditions.checkNotNull(orderId, "orderId");
      return (ECommUser.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableECommUser ImmutableECommUser}.
     * @return An immutable instance of ECommUser
     * @throws IllegalStateException if any required attributes are missing
     */
    public ECommUser build() {
      // Throws IllegalStateException naming entitlements when it was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableECommUser(
          email, userId, entitlements, orderId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ENTITLEMENTS) != 0) attributes.add("entitlements");
      return "Cannot build ECommUser, some of required attributes are not set " + attributes;
    }
  }
}

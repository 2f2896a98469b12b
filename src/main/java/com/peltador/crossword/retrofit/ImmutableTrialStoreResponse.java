package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link TrialStoreResponse}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTrialStoreResponse.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableTrialStoreResponse extends TrialStoreResponse {
  // Both fields are non-null, because the builder rejects null and build() requires both.
  private final String status;
  private final String xwdEntitlement;

  // Only the builder calls this. The instance is then passed through validate before it is
  // returned.
  private ImmutableTrialStoreResponse(String status, String xwdEntitlement) {
    this.status = status;
    this.xwdEntitlement = xwdEntitlement;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public String status() {
    return status;
  }

  /**
   * @return The value of the {@code xwdEntitlement} attribute
   */
  @Override
  public String xwdEntitlement() {
    return xwdEntitlement;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTrialStoreResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTrialStoreResponse
        && equalTo((ImmutableTrialStoreResponse) another);
  }

  // No null guards are needed here, because both fields are always set.
  private boolean equalTo(ImmutableTrialStoreResponse another) {
    return status.equals(another.status)
        && xwdEntitlement.equals(another.xwdEntitlement);
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code xwdEntitlement}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same mixing as the other value types: start at 31, then h*17 plus each field hash, in field
    // order.
    int h = 31;
    h = h * 17 + status.hashCode();
    h = h * 17 + xwdEntitlement.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TrialStoreResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TrialStoreResponse")
        .omitNullValues()
        .add("status", status)
        .add("xwdEntitlement", xwdEntitlement)
        .toString();
  }

  // Runs the abstract class's check(), which throws IllegalStateException when the entitlement is
  // empty, the status is not "OK", or the entitlement date gives no positive timestamp.
  private static ImmutableTrialStoreResponse validate(ImmutableTrialStoreResponse instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates a builder for {@link ImmutableTrialStoreResponse ImmutableTrialStoreResponse}.
   * <pre>
   * ImmutableTrialStoreResponse.builder()
   *    .status(String) // required {@link TrialStoreResponse#status() status}
   *    .xwdEntitlement(String) // required {@link TrialStoreResponse#xwdEntitlement() xwdEntitlement}
   *    .build();
   * </pre>
   * @return A new ImmutableTrialStoreResponse builder
   */
  public static ImmutableTrialStoreResponse.Builder builder() {
    return new ImmutableTrialStoreResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTrialStoreResponse ImmutableTrialStoreResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit 0x1 tracks status and bit 0x2 tracks xwdEntitlement. A set bit means the value is still
     * missing.
     */
    private static final long INIT_BIT_STATUS = 0x1L;
    private static final long INIT_BIT_XWD_ENTITLEMENT = 0x2L;
    /**
     * Starts with both bits set, so both attributes are required.
     */
    private long initBits = 0x3L;

    private String status;
    private String xwdEntitlement;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link TrialStoreResponse#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link TrialStoreResponse#xwdEntitlement() xwdEntitlement} attribute.
     * @param xwdEntitlement The value for xwdEntitlement 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder xwdEntitlement(String xwdEntitlement) {
      this.xwdEntitlement = Preconditions.checkNotNull(xwdEntitlement, "xwdEntitlement");
      initBits &= ~INIT_BIT_XWD_ENTITLEMENT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTrialStoreResponse ImmutableTrialStoreResponse}.
     * @return An immutable instance of TrialStoreResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTrialStoreResponse build() {
      // The missing-attribute check runs before validate, so check() never sees a null field.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Unlike the request types, build() can still throw after every attribute is set, because
      // check() runs here.
      return ImmutableTrialStoreResponse.validate(new ImmutableTrialStoreResponse(status, xwdEntitlement));
    }

    /**
     * Names every attribute whose bit is still set, e.g. "[status, xwdEntitlement]" when neither
     * was given.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      if ((initBits & INIT_BIT_XWD_ENTITLEMENT) != 0) attributes.add("xwdEntitlement");
      return "Cannot build TrialStoreResponse, some of required attributes are not set " + attributes;
    }
  }
}

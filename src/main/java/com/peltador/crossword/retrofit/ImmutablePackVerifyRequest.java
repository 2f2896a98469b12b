package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link PackVerifyRequest}.
 *
 * @see PackVerifyRequest
 */
public final class ImmutablePackVerifyRequest implements PackVerifyRequest {
  private final String packageName;
  private final String productId;
  private final String token;

  private ImmutablePackVerifyRequest(
      String packageName,
      String productId,
      String token) {
    this.packageName = packageName;
    this.productId = productId;
    this.token = token;
  }

  /**
   * Returns the package name.
   */
  @Override
  public String packageName() {
    return packageName;
  }

  /**
   * Returns the product id.
   */
  @Override
  public String productId() {
    return productId;
  }

  /**
   * Returns the token for this purchase.
   */
  @Override
  public String token() {
    return token;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePackVerifyRequest} that have equal
   * attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    return this == another
        || another instanceof ImmutablePackVerifyRequest
            && equalTo((ImmutablePackVerifyRequest) another);
  }

  private boolean equalTo(ImmutablePackVerifyRequest another) {
    // Equality needs all three strings to match exactly, so comparison is case-sensitive.
    return packageName.equals(another.packageName)
        && productId.equals(another.productId)
        && token.equals(another.token);
  }

  /**
   * Computes a hash code from the attribute values.
   */
  @Override
  public int hashCode() {
    // Seed 527 plus two multiply-by-17 steps; the order packageName, productId, token fixes the
    // result.
    int h = packageName.hashCode() + 527;
    h = h * 17 + productId.hashCode();
    h = h * 17 + token.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PackVerifyRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PackVerifyRequest")
        .omitNullValues()
        .add("packageName", packageName)
        .add("productId", productId)
        .add("token", token)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutablePackVerifyRequest ImmutablePackVerifyRequest}.
   * <pre>
   * ImmutablePackVerifyRequest.builder()
   *    .packageName(String) // required {@link PackVerifyRequest#packageName() packageName}
   *    .productId(String) // required {@link PackVerifyRequest#productId() productId}
   *    .token(String) // required {@link PackVerifyRequest#token() token}
   *    .build();
   * </pre>
   * @return A new ImmutablePackVerifyRequest builder
   */
  public static ImmutablePackVerifyRequest.Builder builder() {
    return new ImmutablePackVerifyRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePackVerifyRequest ImmutablePackVerifyRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    private String packageName;
    private String productId;
    private String token;
    /**
     * 0x7 covers all three attributes: 0x1 packageName, 0x2 productId, 0x4 token; none has a
     * default.
     */
    private long initBits = 0x7L;

    private Builder() {
    }

    /**
     * Sets the value for {@link PackVerifyRequest#packageName() packageName}.
     * @param packageName the package name
     * @return This builder for chaining
     */
    public final Builder packageName(String packageName) {
      // Null is refused here, which is what lets equals and hashCode use these fields without null
      // checks.
      this.packageName = Preconditions.checkNotNull(packageName, "packageName");
      initBits &= ~0x1L;
      return this;
    }

    /**
     * Sets the value for {@link PackVerifyRequest#productId() productId}.
     * @param productId the product id
     * @return This builder for chaining
     */
    public final Builder productId(String productId) {
      this.productId = Preconditions.checkNotNull(productId, "productId");
      initBits &= ~0x2L;
      return this;
    }

    /**
     * Sets the value for {@link PackVerifyRequest#token() token}.
     * @param token the token for this purchase.
     * @return This builder for chaining
     */
    public final Builder token(String token) {
      this.token = Preconditions.checkNotNull(token, "token");
      initBits &= ~0x4L;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePackVerifyRequest ImmutablePackVerifyRequest}.
     * @return An immutable instance of PackVerifyRequest
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePackVerifyRequest build() {
      // If any of the three setters was skipped, build throws before an instance with null fields
      // can exist.
      if (initBits != 0L) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Arguments are positional and all Strings; swapping two of them compiles but yields a wrong
      // request.
      return new ImmutablePackVerifyRequest(packageName, productId, token);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & 0x1L) != 0) attributes.add("packageName");
      if ((initBits & 0x2L) != 0) attributes.add("productId");
      if ((initBits & 0x4L) != 0) attributes.add("token");
      // The list printed here names every missing attribute at once, in bit order.
      return "Cannot build PackVerifyRequest, some of required attributes are not set " + attributes;
    }
  }
}

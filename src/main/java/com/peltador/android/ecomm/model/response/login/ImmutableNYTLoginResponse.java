package com.peltador.android.ecomm.model.response.login;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link NYTLoginResponse}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableNYTLoginResponse.builder()}.
 */
@SuppressWarnings({"all", "unchecked"})
public final class ImmutableNYTLoginResponse extends NYTLoginResponse {
  // Immutable login reply; status is required and result is optional.
  private final int status;
  private final Optional<Result> result;

  private ImmutableNYTLoginResponse(int status, Optional<Result> result) {
    this.status = status;
    this.result = result;
  }

  public int status() {
    return status;
  }

  public Optional<Result> result() {
    return result;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNYTLoginResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNYTLoginResponse
        && equalTo((ImmutableNYTLoginResponse) another);
  }

  private boolean equalTo(ImmutableNYTLoginResponse another) {
    // result is never null because both the builder default and Optional.of give a non-null
    // Optional.
    return status == another.status
        && result.equals(another.result);
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code result}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // For example, with status 200 and an absent result, h = (31*17 + 200)*17 + the absent hash =
    // 12359 + the absent hash.
    int h = 31;
    h = h * 17 + status;
    h = h * 17 + result.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code NYTLoginResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // An absent result is printed as null, and omitNullValues then drops it.
    return MoreObjects.toStringHelper("NYTLoginResponse")
        .omitNullValues()
        .add("status", status)
        .add("result", result.orNull())
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableNYTLoginResponse ImmutableNYTLoginResponse}.
   * @return A new ImmutableNYTLoginResponse builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNYTLoginResponse ImmutableNYTLoginResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit 0x1 tracks status; it is cleared once status is set, and build() needs every bit
     * cleared.
     */
    private long initBits = 0x1L;

    private int status;
    /**
     * Defaults to absent, so result(...) is optional.
     */
    private Optional<Result> result = Optional.absent();

    private Builder() {
    }

    /**
     * Initializes the value for the {@link NYTLoginResponse#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for chained invocation
     */
    public final Builder status(int status) {
      this.status = status;
      initBits &= ~0x1L;
      return this;
    }

    /**
     * Initializes the optional value {@link NYTLoginResponse#result() result} to result.
     * @param result The value for result
     * @return {@code this} builder for chained invocation
     */
    public final Builder result(Result result) {
      // Optional.of rejects null, so pass a non-null Result or leave result unset.
      this.result = Optional.of(result);
      return this;
    }

    /**
     * Builds a new {@link ImmutableNYTLoginResponse ImmutableNYTLoginResponse}.
     * @return An immutable instance of NYTLoginResponse
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableNYTLoginResponse build() {
      // Any bit still set means a required attribute was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNYTLoginResponse(status, result);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & 0x1L) != 0) attributes.add("status");
      return "Cannot build NYTLoginResponse, some of required attributes are not set " + attributes;
    }
  }
}

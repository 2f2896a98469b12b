package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link PackVerifyResponse}.
 *
 * @see PackVerifyResponse
 */
public final class ImmutablePackVerifyResponse extends PackVerifyResponse {
  private final String status;
  private final PackVerifyResults results;

  private ImmutablePackVerifyResponse(
      String status,
      PackVerifyResults results) {
    this.status = status;
    this.results = results;
  }

  /**
   * Returns the status returned from server.
   */
  @Override
  public String getStatus() {
    return status;
  }

  /**
   * Returns the verification results.
   */
  @Override
  public PackVerifyResults getResults() {
    return results;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePackVerifyResponse} that have equal
   * attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    return this == another
        || another instanceof ImmutablePackVerifyResponse
            && equalTo((ImmutablePackVerifyResponse) another);
  }

  private boolean equalTo(ImmutablePackVerifyResponse another) {
    // results is compared with its own equals, so response equality depends on how
    // PackVerifyResults defines it.
    return status.equals(another.status)
        && results.equals(another.results);
  }

  /**
   * Computes a hash code from the attribute values.
   */
  @Override
  public int hashCode() {
    int h = status.hashCode() + 527;
    h = h * 17 + results.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PackVerifyResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PackVerifyResponse")
        .omitNullValues()
        .add("status", status)
        .add("results", results)
        .toString();
  }

  /**
   * Runs the superclass check on the finished instance, so an instance whose values check rejects
   * never leaves build.
   */
  private static ImmutablePackVerifyResponse validate(ImmutablePackVerifyResponse instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates a builder for {@link ImmutablePackVerifyResponse ImmutablePackVerifyResponse}.
   * <pre>
   * ImmutablePackVerifyResponse.builder()
   *    .status(String) // required {@link PackVerifyResponse#getStatus() status}
   *    .results(PackVerifyResults) // required {@link PackVerifyResponse#getResults() results}
   *    .build();
   * </pre>
   * @return A new ImmutablePackVerifyResponse builder
   */
  public static ImmutablePackVerifyResponse.Builder builder() {
    return new ImmutablePackVerifyResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePackVerifyResponse ImmutablePackVerifyResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    private String status;
    private PackVerifyResults results;
    /**
     * 0x3 marks status as 0x1 and results as 0x2; both must be set before build.
     */
    private long initBits = 0x3L;

    private Builder() {
    }

    /**
     * Sets the value for {@link PackVerifyResponse#getStatus() status}.
     * @param status the status returned from server
     * @return This builder for chaining
     */
    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~0x1L;
      return this;
    }

    /**
     * Sets the value for {@link PackVerifyResponse#getResults() results}.
     * @param results the verification results
     * @return This builder for chaining
     */
    public final Builder results(PackVerifyResults results) {
      // results must be non-null because equalTo and hashCode call methods on it directly.
      this.results = Preconditions.checkNotNull(results, "results");
      initBits &= ~0x2L;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePackVerifyResponse ImmutablePackVerifyResponse}.
     * @return An immutable instance of PackVerifyResponse
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePackVerifyResponse build() {
      if (initBits != 0L) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Validation happens only after the required-attribute test, so check always sees non-null
      // status and results.
      return ImmutablePackVerifyResponse.validate(new ImmutablePackVerifyResponse(status, results));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & 0x1L) != 0) attributes.add("status");
      if ((initBits & 0x2L) != 0) attributes.add("results");
      return "Cannot build PackVerifyResponse, some of required attributes are not set " + attributes;
    }
  }
}

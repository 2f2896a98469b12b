package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Immutable value for a pack verify response. Every path that creates an instance, whether the
 * builder or either with-method, passes it through validate. The superclass check() therefore sees
 * each new value before any caller does.
 */
public final class ImmutablePackVerifyResponse extends PackVerifyResponse {
  private final String status;
  private final PackVerifyResults results;

  /**
   * This constructor does not call check(). Callers must wrap the new instance in validate
   * themselves.
   */
  private ImmutablePackVerifyResponse(String status, PackVerifyResults results) {
    this.status = status;
    this.results = results;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public String getStatus() {
    return status;
  }

  /**
   * @return The value of the {@code results} attribute
   */
  @Override
  public PackVerifyResults getResults() {
    return results;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PackVerifyResponse#getStatus() status} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePackVerifyResponse withStatus(String value) {
    // If the status is unchanged, this is returned without being validated again. The existing
    // instance already passed check() when it was created.
    if (this.status.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "status");
    // The copy is validated before it is returned, so a status that check() rejects makes this
    // method throw and no copy is returned.
    return validate(new ImmutablePackVerifyResponse(newValue, this.results));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PackVerifyResponse#getResults() results} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for results
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePackVerifyResponse withResults(PackVerifyResults value) {
    // Only the identical results object counts as unchanged. An equal but distinct object leads to
    // a new instance, which check() validates.
    if (this.results == value) return this;
    PackVerifyResults newValue = Preconditions.checkNotNull(value, "results");
    return validate(new ImmutablePackVerifyResponse(this.status, newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePackVerifyResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePackVerifyResponse
        && equalTo((ImmutablePackVerifyResponse) another);
  }

  private boolean equalTo(ImmutablePackVerifyResponse another) {
    // Both fields are always non-null, so equals is called without null checks.
    return status.equals(another.status)
        && results.equals(another.results);
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code results}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The seed is 31 and each field folds in with a multiplier of 17, status first and then
    // results. The order must stay in step with equalTo.
    int h = 31;
    h = h * 17 + status.hashCode();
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
   * Creates an immutable copy of a {@link PackVerifyResponse} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PackVerifyResponse instance
   */
  public static ImmutablePackVerifyResponse copyOf(PackVerifyResponse instance) {
    // An existing immutable instance is returned as-is. A copy of any other implementation goes
    // through build(), which runs check().
    if (instance instanceof ImmutablePackVerifyResponse) {
      return (ImmutablePackVerifyResponse) instance;
    }
    return ImmutablePackVerifyResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePackVerifyResponse ImmutablePackVerifyResponse}.
   * <pre>
   * ImmutablePackVerifyResponse.builder()
   *    .status(String) // required {@link PackVerifyResponse#getStatus() status}
   *    .results(com.peltador.crossword.rest.models.PackVerifyResults) // required {@link PackVerifyResponse#getResults() results}
   *    .build();
   * </pre>
   * @return A new ImmutablePackVerifyResponse builder
   */
  public static ImmutablePackVerifyResponse.Builder builder() {
    return new ImmutablePackVerifyResponse.Builder();
  }

  /**
   * This is the single place where check() runs on a new instance. A failure in check() propagates
   * to the caller, so no unchecked instance is returned.
   */
  private static ImmutablePackVerifyResponse validate(ImmutablePackVerifyResponse instance) {
    instance.check();
    return instance;
  }

  /**
   * Builds instances of type {@link ImmutablePackVerifyResponse ImmutablePackVerifyResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * These are one bit per required attribute. 0x3 means neither status nor results has been
     * given yet.
     */
    private static final long INIT_BIT_STATUS = 0x1L;
    private static final long INIT_BIT_RESULTS = 0x2L;
    private long initBits = 0x3L;

    private String status;
    private PackVerifyResults results;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PackVerifyResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PackVerifyResponse instance) {
      Preconditions.checkNotNull(instance, "instance");
      status(instance.getStatus());
      results(instance.getResults());
      return this;
    }

    /**
     * Initializes the value for the {@link PackVerifyResponse#getStatus() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link PackVerifyResponse#getResults() results} attribute.
     * @param results The value for results 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder results(PackVerifyResults results) {
      this.results = Preconditions.checkNotNull(results, "results");
      initBits &= ~INIT_BIT_RESULTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePackVerifyResponse ImmutablePackVerifyResponse}.
     * @return An immutable instance of PackVerifyResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePackVerifyResponse build() {
      // The required attributes are verified first, so check() only runs on an instance whose
      // fields are both non-null.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The build fails if check() rejects the combination of status and results, even when both
      // values are present.
      return ImmutablePackVerifyResponse.validate(
          new ImmutablePackVerifyResponse(status, results));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // The missing attributes are reported in bit order, for example "[status, results]" when
      // initBits is 0x3.
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
      return "Cannot build PackVerifyResponse, some of required attributes are not set " + attributes;
    }
  }
}

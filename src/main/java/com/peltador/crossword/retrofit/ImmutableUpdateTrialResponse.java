package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link UpdateTrialResponse}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUpdateTrialResponse.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateTrialResponse extends UpdateTrialResponse {
  // status is never null. results is an immutable list, which may be empty.
  private final String status;
  private final ImmutableList<String> results;

  // Takes a list that is already immutable, built from the builder's accumulated elements.
  private ImmutableUpdateTrialResponse(String status, ImmutableList<String> results) {
    this.status = status;
    this.results = results;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public String status() {
    return status;
  }

  /**
   * @return The value of the {@code results} attribute
   */
  @Override
  public ImmutableList<String> results() {
    return results;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateTrialResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateTrialResponse
        && equalTo((ImmutableUpdateTrialResponse) another);
  }

  // List equality depends on element order, so the same results in a different order are not
  // equal.
  private boolean equalTo(ImmutableUpdateTrialResponse another) {
    return status.equals(another.status)
        && results.equals(another.results);
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code results}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 31, then h*17 plus the hash of status and then of results.
    int h = 31;
    h = h * 17 + status.hashCode();
    h = h * 17 + results.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateTrialResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("UpdateTrialResponse")
        .omitNullValues()
        .add("status", status)
        .add("results", results)
        .toString();
  }

  // Runs the abstract class's check() before the instance is handed out, so build() can throw even
  // when status is set.
  private static ImmutableUpdateTrialResponse validate(ImmutableUpdateTrialResponse instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates a builder for {@link ImmutableUpdateTrialResponse ImmutableUpdateTrialResponse}.
   * <pre>
   * ImmutableUpdateTrialResponse.builder()
   *    .status(String) // required {@link UpdateTrialResponse#status() status}
   *    .addResults(String) // {@link UpdateTrialResponse#results() results} elements
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateTrialResponse builder
   */
  public static ImmutableUpdateTrialResponse.Builder builder() {
    return new ImmutableUpdateTrialResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateTrialResponse ImmutableUpdateTrialResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only status is required; results may be left empty.
     */
    private static final long INIT_BIT_STATUS = 0x1L;
    /**
     * Starts with the status bit set, marking status as missing.
     */
    private long initBits = 0x1L;

    private String status;
    /**
     * Elements accumulate in the order they are added, and that order is kept in the built list.
     */
    private ImmutableList.Builder<String> results = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Initializes the value for the {@link UpdateTrialResponse#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Adds one element to {@link UpdateTrialResponse#results() results} list.
     * @param element A results element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addResults(String element) {
      // There is no explicit null check here. The ImmutableList builder rejects null elements.
      this.results.add(element);
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateTrialResponse ImmutableUpdateTrialResponse}.
     * @return An immutable instance of UpdateTrialResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateTrialResponse build() {
      // Only an unset status fails here. An empty results list is allowed.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutableUpdateTrialResponse.validate(new ImmutableUpdateTrialResponse(status, results.build()));
    }

    /**
     * The message can only ever list status, since it is the sole required attribute.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      return "Cannot build UpdateTrialResponse, some of required attributes are not set " + attributes;
    }
  }
}

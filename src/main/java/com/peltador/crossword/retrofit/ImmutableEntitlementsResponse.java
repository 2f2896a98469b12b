package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable EntitlementsResponse; status and results are required and checked by check after
 * construction.
 */
public final class ImmutableEntitlementsResponse extends EntitlementsResponse {
  private final String status;
  private final EntitlementsResults results;

  private ImmutableEntitlementsResponse(String status, EntitlementsResults results) {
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
  public EntitlementsResults getResults() {
    return results;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEntitlementsResponse
        && equalTo((ImmutableEntitlementsResponse) another);
  }

  private boolean equalTo(ImmutableEntitlementsResponse another) {
    // Both fields are non-null because the builder rejects null for each.
    return status.equals(another.status)
        && results.equals(another.results);
  }

  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + status.hashCode();
    h = h * 17 + results.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("EntitlementsResponse")
        .omitNullValues()
        .add("status", status)
        .add("results", results)
        .toString();
  }

  /**
   * Runs the check defined on EntitlementsResponse; whatever it throws propagates out of build and
   * no instance is returned.
   */
  private static ImmutableEntitlementsResponse validate(ImmutableEntitlementsResponse instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates a builder for {@code ImmutableEntitlementsResponse}.
   * @return A new ImmutableEntitlementsResponse builder
   */
  public static ImmutableEntitlementsResponse.Builder builder() {
    return new ImmutableEntitlementsResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEntitlementsResponse ImmutableEntitlementsResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_STATUS = 0x1L;
    private static final long INIT_BIT_RESULTS = 0x2L;
    /**
     * Bits 0x1 and 0x2 track status and results; both must be cleared before build.
     */
    private long initBits = 0x3L;

    private String status;
    private EntitlementsResults results;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link EntitlementsResponse#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link EntitlementsResponse#getResults() results} attribute.
     * @param results The value for results 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder results(EntitlementsResults results) {
      this.results = Preconditions.checkNotNull(results, "results");
      initBits &= ~INIT_BIT_RESULTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEntitlementsResponse ImmutableEntitlementsResponse}.
     * @return An immutable instance of EntitlementsResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEntitlementsResponse build() {
      // Missing attributes are reported before validation, so check only ever sees fully set
      // instances.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutableEntitlementsResponse.validate(new ImmutableEntitlementsResponse(status, results));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
      return "Cannot build EntitlementsResponse, some of required attributes are not set " + attributes;
    }
  }
}

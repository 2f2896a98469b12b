/*
 * Holds a progress reply as an unmodifiable value: a required status string, an optional query
 * time and an ordered list of per-puzzle progress records. Instances come from a Builder, which
 * insists that status was given and collects results in call order. They also come from
 * with-methods, which return a copy with one field replaced, or this same instance when nothing
 * changes. Equality and hashing use all three fields, and the results list is compared element by
 * element.
 */
package com.peltador.crossword.rest.models;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

public final class ImmutableProgressResponse implements ProgressResponse {
  private final String status;
  private final Optional<String> queryTime;
  /**
   * Elements are stored as given; they are not passed through
   * ImmutablePercentCompletedPuzzle.copyOf.
   */
  private final ImmutableList<PercentCompletedPuzzle> results;

  private ImmutableProgressResponse(String status, Optional<String> queryTime, ImmutableList<PercentCompletedPuzzle> results) {
    this.status = status;
    this.queryTime = queryTime;
    this.results = results;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * An instance of this class is returned as is. Any other ProgressResponse is copied through the
   * builder, which throws IllegalStateException if its status is missing.
   */
  public static ImmutableProgressResponse copyOf(ProgressResponse instance) {
    if (instance instanceof ImmutableProgressResponse) {
      return (ImmutableProgressResponse) instance;
    }
    return ImmutableProgressResponse.builder()
        .from(instance)
        .build();
  }

  private boolean equalTo(ImmutableProgressResponse another) {
    return status.equals(another.status)
        && queryTime.equals(another.queryTime)
        && results.equals(another.results);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProgressResponse
        && equalTo((ImmutableProgressResponse) another);
  }

  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + status.hashCode();
    h = h * 17 + queryTime.hashCode();
    h = h * 17 + results.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // queryTime goes through orNull, so an absent value is left out of the text by omitNullValues.
    return MoreObjects.toStringHelper("ProgressResponse")
        .omitNullValues()
        .add("status", status)
        .add("queryTime", queryTime.orNull())
        .add("results", results)
        .toString();
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public Optional<String> queryTime() {
    return queryTime;
  }

  @Override
  public ImmutableList<PercentCompletedPuzzle> results() {
    return results;
  }

  public final ImmutableProgressResponse withStatus(String value) {
    // An equal status returns this. A null status fails equals, then checkNotNull throws a
    // NullPointerException naming status.
    if (this.status.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "status");
    return new ImmutableProgressResponse(newValue, this.queryTime, this.results);
  }

  /**
   * A null argument means absent, so withQueryTime(null) clears the query time. It returns this
   * when the resulting Optional already matches.
   */
  public final ImmutableProgressResponse withQueryTime(String value) {
    Optional<String> newValue = Optional.fromNullable(value);
    if (this.queryTime.equals(newValue)) return this;
    return new ImmutableProgressResponse(this.status, newValue, this.results);
  }

  /**
   * A null Optional itself is rejected; Optional.absent() clears the value instead.
   */
  public final ImmutableProgressResponse withQueryTime(Optional<String> optional) {
    Optional<String> value = Preconditions.checkNotNull(optional, "queryTime");
    if (this.queryTime.equals(value)) return this;
    return new ImmutableProgressResponse(this.status, value, this.results);
  }

  /**
   * The varargs form always makes a new instance, with no sameness shortcut. A null element makes
   * ImmutableList.copyOf throw a NullPointerException.
   */
  public final ImmutableProgressResponse withResults(PercentCompletedPuzzle... elements) {
    ImmutableList<PercentCompletedPuzzle> newValue = ImmutableList.copyOf(elements);
    return new ImmutableProgressResponse(this.status, this.queryTime, newValue);
  }

  public final ImmutableProgressResponse withResults(Iterable<? extends PercentCompletedPuzzle> elements) {
    // Only the identical list object short-circuits. An equal but separate iterable is copied into
    // a new instance.
    if (this.results == elements) return this;
    ImmutableList<PercentCompletedPuzzle> newValue = ImmutableList.copyOf(elements);
    return new ImmutableProgressResponse(this.status, this.queryTime, newValue);
  }

  public static final class Builder {
    /**
     * status is the only required attribute, so the mask starts with just this bit. queryTime
     * defaults to absent and results to empty, so a builder given only a status builds a response
     * with no results.
     */
    private static final long INIT_BIT_STATUS = 0x1L;
    // Each set bit marks a required attribute that has not been given yet.
    private long initBits = 0x1L;

    private String status;
    private Optional<String> queryTime = Optional.absent();
    private ImmutableList.Builder<PercentCompletedPuzzle> results = ImmutableList.builder();

    private Builder() {
    }

    /**
     * status is overwritten and queryTime is copied only when present, leaving a query time
     * already set on this builder untouched when the source has none. The source's results are
     * appended after any results already added.
     */
    public final Builder from(ProgressResponse instance) {
      Preconditions.checkNotNull(instance, "instance");
      status(instance.status());
      Optional<String> queryTimeOptional = instance.queryTime();
      if (queryTimeOptional.isPresent()) {
        queryTime(queryTimeOptional);
      }
      addAllResults(instance.results());
      return this;
    }

    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    public final Builder queryTime(String queryTime) {
      this.queryTime = Optional.fromNullable(queryTime);
      return this;
    }

    public final Builder queryTime(Optional<String> queryTime) {
      this.queryTime = Preconditions.checkNotNull(queryTime, "queryTime");
      return this;
    }

    public final Builder addResults(PercentCompletedPuzzle element) {
      this.results.add(element);
      return this;
    }

    public final Builder addResults(PercentCompletedPuzzle... elements) {
      this.results.add(elements);
      return this;
    }

    /**
     * Swapping in a fresh list builder discards earlier additions, making this a replace, unlike
     * addAllResults, which appends.
     */
    public final Builder results(Iterable<? extends PercentCompletedPuzzle> elements) {
      this.results = ImmutableList.builder();
      return addAllResults(elements);
    }

    public final Builder addAllResults(Iterable<? extends PercentCompletedPuzzle> elements) {
      this.results.addAll(elements);
      return this;
    }

    /**
     * Throws IllegalStateException naming status when it was never set. results.build() snapshots
     * the list, so later additions to this builder do not change an instance already built.
     */
    public ImmutableProgressResponse build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableProgressResponse(status, queryTime, results.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      return "Cannot build ProgressResponse, some of required attributes are not set " + attributes;
    }
  }
}

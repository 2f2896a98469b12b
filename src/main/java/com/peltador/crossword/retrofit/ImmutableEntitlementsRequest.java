package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Immutable EntitlementsRequest; every attribute is optional and starts absent, so an empty build
 * is valid.
 */
public final class ImmutableEntitlementsRequest implements EntitlementsRequest {
  private final Optional<String> trial;
  private final Optional<String> nyts;
  private final Optional<String> token;
  private final Optional<String> packageName;
  private final Optional<String> subscriptionId;

  private ImmutableEntitlementsRequest(
      Optional<String> trial,
      Optional<String> nyts,
      Optional<String> token,
      Optional<String> packageName,
      Optional<String> subscriptionId) {
    this.trial = trial;
    this.nyts = nyts;
    this.token = token;
    this.packageName = packageName;
    this.subscriptionId = subscriptionId;
  }

  @Override
  public Optional<String> trial() {
    return trial;
  }

  @Override
  public Optional<String> nyts() {
    return nyts;
  }

  @Override
  public Optional<String> token() {
    return token;
  }

  @Override
  public Optional<String> packageName() {
    return packageName;
  }

  @Override
  public Optional<String> subscriptionId() {
    return subscriptionId;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEntitlementsRequest
        && equalTo((ImmutableEntitlementsRequest) another);
  }

  private boolean equalTo(ImmutableEntitlementsRequest another) {
    // Absent equals only absent, so a set value never matches an unset one.
    return trial.equals(another.trial)
        && nyts.equals(another.nyts)
        && token.equals(another.token)
        && packageName.equals(another.packageName)
        && subscriptionId.equals(another.subscriptionId);
  }

  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + trial.hashCode();
    h = h * 17 + nyts.hashCode();
    h = h * 17 + token.hashCode();
    h = h * 17 + packageName.hashCode();
    h = h * 17 + subscriptionId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("EntitlementsRequest")
        .omitNullValues()
        .add("trial", trial.orNull())
        .add("nyts", nyts.orNull())
        .add("token", token.orNull())
        .add("packageName", packageName.orNull())
        .add("subscriptionId", subscriptionId.orNull())
        .toString();
  }

  /**
   * Creates a builder for {@code ImmutableEntitlementsRequest}.
   * @return A new ImmutableEntitlementsRequest builder
   */
  public static ImmutableEntitlementsRequest.Builder builder() {
    return new ImmutableEntitlementsRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEntitlementsRequest ImmutableEntitlementsRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private Optional<String> trial = Optional.absent();
    private Optional<String> nyts = Optional.absent();
    private Optional<String> token = Optional.absent();
    private Optional<String> packageName = Optional.absent();
    private Optional<String> subscriptionId = Optional.absent();

    private Builder() {
    }

    /**
     * Initializes the optional value {@link EntitlementsRequest#trial() trial} to trial.
     * @param trial The value for trial
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trial(String trial) {
      // Optional.of throws on null, so passing null fails instead of clearing the value.
      this.trial = Optional.of(trial);
      return this;
    }

    /**
     * Initializes the optional value {@link EntitlementsRequest#nyts() nyts} to nyts.
     * @param nyts The value for nyts
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nyts(String nyts) {
      this.nyts = Optional.of(nyts);
      return this;
    }

    /**
     * Initializes the optional value {@link EntitlementsRequest#token() token} to token.
     * @param token The value for token
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder token(String token) {
      this.token = Optional.of(token);
      return this;
    }

    /**
     * Initializes the optional value {@link EntitlementsRequest#packageName() packageName} to packageName.
     * @param packageName The value for packageName
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder packageName(String packageName) {
      this.packageName = Optional.of(packageName);
      return this;
    }

    /**
     * Initializes the optional value {@link EntitlementsRequest#subscriptionId() subscriptionId} to subscriptionId.
     * @param subscriptionId The value for subscriptionId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subscriptionId(String subscriptionId) {
      this.subscriptionId = Optional.of(subscriptionId);
      return this;
    }

    /**
     * Initializes the optional value {@link EntitlementsRequest#subscriptionId() subscriptionId} to subscriptionId.
     * @param subscriptionId The value for subscriptionId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subscriptionId(Optional<String> subscriptionId) {
      // This overload accepts an Optional directly, so absent can be passed to clear an earlier
      // value; only a null Optional itself is rejected.
      this.subscriptionId = Preconditions.checkNotNull(subscriptionId, "subscriptionId");
      return this;
    }

    /**
     * Builds a new {@link ImmutableEntitlementsRequest ImmutableEntitlementsRequest}.
     * @return An immutable instance of EntitlementsRequest
     */
    public ImmutableEntitlementsRequest build() {
      // No required bits are tracked, so build never throws for missing attributes.
      return new ImmutableEntitlementsRequest(trial, nyts, token, packageName, subscriptionId);
    }
  }
}

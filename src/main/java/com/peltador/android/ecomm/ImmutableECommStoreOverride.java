package com.peltador.android.ecomm;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;

/**
 * Immutable value of ECommStoreOverride. All five strings are non-null: builder setters reject
 * null, and unset ones come from superclass defaults checked for null.
 */
public final class ImmutableECommStoreOverride extends ECommStoreOverride {

    /**
     * Lives only during construction so superclass defaults can read other attributes safely;
     * nulled at the end so accessors return the final fields.
     */
    private transient volatile InitShim initShim = new InitShim();
    private final String title;
    private final String description;
    private final String actionText;
    private final String trial;
    private final String type;

    private ImmutableECommStoreOverride(Builder builder) {
        // A null builder field means the setter was never called, so the value falls back to the
        // superclass default.
        if (builder.title != null) {
            initShim.title(builder.title);
        }
        if (builder.description != null) {
            initShim.description(builder.description);
        }
        if (builder.actionText != null) {
            initShim.actionText(builder.actionText);
        }
        if (builder.trial != null) {
            initShim.trial(builder.trial);
        }
        if (builder.type != null) {
            initShim.type(builder.type);
        }
        // Order here does not matter: any attribute a default needs is resolved on demand through
        // the shim.
        this.title = initShim.title();
        this.description = initShim.description();
        this.actionText = initShim.actionText();
        this.trial = initShim.trial();
        this.type = initShim.type();
        this.initShim = null;
    }

    /**
     * @return The value of the {@code title} attribute
     */
    @Override
    public String title() {
        // Local copy keeps the null check and the call on the same reference.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.title()
                : this.title;
    }

    /**
     * @return The value of the {@code description} attribute
     */
    @Override
    public String description() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.description()
                : this.description;
    }

    /**
     * @return The value of the {@code actionText} attribute
     */
    @Override
    public String actionText() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.actionText()
                : this.actionText;
    }

    /**
     * @return The value of the {@code trial} attribute
     */
    @Override
    public String trial() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.trial()
                : this.trial;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @Override
    public String type() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.type()
                : this.type;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableECommStoreOverride} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableECommStoreOverride
                && equalTo((ImmutableECommStoreOverride) another);
    }

    /**
     * Plain equals is used because every field is guaranteed non-null.
     */
    private boolean equalTo(ImmutableECommStoreOverride another) {
        return title.equals(another.title)
                && description.equals(another.description)
                && actionText.equals(another.actionText)
                && trial.equals(another.trial)
                && type.equals(another.type);
    }

    /**
     * Computes a hash code from attributes: {@code title}, {@code description}, {@code actionText}, {@code trial}, {@code type}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same seed 527 and multiplier 17 as the other value types; wraparound on overflow is
        // harmless.
        int h = 527 + title.hashCode();
        h = h * 17 + description.hashCode();
        h = h * 17 + actionText.hashCode();
        h = h * 17 + trial.hashCode();
        h = h * 17 + type.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ECommStoreOverride} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("ECommStoreOverride")
                .omitNullValues()
                .add("title", title)
                .add("description", description)
                .add("actionText", actionText)
                .add("trial", trial)
                .add("type", type)
                .toString();
    }

    /**
     * Construct a new immutable {@code ECommStoreOverride} instance.
     *
     * @param instance The instance to copy
     * @return A copied immutable ECommStoreOverride instance
     */
    public static ImmutableECommStoreOverride copyOf(ECommStoreOverride instance) {
        // Already immutable, so the same object is returned instead of a copy.
        if (instance instanceof ImmutableECommStoreOverride) {
            return (ImmutableECommStoreOverride) instance;
        }
        return ImmutableECommStoreOverride.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableECommStoreOverride ImmutableECommStoreOverride}.
     * <pre>
     * ImmutableECommStoreOverride.builder()
     *    .title(String) // required {@link ECommStoreOverride#title() title}
     *    .description(String) // required {@link ECommStoreOverride#description() description}
     *    .actionText(String) // required {@link ECommStoreOverride#actionText() actionText}
     *    .trial(String) // required {@link ECommStoreOverride#trial() trial}
     *    .type(String) // required {@link ECommStoreOverride#type() type}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableECommStoreOverride builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableECommStoreOverride ImmutableECommStoreOverride}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private String title;
        private String description;
        private String actionText;
        private String trial;
        private String type;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ECommStoreOverride} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ECommStoreOverride instance) {
            // Every getter of the source is called, so a source returning null from any one fails
            // in the matching setter.
            Preconditions.checkNotNull(instance, "instance");
            title(instance.title());
            description(instance.description());
            actionText(instance.actionText());
            trial(instance.trial());
            type(instance.type());
            return this;
        }

        /**
         * Initializes the value for the {@link ECommStoreOverride#title() title} attribute.
         *
         * @param title The value for title, must be non-null
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder title(String title) {
            // Rejecting null here keeps null reserved for "not set" in the constructor.
            this.title = Preconditions.checkNotNull(title, "title");
            return this;
        }

        /**
         * Initializes the value for the {@link ECommStoreOverride#description() description} attribute.
         *
         * @param description The value for description, must be non-null
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder description(String description) {
            this.description = Preconditions.checkNotNull(description, "description");
            return this;
        }

        /**
         * Initializes the value for the {@link ECommStoreOverride#actionText() actionText} attribute.
         *
         * @param actionText The value for actionText, must be non-null
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder actionText(String actionText) {
            this.actionText = Preconditions.checkNotNull(actionText, "actionText");
            return this;
        }

        /**
         * Initializes the value for the {@link ECommStoreOverride#trial() trial} attribute.
         *
         * @param trial The value for trial, must be non-null
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder trial(String trial) {
            this.trial = Preconditions.checkNotNull(trial, "trial");
            return this;
        }

        /**
         * Initializes the value for the {@link ECommStoreOverride#type() type} attribute.
         *
         * @param type The value for type, must be non-null
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder type(String type) {
            this.type = Preconditions.checkNotNull(type, "type");
            return this;
        }

        /**
         * Builds a new {@link ImmutableECommStoreOverride ImmutableECommStoreOverride}.
         *
         * @return An immutable instance of ECommStoreOverride
         */
        public ImmutableECommStoreOverride build() {
            // Any attribute left unset must have a superclass default, otherwise construction
            // fails.
            return new ImmutableECommStoreOverride(this);
        }
    }

    /**
     * Stage 0 unresolved, -1 being computed, 1 resolved; -1 seen on entry means a default depends
     * on itself.
     */
    private final class InitShim {
        private int titleStage = 0;
        private String title;

        String title() {
            if (titleStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (titleStage == 0) {
                // Set before the superclass call so a re-entrant call is detected; stays -1 if the
                // call throws.
                this.titleStage = -1;
                this.title = Preconditions.checkNotNull(ImmutableECommStoreOverride.super.title(), "title");
                this.titleStage = 1;
            }
            return title;
        }

        void title(String title) {
            this.title = title;
            titleStage = 1;
        }

        private int descriptionStage = 0;
        private String description;

        String description() {
            if (descriptionStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (descriptionStage == 0) {
                this.descriptionStage = -1;
                this.description = Preconditions.checkNotNull(ImmutableECommStoreOverride.super.description(), "description");
                this.descriptionStage = 1;
            }
            return description;
        }

        void description(String description) {
            this.description = description;
            descriptionStage = 1;
        }

        private int actionTextStage = 0;
        private String actionText;

        String actionText() {
            if (actionTextStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (actionTextStage == 0) {
                this.actionTextStage = -1;
                this.actionText = Preconditions.checkNotNull(ImmutableECommStoreOverride.super.actionText(), "actionText");
                this.actionTextStage = 1;
            }
            return actionText;
        }

        void actionText(String actionText) {
            this.actionText = actionText;
            actionTextStage = 1;
        }

        private int trialStage = 0;
        private String trial;

        String trial() {
            if (trialStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (trialStage == 0) {
                this.trialStage = -1;
                this.trial = Preconditions.checkNotNull(ImmutableECommStoreOverride.super.trial(), "trial");
                this.trialStage = 1;
            }
            return trial;
        }

        void trial(String trial) {
            this.trial = trial;
            trialStage = 1;
        }

        private int typeStage = 0;
        private String type;

        String type() {
            if (typeStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (typeStage == 0) {
                this.typeStage = -1;
                this.type = Preconditions.checkNotNull(ImmutableECommStoreOverride.super.type(), "type");
                this.typeStage = 1;
            }
            return type;
        }

        void type(String type) {
            this.type = type;
            typeStage = 1;
        }

        /**
         * Names each attribute still mid-computation, which form the cycle.
         */
        private String formatInitCycleMessage() {
            ArrayList<String> attributes = Lists.newArrayList();
            if (titleStage == -1) attributes.add("title");
            if (descriptionStage == -1) attributes.add("description");
            if (actionTextStage == -1) attributes.add("actionText");
            if (trialStage == -1) attributes.add("trial");
            if (typeStage == -1) attributes.add("type");
            return "Cannot build ECommStoreOverride, attribute initializers form cycle" + attributes;
        }
    }
}

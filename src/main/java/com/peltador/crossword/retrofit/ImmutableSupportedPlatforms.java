package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;

@SuppressWarnings({"all"})
public final class ImmutableSupportedPlatforms extends SupportedPlatforms {
    // Holds values only while the constructor runs; set to null at the end, after which accessors
    // read the final fields.
    private transient volatile InitShim initShim = new InitShim();
    private final boolean al;
    private final boolean iOS;
    private final boolean pdf;
    private final boolean web;
    private final boolean windows;

    // Builder-given values are pushed into the shim first so that a superclass default computed
    // later, which may call other accessors, sees them.
    private ImmutableSupportedPlatforms(Builder builder) {
        if (builder.alIsSet()) {
            initShim.al(builder.al);
        }
        if (builder.iOSIsSet()) {
            initShim.iOS(builder.iOS);
        }
        if (builder.pdfIsSet()) {
            initShim.pdf(builder.pdf);
        }
        if (builder.webIsSet()) {
            initShim.web(builder.web);
        }
        if (builder.windowsIsSet()) {
            initShim.windows(builder.windows);
        }
        // Reading through the shim resolves each unset attribute from the superclass default
        // exactly once.
        this.al = initShim.al();
        this.iOS = initShim.iOS();
        this.pdf = initShim.pdf();
        this.web = initShim.web();
        this.windows = initShim.windows();
        // Nulling the shim switches the accessors to the final fields; volatile makes that switch
        // visible across threads.
        this.initShim = null;
    }

    // Three-stage marker per attribute: -1 while its default is being computed, used to detect a
    // default that depends on itself.
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    // Resolves attribute values during construction, falling back to the defaults of the abstract type
    private final class InitShim {
        private int alStage = STAGE_UNINITIALIZED;
        private boolean al;

        boolean al() {
            // Reentry while computing this same default means the defaults form a cycle, which
            // would otherwise recurse without end.
            if (alStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (alStage == STAGE_UNINITIALIZED) {
                alStage = STAGE_INITIALIZING;
                // Calls the superclass implementation directly, bypassing this class's override
                // that would route back into the shim.
                this.al = ImmutableSupportedPlatforms.super.al();
                alStage = STAGE_INITIALIZED;
            }
            return this.al;
        }

        /**
         * An explicit builder value marks the attribute initialized so its default is never
         * computed.
         */
        void al(boolean al) {
            this.al = al;
            alStage = STAGE_INITIALIZED;
        }

        private int iOSStage = STAGE_UNINITIALIZED;
        private boolean iOS;

        boolean iOS() {
            if (iOSStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (iOSStage == STAGE_UNINITIALIZED) {
                iOSStage = STAGE_INITIALIZING;
                this.iOS = ImmutableSupportedPlatforms.super.iOS();
                iOSStage = STAGE_INITIALIZED;
            }
            return this.iOS;
        }

        void iOS(boolean iOS) {
            this.iOS = iOS;
            iOSStage = STAGE_INITIALIZED;
        }

        private int pdfStage = STAGE_UNINITIALIZED;
        private boolean pdf;

        boolean pdf() {
            if (pdfStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (pdfStage == STAGE_UNINITIALIZED) {
                pdfStage = STAGE_INITIALIZING;
                this.pdf = ImmutableSupportedPlatforms.super.pdf();
                pdfStage = STAGE_INITIALIZED;
            }
            return this.pdf;
        }

        void pdf(boolean pdf) {
            this.pdf = pdf;
            pdfStage = STAGE_INITIALIZED;
        }

        private int webStage = STAGE_UNINITIALIZED;
        private boolean web;

        boolean web() {
            if (webStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (webStage == STAGE_UNINITIALIZED) {
                webStage = STAGE_INITIALIZING;
                this.web = ImmutableSupportedPlatforms.super.web();
                webStage = STAGE_INITIALIZED;
            }
            return this.web;
        }

        void web(boolean web) {
            this.web = web;
            webStage = STAGE_INITIALIZED;
        }

        private int windowsStage = STAGE_UNINITIALIZED;
        private boolean windows;

        boolean windows() {
            if (windowsStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (windowsStage == STAGE_UNINITIALIZED) {
                windowsStage = STAGE_INITIALIZING;
                this.windows = ImmutableSupportedPlatforms.super.windows();
                windowsStage = STAGE_INITIALIZED;
            }
            return this.windows;
        }

        void windows(boolean windows) {
            this.windows = windows;
            windowsStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute currently mid-computation, which together form the cycle.
         */
        private String formatInitCycleMessage() {
            ArrayList<String> attributes = Lists.newArrayList();
            if (alStage == STAGE_INITIALIZING) attributes.add("al");
            if (iOSStage == STAGE_INITIALIZING) attributes.add("iOS");
            if (pdfStage == STAGE_INITIALIZING) attributes.add("pdf");
            if (webStage == STAGE_INITIALIZING) attributes.add("web");
            if (windowsStage == STAGE_INITIALIZING) attributes.add("windows");
            return "Cannot build SupportedPlatforms, attribute initializers form cycle" + attributes;
        }
    }

    /**
     * @return The value of the {@code al} attribute
     */
    @Override
    public boolean al() {
        // Read the volatile field once so the null check and the use see the same shim.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.al()
                : this.al;
    }

    /**
     * @return The value of the {@code iOS} attribute
     */
    @Override
    public boolean iOS() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.iOS()
                : this.iOS;
    }

    /**
     * @return The value of the {@code pdf} attribute
     */
    @Override
    public boolean pdf() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.pdf()
                : this.pdf;
    }

    /**
     * @return The value of the {@code web} attribute
     */
    @Override
    public boolean web() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.web()
                : this.web;
    }

    /**
     * @return The value of the {@code windows} attribute
     */
    @Override
    public boolean windows() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.windows()
                : this.windows;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSupportedPlatforms} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSupportedPlatforms
                && equalTo((ImmutableSupportedPlatforms) another);
    }

    private boolean equalTo(ImmutableSupportedPlatforms another) {
        return al == another.al
                && iOS == another.iOS
                && pdf == another.pdf
                && web == another.web
                && windows == another.windows;
    }

    /**
     * Computes a hash code from attributes: {@code al}, {@code iOS}, {@code pdf}, {@code web}, {@code windows}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = Booleans.hashCode(al) + 527;
        h = h * 17 + Booleans.hashCode(iOS);
        h = h * 17 + Booleans.hashCode(pdf);
        h = h * 17 + Booleans.hashCode(web);
        h = h * 17 + Booleans.hashCode(windows);
        return h;
    }

    /**
     * Prints the immutable value {@code SupportedPlatforms} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("SupportedPlatforms")
                .omitNullValues()
                .add("al", al)
                .add("iOS", iOS)
                .add("pdf", pdf)
                .add("web", web)
                .add("windows", windows)
                .toString();
    }

    /**
     * Creates a builder for {@link ImmutableSupportedPlatforms ImmutableSupportedPlatforms}.
     * <pre>
     * ImmutableSupportedPlatforms.builder()
     *    .al(boolean) // optional {@link SupportedPlatforms#al() al}
     *    .iOS(boolean) // optional {@link SupportedPlatforms#iOS() iOS}
     *    .pdf(boolean) // optional {@link SupportedPlatforms#pdf() pdf}
     *    .web(boolean) // optional {@link SupportedPlatforms#web() web}
     *    .windows(boolean) // optional {@link SupportedPlatforms#windows() windows}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableSupportedPlatforms builder
     */
    public static ImmutableSupportedPlatforms.Builder builder() {
        return new ImmutableSupportedPlatforms.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSupportedPlatforms ImmutableSupportedPlatforms}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Bits here record which optional values were given, not which are missing; a false value
         * still counts as given.
         */
        private static final long OPT_BIT_AL = 0x1L;
        private static final long OPT_BIT_I_OS = 0x2L;
        private static final long OPT_BIT_PDF = 0x4L;
        private static final long OPT_BIT_WEB = 0x8L;
        private static final long OPT_BIT_WINDOWS = 0x10L;
        /**
         * Starts at 0: nothing set, so every attribute falls back to its default.
         */
        private long optBits;

        private boolean al;
        private boolean iOS;
        private boolean pdf;
        private boolean web;
        private boolean windows;

        private Builder() {
        }

        /**
         * Initializes the optional value {@link SupportedPlatforms#al() al} to al.
         *
         * @param al The value for al
         * @return {@code this} builder for chained invocation
         */
        public final Builder al(boolean al) {
            this.al = al;
            optBits |= OPT_BIT_AL;
            return this;
        }

        /**
         * Initializes the optional value {@link SupportedPlatforms#iOS() iOS} to iOS.
         *
         * @param iOS The value for iOS
         * @return {@code this} builder for chained invocation
         */
        public final Builder iOS(boolean iOS) {
            this.iOS = iOS;
            optBits |= OPT_BIT_I_OS;
            return this;
        }

        /**
         * Initializes the optional value {@link SupportedPlatforms#pdf() pdf} to pdf.
         *
         * @param pdf The value for pdf
         * @return {@code this} builder for chained invocation
         */
        public final Builder pdf(boolean pdf) {
            this.pdf = pdf;
            optBits |= OPT_BIT_PDF;
            return this;
        }

        /**
         * Initializes the optional value {@link SupportedPlatforms#web() web} to web.
         *
         * @param web The value for web
         * @return {@code this} builder for chained invocation
         */
        public final Builder web(boolean web) {
            this.web = web;
            optBits |= OPT_BIT_WEB;
            return this;
        }

        /**
         * Initializes the optional value {@link SupportedPlatforms#windows() windows} to windows.
         *
         * @param windows The value for windows
         * @return {@code this} builder for chained invocation
         */
        public final Builder windows(boolean windows) {
            this.windows = windows;
            optBits |= OPT_BIT_WINDOWS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSupportedPlatforms ImmutableSupportedPlatforms}.
         *
         * @return An immutable instance of SupportedPlatforms
         */
        public ImmutableSupportedPlatforms build() {
            // Never throws for missing values, since all attributes are optional, though a cyclic
            // default can still throw IllegalStateException.
            return new ImmutableSupportedPlatforms(this);
        }

        private boolean alIsSet() {
            return (optBits & OPT_BIT_AL) != 0;
        }

        private boolean iOSIsSet() {
            return (optBits & OPT_BIT_I_OS) != 0;
        }

        private boolean pdfIsSet() {
            return (optBits & OPT_BIT_PDF) != 0;
        }

        private boolean webIsSet() {
            return (optBits & OPT_BIT_WEB) != 0;
        }

        private boolean windowsIsSet() {
            return (optBits & OPT_BIT_WINDOWS) != 0;
        }
    }
}

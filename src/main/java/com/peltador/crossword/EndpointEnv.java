/*
 * Names two endpoint environments, each holding a display label and two string resource ids.
 */
package com.peltador.crossword;

public enum EndpointEnv {
    PRODUCTION("Production", R.string.env_int_endpoint, R.string.env_int_endpoint_fallback),
    STAGING("Staging", R.string.env_stage_endpoint, R.string.env_stage_endpoint_fallback);

    private final int internalResourceValue;
    private final int publicResourceValue;
    private final String label;

    EndpointEnv(String label, int publicResourceValue, int internalResourceValue) {
        this.publicResourceValue = publicResourceValue;
        this.internalResourceValue = internalResourceValue;
        this.label = label;
    }

    public int getPublicResourceValue() {
        return publicResourceValue;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Matches ignoring case, so "staging" returns STAGING; any unmatched label such as "dev" falls
     * back to PRODUCTION, and a null label throws NullPointerException.
     */
    public static EndpointEnv getEnvFromLabel(final String label) {
        for (final EndpointEnv env : EndpointEnv.values()) {
            if (label.equalsIgnoreCase(env.getLabel())) {
                return env;
            }
        }

        return PRODUCTION;
    }
}

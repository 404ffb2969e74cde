package analytics;

import options.NumberOptions;

/**
 * A named metric event, stored with the number of a binder invocation.
 */
public final class MetricEvent implements NumberOptions {
    /**
     * Null when the builder was never given a name.
     */
    private final String name;

    private MetricEvent(String name) {
        this.name = name;
    }

    public static final class Builder {
        private String name;

        public static Builder builder() {
            return new Builder();
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public MetricEvent build() {
            // The name is not checked, so a builder without withName gives an event whose name is
            // null.
            return new MetricEvent(name);
        }
    }
}

/*
 * Holds the cache options the framework receives, filled in through Builder and then fixed in a
 * final field.
 */
package options;

/**
 * Cache options the app gives the framework through optionsConfiguration.
 */
public class Options {
    /**
     * Whether cached data may be used after it has expired.
     */
    public final boolean useExpiredData;

    /**
     * Reads the builder once; later changes to the builder do not reach this object.
     */
    public Options(Builder builder) {
        this.useExpiredData = builder.useExpiredData;
    }

    public static class Builder {
        /**
         * Defaults to false, so a builder whose flag is never set produces options that do not use
         * expired data.
         */
        public boolean useExpiredData;

        public Builder useExpiredData(boolean useExpiredData) {
            this.useExpiredData = useExpiredData;
            return this;
        }

        public Options build() {
            return new Options(this);
        }
    }
}

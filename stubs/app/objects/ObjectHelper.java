package app.objects;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

/**
 * Stands for Play services' Objects helper (play-services-basement), which no registry here
 * serves; it hands on to Arrays.hashCode and Guava's MoreObjects.ToStringHelper.
 */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static int hashCodeOf(Object... values) {
        return Arrays.hashCode(values);
    }

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(MoreObjects.toStringHelper(instance));
    }

    public static final class ToStringHelper {
        private final MoreObjects.ToStringHelper helper;

        private ToStringHelper(MoreObjects.ToStringHelper helper) {
            this.helper = helper;
        }

        public ToStringHelper add(String name, Object value) {
            helper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return helper.toString();
        }
    }
}

/*
 * Three entity kinds, UNKNOWN being CallerId's default, plus an empty Companion instance created
 * once when the enum class loads.
 */
package app.asset;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EntityType {
    BUSINESS,
    PERSON,
    UNKNOWN;
    
    public static final EntityTypeCompanion Companion;
    public static final class EntityTypeCompanion {
        public EntityTypeCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private EntityTypeCompanion() {
        }
    }

    static {
        Companion = new EntityTypeCompanion((DefaultConstructorMarker) null);
    }
}

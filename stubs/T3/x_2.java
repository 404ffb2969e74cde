package T3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stands for kotlin.jvm.internal.Reflection (scrambled names): b = getOrCreateKotlinClass, and the
 * returned class's a = KClass.getSimpleName.
 */
public final class x_2 {
    private x_2() {
    }

    public static a_2 b(Class<?> javaClass) {
        return new a_2(Reflection.getOrCreateKotlinClass(javaClass));
    }

    /** The KClass handed back by b, under its scrambled member name. */
    public static final class a_2 {
        private final KClass<?> kClass;

        a_2(KClass<?> kClass) {
            this.kClass = kClass;
        }

        public String a() {
            return kClass.getSimpleName();
        }
    }
}

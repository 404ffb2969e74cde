package H3;

/**
 * Stands for kotlin.Lazy under its scrambled name, as the in-tree m_2 (SynchronizedLazyImpl)
 * implements it: getValue, and a = isInitialized.
 */
public interface f_2 {
    Object getValue();

    boolean a();
}

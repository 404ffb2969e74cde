package K4;

/**
 * Stand-in under a scrambled library name (the library is not identified): the holder of a library's
 * internal-access instance, which the in-tree J4.a_2 installs into {@link #a}.
 */
public abstract class a_2 {
    public static a_2 a;
}

package I4;

/**
 * Stand-in under a scrambled library name (the library is not identified): the parent class of the in-tree
 * J4.a_2, which installs a K4.a_2 in its static initializer. No member of it is called.
 */
public abstract class d_2 {
}

package options;

/**
 * Options stored with a number in NumberStore, such as the metric event of an invocation.
 */
public interface NumberOptions {
}

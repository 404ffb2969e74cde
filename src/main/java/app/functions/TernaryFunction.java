package app.functions;

/**
 * Represents a function with three arguments.
 */
public interface TernaryFunction extends kotlin.jvm.functions.Function3 {

    /**
     * Applies this function to the given arguments.
     *
     * @param first the first function argument
     * @param second the second function argument
     * @param third the third function argument
     * @return the function result
     */
    Object invoke(Object first, Object second, Object third);
}

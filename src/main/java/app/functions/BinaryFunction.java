package app.functions;

/**
 * Represents a function with two arguments.
 */
public interface BinaryFunction extends kotlin.jvm.functions.Function2 {

    /**
     * Applies this function to the given arguments.
     *
     * @param first the first function argument
     * @param second the second function argument
     * @return the function result
     */
    Object invoke(Object first, Object second);
}

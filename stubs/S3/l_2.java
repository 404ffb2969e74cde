package S3;

/** Stands for kotlin.jvm.functions.Function1 under its scrambled name; it is that interface. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}

package S3;

/** Stands for kotlin.jvm.functions.Function0 under its scrambled name; it is that interface. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}

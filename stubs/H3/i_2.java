package H3;

/** Stands for kotlin.LazyKt__LazyKt, the facade part between g_2 (LazyKt) and h_2 (LazyKt__LazyJVMKt). */
abstract class i_2 extends h_2 {
}

package J3;

/** Stands for kotlin.comparisons.ComparisonsKt___ComparisonsKt, the facade part under a_2 (ComparisonsKt). */
abstract class d_2 extends b_2 {
}

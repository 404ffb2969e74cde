/*
 * Static entry points that forward comparison and comparator requests to b_2 unchanged.
 */
package J3;

import java.util.Comparator;

public abstract class a_2 extends d_2 {
   public static int a(Comparable first, Comparable second) {
      return b_2.a(first, second);
   }

   public static Comparator b() {
      return b_2.b();
   }
}

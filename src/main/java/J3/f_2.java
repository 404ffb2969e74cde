/*
 * Singleton comparator giving descending natural order by comparing the second value against the
 * first, so 5 sorts before 3. Null arguments are rejected, and reversed() returns the ascending
 * singleton e_2.d.
 */
package J3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class f_2 implements Comparator {
   public static final f_2 d = new f_2();

   private f_2() {
   }

   public int a(Comparable first, Comparable second) {
      Intrinsics.checkNotNullParameter(first, "a");
      Intrinsics.checkNotNullParameter(second, "b");
      return second.compareTo(first);
   }

   @Override
   public int compare(Object first, Object second) {
      return a((Comparable) first, (Comparable) second);
   }

   @Override
   public final Comparator reversed() {
      return e_2.d;
   }
}

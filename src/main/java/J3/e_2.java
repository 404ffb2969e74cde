/*
 * Singleton comparator that rejects null arguments and orders Comparable values by their natural
 * order. Its reversed() returns the descending singleton f_2.d, whose reversed() returns this
 * instance again.
 */
package J3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class e_2 implements Comparator {
   public static final e_2 d = new e_2();

   private e_2() {
   }

   public int a(Comparable first, Comparable second) {
      Intrinsics.checkNotNullParameter(first, "a");
      Intrinsics.checkNotNullParameter(second, "b");
      return first.compareTo(second);
   }

   @Override
   public int compare(Object first, Object second) {
      return a((Comparable) first, (Comparable) second);
   }

   @Override
   public final Comparator reversed() {
      return f_2.d;
   }
}

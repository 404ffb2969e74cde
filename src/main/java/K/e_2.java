/*
 * Lets callers throw any exception, checked ones included, without a throws clause: generic casts
 * are erased at runtime, so the same object propagates.
 */
package K;

public abstract class e_2 {
   public static void a(Exception e) {
      b(e);
   }

   // Rethrows a checked exception without declaring it.
   private static void b(Throwable e) {
      try {
         throw e;
      } catch (Throwable caught) {
         throw rethrowUnchecked(caught);
      }
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

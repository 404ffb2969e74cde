/*
 * Shared empty String array plus helpers for building comma-joined placeholder lists.
 */
package K;

public abstract class f_2 {
   public static final String[] a = new String[0];

   // Appends count comma-separated "?" placeholders.
   public static void a(StringBuilder builder, int count) {
      // For count 3 this appends ?,?,?; a zero or negative count appends nothing.
      for (int index = 0; index < count; index++) {
         builder.append("?");
         if (index < count - 1) {
            builder.append(",");
         }
      }
   }

   public static StringBuilder b() {
      return new StringBuilder();
   }
}

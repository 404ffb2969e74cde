/*
 * Holds one public, non-final static resource id that any code can read or reassign.
 */
package app.solrorio;

public abstract class ThemeResources {
  public static int themeResId = 2131689510;
}

/*
 * Holds a fixed version of 1 and a read-only list of eight integer codes. The Companion instance
 * carries no state of its own.
 */
package app.telrarex.mapping;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class ResponseCodes {
  private final int version = 1;
  
  private final List<Integer> codes = CollectionsKt.listOf(new Integer[] { Integer.valueOf(8), Integer.valueOf(9), Integer.valueOf(1000), Integer.valueOf(1003), Integer
      .valueOf(1004), Integer.valueOf(1005), Integer.valueOf(1006), Integer.valueOf(1007) });
  
  public static final Companion Companion = new Companion(null);
  
  public ResponseCodes() {}
  
  public static final class Companion {
    private Companion() {}
    
    /**
     * This constructor only delegates to the private one and ignores its marker argument, which
     * the static field passes as null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

/*
 * Four verdicts from OK to FRAUD; the Companion object declares no members beyond its constructors
 * and exists as a single static instance.
 */
package app.asset;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Verdict {
   OK,
   UNCERTAIN,
   SPAM,
   FRAUD;

   public static final Verdict.Companion Companion = new Verdict.Companion(null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

/*
 * Names where caller profile data came from, and its companion exposes two fixed subsets of
 * sources that are not phone lookups.
 */
package app.asset;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Set;

public enum LookupSource {
   PROFILE_CACHE,
   EVENT_PROFILE,
   LOCAL_OVERRIDE,
   BUSINESS_PROFILE,
   PHONE_LOOKUP_PROFILE;

   public static final LookupSource.Companion Companion = new LookupSource.Companion(null);
   /**
    * Every source except PHONE_LOOKUP_PROFILE.
    */
   private static final Set<LookupSource> NON_LOOKUP_SOURCE_TYPES = SetsKt.setOf(new LookupSource[]{LookupSource.LOCAL_OVERRIDE, LookupSource.BUSINESS_PROFILE, LookupSource.EVENT_PROFILE, LookupSource.PROFILE_CACHE});
   /**
    * Same as NON_LOOKUP_SOURCE_TYPES without PROFILE_CACHE, so PROFILE_CACHE is a non-lookup
    * source only in the general set.
    */
   private static final Set<LookupSource> OUTGOING_NON_LOOKUP_SOURCE_TYPES = SetsKt.setOf(new LookupSource[]{LookupSource.LOCAL_OVERRIDE, LookupSource.BUSINESS_PROFILE, LookupSource.EVENT_PROFILE});

   public static final class Companion {
      /**
       * Returns the same static set on every call, not a copy, typed as a raw Set.
       */
      public final Set getNonLookupSourceTypes() {
         return LookupSource.NON_LOOKUP_SOURCE_TYPES;
      }

      public final Set getOutgoingNonLookupSourceTypes() {
         return LookupSource.OUTGOING_NON_LOOKUP_SOURCE_TYPES;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

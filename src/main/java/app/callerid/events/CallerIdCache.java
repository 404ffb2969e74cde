/*
 * Remembers, in one process-wide LRU cache, which phone numbers got their caller id from an api
 * call, and maps a lookup source to a cache-type label. recordApiResult marks a number, and
 * getCacheType removes that mark when it checks it. So a number recorded once yields
 * "eventProfile" only on the next query; after that its LookupSource decides the label.
 */
package app.callerid.events;

import android.telephony.PhoneNumberUtils;
import android.util.LruCache;

import app.asset.LookupSource;

import app.logging.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class CallerIdCache {
    public static final app.callerid.events.CallerIdCache INSTANCE = new app.callerid.events.CallerIdCache();
    /**
     * Keys are normalized numbers and the values only mark presence. With a capacity of 10,
     * recording an eleventh number evicts the least recently used one.
     */
    private static final LruCache cache = new LruCache(10);

    private CallerIdCache() {
    }

    public final void recordApiResult(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        DebugLog debugLog = DebugLog.INSTANCE;
        DebugLog.debugForClass(this, "CallerId for " + phone + " obtained from api call.");
        String phoneNumber = PhoneNumberUtils.normalizeNumber(phone);
        cache.put(phoneNumber, Boolean.TRUE);
    }

    // Returns whether the number was recorded as an api result, and forgets it
    private final boolean removeCached(String phone) {
        // Recording and removal both normalize first, so numbers that differ only in separators
        // such as spaces or dashes reach the same entry.
        String phoneNumber = PhoneNumberUtils.normalizeNumber(phone);
        return cache.remove(phoneNumber) != null;
    }

    public final String getCacheType(String phone, LookupSource sourceType) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        DebugLog debugLog = DebugLog.INSTANCE;
        DebugLog.debugForClass(this, "Fetching cache type for " + phone + " with sourceType: " + sourceType);
        String cacheType;

        if (this.removeCached(phone)) {
            DebugLog.debugForClass(this, "CallerId for " + phone + " was obtained from api call.");
            cacheType = "eventProfile";
        } else if (sourceType == null) {
            cacheType = null;
        } else {
            switch (sourceType) {
                case PROFILE_CACHE:
                    cacheType = "topSpammer";
                    break;
                case EVENT_PROFILE:
                case PHONE_LOOKUP_PROFILE:
                    cacheType = "localCache";
                    break;
                case LOCAL_OVERRIDE:
                    cacheType = "userLocalOverride";
                    break;
                case BUSINESS_PROFILE:
                    cacheType = "directory";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return cacheType;
    }
}

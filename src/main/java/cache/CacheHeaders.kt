package cache

import app.cache.HeadersKt
import okhttp3.Headers

/*
 * The cache-header readers of app.cache.HeadersKt under the extension names the Kotlin DAOs use.
 */

/** The ETag header, or "" when there is none. */
fun Headers.getETagFromCacheHeader(): String = HeadersKt.getETag(this)

/** The Cache-Control max-age in milliseconds; -1 without a Cache-Control header. */
fun Headers.getMaxAgeMillis(): Long = HeadersKt.getTTLFromCacheHeaderInMillis(this)

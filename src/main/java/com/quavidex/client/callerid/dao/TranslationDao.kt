/*
 * Wraps a translation database object in Rx types: the two Completable methods clear or save
 * stored translations and report any exception as a DatabaseException, while translateCallerId
 * passes each display field through translateString and hands the results to the mapper to build
 * the returned CallerId.
 */
package com.quavidex.client.callerid.dao

import com.quavidex.client.database.db.DatabaseException
import database.TranslationDbOp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import mapper.RequestMapper
import app.asset.CallerId
import app.asset.TranslationEntry

internal class TranslationDao(
  private val dbOp: TranslationDbOp,
  private val callerIdMapper: RequestMapper
) {

  companion object {
    /**
     * Marks a string as a translation key; translateString drops the first character before the
     * database lookup.
     */
    const val TRANSLATION_INDICATOR = "~"
  }

  internal fun deleteAllTranslations(): Completable {
    return Completable.create { emitter ->
      try {
        dbOp.deleteAll()
        emitter.onComplete()
      } catch (e: Exception) {
        emitter.onError(
          DatabaseException("Failed to deleteAllTranslations.", e)
        )
      }
    }
  }

  internal fun storeTranslatedStrings(translations: List<TranslationEntry>): Completable {
    return Completable.create { emitter ->
      try {
        dbOp.saveTranslations(translations)
        emitter.onComplete()
      } catch (e: Exception) {
        emitter.onError(
          DatabaseException("Failed to storeTranslatedStrings", e)
        )
      }
    }
  }

  internal fun translateCallerId(response: CallerId): Single<CallerId> =
    Single.create { emitter ->
      try {
        // A field without the marker becomes an empty string here, not its original text.
        val name = translateString(response.displayName)
        val description = translateString(response.displayDescription)
        val detail = translateString(response.displayDetail)
        val location = translateString(response.displayLocation)
        val categoryName = translateString(response.categoryName)
        val displayCategoryName = translateString(response.displayCategoryName)
        val displayLineType = translateString(response.displayLineType)

        emitter.onSuccess(
          callerIdMapper.mapFromTranslation(
            response,
            name,
            description,
            detail,
            location,
            categoryName,
            displayCategoryName,
            displayLineType
          )
        )
      } catch (e: Exception) {
        // Exceptions from the lookups or the mapper fail the Single as they are, without the
        // DatabaseException wrapping used above.
        emitter.onError(e)
      }
    }

  /**
   * Example: "~greeting" looks up "greeting"; "greeting" or "" returns "" without a database call.
   */
  internal fun translateString(toTranslate: String, indicator: String = TRANSLATION_INDICATOR) =
    if (toTranslate.isNotEmpty() && toTranslate.startsWith(
        indicator
      )
    ) {
      dbOp.translationFor(toTranslate.substring(1))
    } else {
      ""
    }
}

package com.quavidex.client.callerid.dao

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import androidx.core.content.FileProvider
import app.cache.AssetCache
import cache.getETagFromCacheHeader
import cache.getMaxAgeMillis
import com.quavidex.api.data.api.AssetDownloadApi
import com.quavidex.api.exception.HiyaRetrofitException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import callerid.metrics.CacheType
import callerid.metrics.CallTracker
import app.asset.Asset
import model.AssetType
import model.EMPTY_ASSET
import model.toAsset
import model.toAssetDetail
import okhttp3.Headers
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import resources.R
import retrofit2.Response
import java.io.File
import java.net.HttpURLConnection

private const val TAG = "HiyaAssetProviderDao"

/**
 * Serves assets from the on-disk cache when fresh, revalidates stale ones with their ETag, and
 * copies preloaded backgrounds from drawables.
 */
internal class HiyaAssetProviderDao(
  private val context: Context,
  private val assetDownloadApi: AssetDownloadApi,
  private val assetCacheHandler: AssetCacheHandler,
  private val assetFileIOHandler: AssetCache,
  private val preloadedAssetMapper: PreloadedAssetMapper
) {

  fun darkenBitMap(bm: Bitmap): Bitmap {
    // The copy is mutable so the canvas can draw onto it, and the bitmap passed in stays
    // untouched.
    val newBm = bm.copy(Bitmap.Config.ARGB_8888, true)
    val c = Canvas(newBm)
    val p = Paint(Color.BLACK)
    // Each RGB channel is multiplied by 0x80/0xFF, about half, and nothing is added, so every
    // pixel is roughly 50% darker while alpha is kept.
    val filter = LightingColorFilter(0x808080, 0x000000)
    p.colorFilter = filter
    c.drawBitmap(newBm, Matrix(), p)
    return newBm
  }

  /**
   * checkExpiration checks if the expiration has expired, if it has then return the ETag
   * @param - File containing file
   * @return null while the file is fresh; once expired its ETag, empty when it was stored without one
   */
  private fun checkExpiration(file: File): String? {
    val fileDetail = file.toAssetDetail()
    // A missing expiry counts as 0, so the file is treated as expired and its ETag is returned for
    // revalidation.
    return if ((fileDetail.expiryMillis ?: 0) < System.currentTimeMillis()) {
      fileDetail.eTag
    } else {
      null
    }
  }

  /**
   * download - first eTag case is that eTag hasn't been used yet or is a new download for a
   * particular URL. Using an eTag of "" will get a result from the server that contains all values
   * and associated eTag for that content.
   *
   * Second eTag case would be if an eTag exists for the URL requesting download.
   *
   * This eTag will be passed to the server and if the eTag has changed for that particular content,
   * the server will send back the value and associated eTag.
   *
   * If eTag is unchanged from the previous request, the server will send back a HTTP 304, stating
   * the Etag is same as the first request.
   *
   */
  private fun download(
    url: String,
    eTag: String,
    currentFile: File?,
    assetType: AssetType
  ): Single<Asset> {

    // Errors from the API are turned into an error Response, so a 304 surfaced as an exception
    // still reaches the NOT_MODIFIED branch below.
    return Single.fromObservable(assetDownloadApi.downloadFile(url, eTag))
      .onErrorResumeNext { e -> resumeError(e) }
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.io())
      .map { response ->
        when {
          response.isSuccessful -> {
            // The old cached file is removed before the new body is written, so a URL never keeps
            // two cache entries.
            currentFile?.delete()
            assetCacheHandler.handle(response.headers())
            val type: String = response.body()?.contentType()?.type ?: ""
            val subtype: String = response.body()?.contentType()?.subtype ?: ""

            // images other than gif are stored through a bitmap
            var diskCacheFile: File? = null
            // Without a content type the body cannot be routed to bitmap or file storage, so
            // nothing is written and the Asset gets an empty path.
            if (response.body() != null && type.isNotEmpty() && subtype.isNotEmpty()) {
              diskCacheFile =
                if (type == "image" && subtype != "gif") {
                  assetFileIOHandler.writeToBitmap(
                    response.body()!!,
                    url,
                    response.headers().getETagFromCacheHeader(),
                    getExpInMillis(response.headers()),
                    assetType
                  ) { bm: Bitmap ->
                    if (assetType == AssetType.BG_LOGO) {
                      // Only BG_LOGO images are darkened before being stored; other image types
                      // are saved unchanged.
                      darkenBitMap(bm)
                    } else {
                      bm
                    }
                  }
                } else {
                  assetFileIOHandler.writeToFile(
                    response.body()!!,
                    url,
                    response.headers().getETagFromCacheHeader(),
                    getExpInMillis(response.headers()),
                    assetType
                  )
                }
            } else {
              Logger.e(TAG, "Asset response body is null or missing contentType or subtype.")
            }
            Asset(diskCacheFile?.path.orEmpty(), type, subtype)
          }
          response.code() == HttpURLConnection.HTTP_NOT_MODIFIED -> {
            // response from server HTTP_NOT_MODIFIED;304
            // When a 304 is returned, there is no body,
            // so the existing cached file is renamed with the new expiration
            if (currentFile == null) {
              Logger.e(TAG, "ETag = $eTag. No content found and the result code is 304.")
              EMPTY_ASSET
            } else {
              val assetDetail = currentFile.toAssetDetail()
              if (assetDetail.asset == EMPTY_ASSET) {
                EMPTY_ASSET
              } else {
                // A 304 carries no body, so the existing file is renamed to carry the new expiry
                // and its content is reused.
                assetFileIOHandler.rename(
                  currentFile,
                  assetDetail.copy(assetDetail.asset, assetDetail.sanitizedUrl, assetDetail.eTag, getExpInMillis(response.headers())),
                  assetType
                )?.toAsset() ?: EMPTY_ASSET
              }
            }
          }
          else -> {
            EMPTY_ASSET
          }
        }
      }
  }

  private fun downloadFromResource(resName: String, type: AssetType): Single<Asset> {
    return Single.fromCallable { assetFileIOHandler.writeFromDrawable(resName, type) }
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.io())
      .map { file ->
        Asset(
          file?.path.orEmpty(),
          "image",
          file?.name.orEmpty().substringAfterLast(".", "")
        )
      }
      .onErrorReturn { e ->
        Logger.e(TAG, e, "Invalid res name: $resName")
        EMPTY_ASSET
      }
  }

  private fun getExpInMillis(header: Headers): Long {
    val millis = System.currentTimeMillis()
    val maxAge = header.getMaxAgeMillis()

    // content expires in 3 calendar months (90 days)
    val defaultExpire: Long = 3 * 30 * 24 * 3600 * 1000L // 3 calendar months in milliseconds
    // When max-age is missing (-1), the default is 90 days: 3 * 30 * 24 * 3600 * 1000 =
    // 7,776,000,000 ms.
    return millis + if (maxAge == -1L) defaultExpire else maxAge
  }

  private fun resumeError(e: Throwable): Single<Response<ResponseBody>> {
    // Assumes every upstream error is a HiyaRetrofitException; any other throwable makes this cast
    // throw.
    val httpExp = e as HiyaRetrofitException
    val errorResponse = httpExp.response as Response<Any?>

    val r = errorResponse.errorBody() ?: "".toResponseBody(null)

    return Single.just(
      Response.error(
        r,
        okhttp3.Response.Builder()
          .code(errorResponse.code())
          .message("Response.error()")
          .protocol(Protocol.HTTP_1_1)
          .request(Request.Builder().url("http://localhost/").build())
          .build()
      )
    )
  }

  internal fun getAssetUri(
    url: String,
    packageName: String,
    type: AssetType
  ): Single<Asset> {

    val currentFile = assetFileIOHandler.checkIfFileExists(url, type)
    val isFileValid = currentFile?.let {
      // A file that exists but cannot be parsed into an Asset is logged and treated as absent, so
      // it is downloaded again.
      it.toAsset() != EMPTY_ASSET || run {
        Logger.errorWithThrowable(TAG, UnparseableAssetException("File cannot be parsed into Asset: url=$url type=$type"))
        false
      }
    } ?: false

    // No ETag from checkExpiration means the file is still fresh, so the cached asset is returned
    // without a network call.
    val downloadObservable = if (currentFile != null && isFileValid) {
      checkExpiration(currentFile)
        ?.let { eTagValue ->
          download(url, eTagValue, currentFile, type)
        } ?: run {
        if (type == AssetType.IMAGE) {
          CallTracker.INSTANCE.markImageFound(
            "",
            url,
            CacheType.EVENT_PROFILE
          )
        }

        Single.just(currentFile.toAsset())
      }
    } else if (type == AssetType.BG_PRELOADED) {
      downloadFromResource(preloadedAssetMapper.getResName(url), type)
    } else {
      // No valid cached file
      assetFileIOHandler.deleteExpiredAll()
      assetFileIOHandler.trimAllDirectories()
      download(url, "", null, type) /* eTag is empty string */
    }

    return downloadObservable
      .map { asset ->
        val refreshFile = assetFileIOHandler.checkIfFileExists(url, type)
        refreshFile?.let {
          val uri = FileProvider.getUriForFile(context, context.getString(R.string.FILE_PROVIDER_AUTHORITIES), it)
          // The caller package receives read-only access to this URI so it can open the cached
          // file.
          context.grantUriPermission(
            packageName,
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
          )
          Asset(uri.toString(), asset.type, asset.subtype)
        } ?: EMPTY_ASSET
      }
  }
}

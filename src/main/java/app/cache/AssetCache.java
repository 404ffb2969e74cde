/*
 * Stores downloaded response bodies, decoded bitmaps and drawable resources as files in per-kind
 * directories supplied by AssetInfo, and keeps those directories within count and age limits.
 * Every write builds a name through buildFileName, creates the file with createCacheFile and
 * streams content into it. If any step fails, it deletes the partial file and rethrows.
 * checkIfFileExists finds an entry again by the sanitized-url prefix of that name, and rename
 * moves a file to a name rebuilt from an AssetDetail. trimAllDirectories and deleteExpiredAll
 * visit each distinct directory once, because several kinds can map to the same directory.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okio.BufferedSource;
import kotlin.jvm.functions.Function1;
import app.asset.AssetDetail;
import app.asset.AssetFilesKt;
import app.asset.AssetKind;
import app.logging.AppLog;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class AssetCache {
  private final Context context;
  /**
   * Source of the directory, maximum file count and maximum age for each AssetKind.
   */
  private final AssetInfo assetInfo;

  public AssetCache(final Context context, final AssetInfo assetInfo) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(assetInfo, "assetInfo");
    this.context = context;
    this.assetInfo = assetInfo;
  }

  /**
   * Decodes the body as an image, passes it through postAction and saves the result as a PNG at
   * quality 100, so the extension is png whatever the content subtype. Returns the file, or null
   * if it no longer exists after writing; on failure the created file is removed and the exception
   * propagates.
   */
  public final File writeToBitmap(final ResponseBody responseBody, final String url, final String eTag, final Long expiryMillis, final AssetKind assetType, final Function1<? super Bitmap, Bitmap> postAction) throws IOException {
    Intrinsics.checkNotNullParameter(responseBody, "body");
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(eTag, "eTag");
    Intrinsics.checkNotNullParameter(assetType, "assetType");
    Intrinsics.checkNotNullParameter(postAction, "postAction");
    String str;
    File file;
    MediaType mediaType = responseBody.contentType();
    // Only the top-level media type goes into the name, e.g. image/jpeg contributes image; a
    // missing content type gives an empty segment.
    String mimeExt = mediaType == null ? null : mediaType.type();
    if (mimeExt == null) {
      mimeExt = "";
    }
    str = buildFileName(url, eTag, expiryMillis, mimeExt, "png");
    // Declared outside the try so the catch block can remove a file that was created before the
    // failure.
    file = null;
    try {
      file = createCacheFile(str, assetType);
      try (BufferedSource source = responseBody.source();
           InputStream inStream = source.inputStream()) {
        // decodeStream returns null for data it cannot decode; the check below then throws, and
        // the catch block deletes the file.
        final Bitmap bitmap = BitmapFactory.decodeStream(inStream);
        Intrinsics.checkNotNullExpressionValue(bitmap, "it");
        final Bitmap decodedBitmap = postAction.invoke(bitmap);
        // The output is opened only after decoding and postAction succeed, so until then the file
        // holds only the empty content from createCacheFile.
        try (FileOutputStream fileStream = new FileOutputStream(file)) {
          decodedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileStream);
        }
      }
    } catch (Exception e) {
      // Cleanup runs for every exception, so checkIfFileExists does not later find an empty or
      // half-written entry.
      if (file != null && file.exists()) {
        file.delete();
      }
      throw e;
    }
    // file is non-null here because createCacheFile either returned it or threw.
    return file.exists() ? file : null;
  }

  public final Context getContext() {
    return this.context;
  }

  /**
   * Copies the raw body bytes into a cache file whose name carries the media type and, as its
   * extension, the subtype, e.g. image/gif ends in _image.gif. Returns null when the file is
   * missing after the copy; failures delete the file and rethrow.
   */
  public final File writeToFile(final ResponseBody responseBody, final String url, final String eTag, final Long expiryMillis, final AssetKind assetType) throws IOException {
    Intrinsics.checkNotNullParameter(responseBody, "body");
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(eTag, "eTag");
    Intrinsics.checkNotNullParameter(assetType, "assetType");
    final MediaType mediaType = responseBody.contentType();
    String _mimeType = mediaType == null ? null : mediaType.type();
    if (_mimeType == null) {
      _mimeType = "";
    }
    final MediaType extMediaType = responseBody.contentType();
    final String str = extMediaType == null ? null : extMediaType.subtype();
    String fileName = buildFileName(url, eTag, expiryMillis, _mimeType, str == null ? "" : str);
    File file = null;
    try {
      file = createCacheFile(fileName, assetType);
      try (BufferedSource source = responseBody.source()) {
        // copyStream takes over both streams and closes them when it finishes or fails.
        final FileOutputStream outputStream = new FileOutputStream(file);
        InputStream inStream = source.inputStream();
        copyStream(outputStream, inStream);
      }
    } catch (Exception e) {
      if (file != null && file.exists()) {
        file.delete();
      }
      throw e;
    }
    return file.exists() ? file : null;
  }

  /**
   * Copies the drawable with the given name from this package into the cache. The extension comes
   * from the resource's file path, and the name has an empty eTag, a null expiry and type image.
   * For example, a path ending in logo.webp yields a name ending in __null_image.webp.
   */
  public final File writeFromDrawable(String fileNameWithoutExt, AssetKind assetType) throws IOException {
    Intrinsics.checkNotNullParameter(fileNameWithoutExt, "name");
    Intrinsics.checkNotNullParameter(assetType, "assetType");
    File file = null;
    try {
      Context context = getContext();
      Resources resources = context.getResources();
      int resId = resources.getIdentifier(fileNameWithoutExt, "drawable", getContext().getPackageName());
      // getIdentifier returns 0 when no drawable has that name.
      if (resId == 0) {
        throw new IllegalArgumentException("No such resource with file name: " + fileNameWithoutExt + " was found.");
      }
      TypedValue t = new TypedValue();
      // With resolveRefs true, t.string holds the resource path; substringAfterLast gives an empty
      // extension when the path has no dot.
      context.getResources().getValue(resId, t, true);
      String str = StringsKt.substringAfterLast(t.string.toString(), ".", "");
      file = createCacheFile(buildFileName(fileNameWithoutExt, "", null, "image", str), assetType);
      FileOutputStream outputStream = new FileOutputStream(file);
      InputStream inputStream = context.getResources().openRawResource(resId);
      Intrinsics.checkNotNullExpressionValue(inputStream, "context.resources.openRawResource(resId)");
      copyStream(outputStream, inputStream);
    } catch (Exception e) {
      if (file != null && file.exists()) {
        file.delete();
      }
      throw e;
    }
    if (file.exists()) {
      return file;
    }
    return null;
  }

  /**
   * Returns the first file in the kind's directory whose name starts with the sanitized url and its
   * following separator, which matches the leading part of buildFileName; null if none or the
   * directory cannot be listed.
   */
  public final File checkIfFileExists(String url, AssetKind type) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(type, "type");
    String sanitizedUrl = AssetFilesKt.sanitizeFileName(url);
    File directory = this.assetInfo.getDirectory(type);
    File[] files = directory.listFiles();
    // A directory that cannot be listed is treated as empty.
    if (files == null) {
      files = new File[0];
    }
    for (File file : files) {
      // The underscore after the url stops url a from matching files stored for url ab.
      if (StringsKt.startsWith(file.getName(), sanitizedUrl + "_", false)) {
        return file;
      }
    }
    return null;
  }

  /**
   * Runs one eviction pass per distinct directory, so kinds that share a directory are trimmed
   * once per call.
   */
  public final void trimAllDirectories() {
    Set<File> processedDirs;
    File directory;
    AssetKind assetKind;
    AssetKind[] assetKinds = AssetKind.values();
    processedDirs = new HashSet<>();
    int k = assetKinds.length;
    for (int j = 0; j < k; j++) {
      assetKind = assetKinds[j];
      directory = this.assetInfo.getDirectory(assetKind);
      // File equality compares paths, so two kinds mapped to the same path count as one directory.
      if (!processedDirs.contains(directory)) {
        this.evictExtraFiles(directory, assetKind);
        processedDirs.add(directory);
      }
    }
  }

  /**
   * Runs one expiry pass per distinct directory, using the age limit of the first kind that
   * reaches it.
   */
  public final void deleteExpiredAll() {
    File directory;
    AssetKind assetKind;
    AssetKind[] assetKinds = AssetKind.values();
    Set<File> processedDirs = new HashSet<>();
    int i = assetKinds.length;
    for (int k = 0; k < i; k++) {
      assetKind = assetKinds[k];
      directory = this.assetInfo.getDirectory(assetKind);
      if (!processedDirs.contains(directory)) {
        this.deleteExpiredFiles(directory, assetKind);
        processedDirs.add(directory);
      }
    }
  }

  /**
   * Moves curFile into the assetType directory under a name rebuilt from detail's url, eTag,
   * expiry, type and subtype. createCacheFile makes the target beforehand; the new file is
   * returned, or null when renameTo reports failure.
   */
  public final File rename(File curFile, AssetDetail detail, AssetKind assetType) throws IOException {
    Intrinsics.checkNotNullParameter(curFile, "curFile");
    Intrinsics.checkNotNullParameter(detail, "detail");
    Intrinsics.checkNotNullParameter(assetType, "assetType");
    File saveTo = createCacheFile(
            buildFileName(detail.getSanitizedUrl(),
                    detail.getETag(), detail.getExpiryMillis(),
                    detail.getAsset().getType(), detail.getAsset().getSubtype()),
            assetType);
    if (curFile.renameTo(saveTo)) {
      return saveTo;
    }
    return null;
  }

  /**
   * Returns the named file in the kind's directory, creating it empty if absent; an existing file
   * is reused, and writers then overwrite its content. getDirectory also creates the directory if
   * needed.
   */
  private final File createCacheFile(String fileName, AssetKind assetType) throws IOException {
    File cacheFile = new File(this.assetInfo.getDirectory(assetType), fileName);
    if (!cacheFile.exists()) {
      cacheFile.createNewFile();
    }
    return cacheFile;
  }

  /**
   * Deletes at most one entry per call, the regular file with the oldest modification time, and
   * only once the directory holds at least the kind's maximum count. With a limit of 50, a
   * directory of 49 entries is left alone, while one of 50 or 52 loses one file per call.
   */
  private final void evictExtraFiles(File dir, AssetKind assetKind) {
    int numFiles;
    File oldest;
    File[] listFiles = dir.listFiles();
    numFiles = listFiles == null ? 0 : listFiles.length;
    if (numFiles < this.assetInfo.getMaxFileCount(assetKind)) {
      // no need to delete anything
      return;
    }
    // Needed when the limit is zero or below, since an empty or unlistable directory then passes
    // the check above.
    if (numFiles > 0) {
      File[] garbageDir = dir.listFiles();
      Intrinsics.checkNotNull(garbageDir);
      oldest = garbageDir[0];
      Intrinsics.checkNotNullExpressionValue(oldest, "dir.listFiles()!![0]");
      File[] files = dir.listFiles();
      Intrinsics.checkNotNull(files);
      int len = files.length;
      // Find the oldest file; entries that are not files are always replaced.
      for (int i = 0; i < len; i++) {
        File candidate = files[i];
        // A non-file first entry is replaced by the next candidate, and a regular file replaces
        // the current pick only when it is older.
        if (!oldest.isFile() ||
                (candidate.isFile() && candidate.lastModified() < oldest.lastModified())) {
          oldest = candidate;
        }
      }
      boolean success = oldest.delete();
      // A failed delete is logged only when the chosen entry is a regular file.
      if (!success && oldest.isFile()) {
        AppLog.errorWithThrowable(
                CacheLogTag.getTag(),
                new IOException("Not able to delete file. Number of files: " + numFiles));
      }
    }
  }

  /**
   * Deletes each regular file whose last modification plus the kind's maximum age lies before now,
   * and logs one error if any of those deletions failed. With a maximum age of 86400000 ms, a file
   * modified 25 hours ago is deleted and one modified 23 hours ago is kept.
   */
  private final void deleteExpiredFiles(final File dir, final AssetKind assetKind) {
    int numFiles;
    Map<String, Boolean> deleteFileHash;
    File[] list;
    final File[] deleteFileArray;
    File[] files = dir.listFiles();
    numFiles = files == null ? 0 : files.length;
    deleteFileHash = new HashMap<>();
    list = dir.listFiles();
    deleteFileArray = list != null ? list : new File[0];
    int numDeletions = deleteFileArray.length;
    for (int i = 0, n = numDeletions;
         i < n; i += 1) {
      File path = deleteFileArray[i];
      if (path.isFile() &&
              System.currentTimeMillis() > path.lastModified() + assetInfo.getMaxAgeMillis(assetKind)) {
        // Stores each delete result under the file name so that one failure is enough to trigger
        // the log below.
        deleteFileHash.put(path.getName(), path.delete());
      }
    }
    if (deleteFileHash.containsValue(false)) {
      AppLog.errorWithThrowable(
              CacheLogTag.getTag(),
              new IOException("Not able to delete a file(s). Number of files: " + numFiles));
    }
  }

  /**
   * Joins the parts with underscores before a dot and the extension; only url is sanitized, so
   * eTag and mimeType enter the name as given. With eTag e1, expiry 5000, type image and extension
   * png the name is the sanitized url followed by _e1_5000_image.png; a null expiry is written as
   * null.
   */
  private final String buildFileName(String url, String eTag, Long expiryMillis, String mimeType, String extension)
          {
    String str = String.format(
            "%s_%s_%s_%s.%s",
            new Object[]{
                    AssetFilesKt.sanitizeFileName(url),
                    eTag,
                    String.valueOf(expiryMillis),
                    mimeType,
                    extension
            });
    Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
    return str;
  }

  /**
   * Copies in 4 KiB chunks until read returns -1, then flushes; both streams are closed on exit,
   * also when a read or write throws.
   */
  private final void copyStream(OutputStream outStream, InputStream inStream)
          throws IOException {
    try (OutputStream byOutStream = outStream) {
      final int bufferSize = 1024 * 4;
      byte[] buffer = new byte[bufferSize];
      try (InputStream byInStream = inStream) {
        int read = 0;
        read = byInStream.read(buffer);
        int readSize = 0;
        // A read of 0 bytes keeps the loop going; only -1 ends it.
        while (read >= 0) {
          readSize = read;
          outStream.write(buffer, 0, readSize);
          read = byInStream.read(buffer);
        }
      }
      outStream.flush();
    }
  }
}

/*
 * Maps each AssetKind to its cache directory, maximum file age and maximum file count. The three
 * directories sit under the app's files directory and are built lazily, on first use, by the inner
 * provider classes. The limits are read from CachePreferences settings on every call, so changed
 * settings apply to the next trim or expiry pass. BG_LOGO has its own directory but uses the
 * background limits; the other background kinds share one directory, and IMAGE has its own
 * directory and limits.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import B2.CachePreferences;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.io.File;

import app.asset.AssetKind;

import kotlin.NoWhenBranchMatchedException;

public final class AssetInfo {
  private final Context context;
  /**
   * Lazy holders for the three directory Files; each is computed once, by the provider class of
   * matching name, when first read.
   */
  private final Lazy bgDir$delegate;
  private final Lazy imagesDir$delegate;
  private final Lazy bgLogoDir$delegate;
  private final CachePreferences preferences;

  public AssetInfo(Context context, final CachePreferences prefs) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(prefs, "prefs");
    this.context = context;
    this.preferences = prefs;
    this.bgDir$delegate = LazyKt.lazy(new AssetInfo.BgDirProvider());
    this.imagesDir$delegate = LazyKt.lazy(new AssetInfo.ImagesDirProvider());
    this.bgLogoDir$delegate = LazyKt.lazy(new AssetInfo.BgLogoDirProvider());
  }

  private final File getBgDir() {
    Lazy value = this.bgDir$delegate;
    return (File)value.getValue();
  }

  private final File getImagesDir() {
    Lazy value = this.imagesDir$delegate;
    return (File)value.getValue();
  }

  private final File getBgLogoDir() {
    Lazy value = this.bgLogoDir$delegate;
    return (File)value.getValue();
  }

  /**
   * Creates the directory and its parents whenever it is missing, so callers can list it or create
   * files in it right away.
   */
  public final File getDirectory(AssetKind assetType) {
    Intrinsics.checkNotNullParameter(assetType, "assetType");
    File value;
    switch (assetType) {
      case BG_LOGO:
        value = this.getBgLogoDir();
        break;
      case BG_IMAGE:
      case BG_VIDEO:
      case BG_GIF:
      case BG_FILE:
      case BG_PRELOADED:
        value = getBgDir();
        break;
      case IMAGE:
        value = getImagesDir();
        break;
      // Reached only for a kind not listed above.
      default:
        throw new NoWhenBranchMatchedException();
    }
    File dir = value;
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }

  /**
   * Read fresh on each call; BG_LOGO takes the background age rather than one of its own.
   */
  public final long getMaxAgeMillis(AssetKind assetType) {
    Intrinsics.checkNotNullParameter(assetType, "assetType");
    switch (assetType) {
      case BG_LOGO:
        return this.preferences.getSettings().getBgMaxAgeMillis();
      case BG_IMAGE:
      case BG_VIDEO:
      case BG_GIF:
      case BG_FILE:
      case BG_PRELOADED:
        return this.preferences.getSettings().getBgMaxAgeMillis();
      case IMAGE:
        return this.preferences.getSettings().getImageMaxAgeMillis();
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  public final Context getContext() {
    return this.context;
  }

  /**
   * Read fresh on each call; AssetCache evicts once a directory holds at least this many entries.
   */
  public final int getMaxFileCount(AssetKind assetType) {
    Intrinsics.checkNotNullParameter(assetType, "assetType");
    int maxCount;
    switch (assetType) {
      case BG_LOGO:
        maxCount = this.preferences.getSettings().getBgMaxFileCount();
        break;
      case BG_IMAGE:
      case BG_VIDEO:
      case BG_GIF:
      case BG_FILE:
      case BG_PRELOADED:
        maxCount = this.preferences.getSettings().getBgMaxFileCount();
        break;
      case IMAGE:
        maxCount = this.preferences.getSettings().getImageMaxFileCount();
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    return maxCount;
  }

  /**
   * Builds the background directory path by appending a fixed subfolder name to the files
   * directory path; evaluated once through bgDir$delegate.
   */
  final class BgDirProvider extends Lambda<File> implements Function0<File> {
    BgDirProvider() {
      super(0);
    }

    public final File invoke() {
      return new File(Intrinsics.stringPlus(AssetInfo.this.getContext().getFilesDir().getPath(), "/hiyaBg"));
    }
  }

  final class ImagesDirProvider extends Lambda<File> implements Function0<File> {
    ImagesDirProvider() {
      super(0);
    }

    public final File invoke() {
      return new File(Intrinsics.stringPlus(AssetInfo.this.getContext().getFilesDir().getPath(), "/hiyaImages"));
    }
  }

  final class BgLogoDirProvider extends Lambda<File> implements Function0<File> {
    BgLogoDirProvider() {
      super(0);
    }

    public final File invoke() {
      return new File(Intrinsics.stringPlus(AssetInfo.this.getContext().getFilesDir().getPath(), "/hiyaBgLogo"));
    }
  }
}

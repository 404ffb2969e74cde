package model

import app.asset.Asset
import app.asset.AssetDetail
import app.asset.AssetFilesKt
import app.asset.AssetKind
import java.io.File

/*
 * The asset-file codec of app.asset.AssetFilesKt under the names the Kotlin DAOs use.
 */

typealias AssetType = AssetKind

/** The asset of no file: empty path, type and subtype. */
val EMPTY_ASSET: Asset
    get() = AssetFilesKt.getEmpty()

/** The asset a cache file's name describes, or EMPTY_ASSET for a file that is missing or unparseable. */
fun File.toAsset(): Asset = AssetFilesKt.assetFromFile(this)

/** The asset, URL, ETag and expiry a cache file's name describes. */
fun File.toAssetDetail(): AssetDetail = AssetFilesKt.detailFromFile(this)

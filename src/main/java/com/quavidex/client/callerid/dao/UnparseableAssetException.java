package com.quavidex.client.callerid.dao;

/**
 * A cached asset file whose name cannot be read as an asset.
 */
public class UnparseableAssetException extends Exception {
    /**
     * This exception is checked, so code that reads cached asset files must handle it.
     */
    public UnparseableAssetException(String message) {
        super(message);
    }
}

/*
 * Returns the app's no-backup files directory for the given Context.
 */
package db;

import android.content.Context;

import java.io.File;

public abstract class NoBackupDirCompat {
    public static File getNoBackupDir(Context context) {
        File noBackupFilesDir = context.getNoBackupFilesDir();
        return noBackupFilesDir;
    }
}

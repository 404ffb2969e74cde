/*
 * Finds the current process name and caches it in a static field. On API 28 and later it asks
 * Application.getProcessName, and on older releases it reads /proc. A result of null is not
 * cached, so the next call tries again.
 */
package app.util3;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import com.google.common.base.Preconditions;

public abstract class ProcessNames {

    private static String processName;

    /**
     * Zero means not yet read; it is filled from Process.myPid on the first lookup before API 28.
     */
    private static int cachedPid;

    public static String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                if (cachedPid == 0) {
                    cachedPid = Process.myPid();
                }
                String cmdline = null;
                if (cachedPid > 0) {
                    // Before API 28 the name is read from /proc/<pid>/cmdline
                    BufferedReader reader = null;
                    try {
                        // Disk reads are allowed only while the file is opened; the old policy is
                        // restored in finally, even if opening throws.
                        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            reader = new BufferedReader(new FileReader("/proc/" + cachedPid + "/cmdline"));
                        } finally {
                            StrictMode.setThreadPolicy(oldPolicy);
                        }
                        String line = reader.readLine();
                        // For an empty file readLine gives null, and the NullPointerException
                        // thrown here is not caught by the IOException handler.
                        Preconditions.checkNotNull(line);
                        // trim also removes the NUL separators cmdline stores, since it strips
                        // every character at or below a space.
                        cmdline = line.trim();
                    } catch (IOException ignored) {
                    } finally {
                        IoUtils.closeQuietly(reader);
                    }
                }
                processName = cmdline;
            }
        }
        return processName;
    }
}

/*
 * Returns the current process name, computed once and cached in a static field. From API 28 it
 * asks Application directly. Earlier versions read the first line of /proc/<pid>/cmdline for the
 * cached pid. A failed lookup leaves the cache null, so the next call tries again.
 */
package app.ui;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessUtils {
    private static String processName = null;
    private static int pid;

    public static String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                // The pid is cached too; 0 means it has not been read yet.
                int i = pid;
                if (i == 0) {
                    i = Process.myPid();
                    pid = i;
                }
                String str = null;
                if (i > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        StringBuilder sb = new StringBuilder();
                        // For pid 1234 the path is /proc/1234/cmdline.
                        sb.append("/proc/");
                        sb.append(i);
                        sb.append("/cmdline");
                        String path = sb.toString();
                        // Disk reads are allowed only while the file is opened; the previous
                        // policy returned here is restored in the finally even if opening throws.
                        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(allowThreadDiskReads);
                        }
                        String readLine = bufferedReader.readLine();
                        // An empty file throws NullPointerException, which the IOException handler
                        // does not catch. It reaches the caller after the reader is closed, and
                        // the cache stays null.
                        if (readLine == null) {
                            throw new NullPointerException("null reference");
                        }
                        // trim drops the trailing NUL of cmdline, since it strips characters up to
                        // the space code.
                        str = readLine.trim();
                    } catch (IOException unused) {
                        // an unreadable cmdline leaves the name null
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException unused2) {
                            }
                        }
                    }
                }
                processName = str;
            }
        }
        return processName;
    }
}

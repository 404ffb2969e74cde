package app.cache;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import android.content.Context;

import app.logging.AppLog;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public class CacheFileWriter {
  private static final String TAG = "g";

  private File filesDir;

  public CacheFileWriter(Context ctx) {
    context = ctx;
    filesDir = ctx.getFilesDir();
  }

  private Context context;

  public File createFile(String fileName) throws IOException {
    if (Strings.isNullOrEmpty(fileName)) {
      throw new IllegalArgumentException("FileName cannot be empty.");
    }
    File cacheFile = new File(filesDir, fileName);
    if (!cacheFile.exists()) {
      cacheFile.createNewFile();
    }
    return cacheFile;
  }

  /**
   * Read lines from input stream into output stream up to maxLines.
   * @param out output stream to take each line.
   * @param in input stream to read.
   * @param maxLines max lines to read.
   */
  public void writeLines(BufferedSink out, BufferedSource in, int maxLines) throws IOException {
    // Zero or a positive value; 0 writes no lines because the loop exits before reading.
    Preconditions.checkArgument(maxLines >= 0);
    // Stops at source exhaustion or after maxLines lines, whichever comes first.
    for (int i = 0; !in.exhausted() && i != maxLines; ++ i ) {
      String line = in.readUtf8Line();
      if (line != null) {
        // Every line, including the last, gets a newline, so output may end with one the input
        // lacked.
        out.writeUtf8(line);
        out.writeUtf8("\n");
      } else {
        AppLog.error(TAG, "WriteToFile BufferedSource is returning null value");  // stop reading once the source yields no line
        break;
      }
    }
  }

  /**
   * Keeps at most limit lines. The streams are not closed if writing throws.
   */
  public void writeBodyToFile(ResponseBody body, String fileName, int limit) throws IOException {
    File out = createFile(fileName);
    BufferedSink sink = Okio.buffer(Okio.sink(out));
    BufferedSource source = body.source();
    writeLines(sink, source, limit);
    source.close();
    sink.close();
  }
}

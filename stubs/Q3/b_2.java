package Q3;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Stands for kotlin.io.FilesKt (scrambled names); b = appendText$default. */
public final class b_2 {
    private b_2() {
    }

    /** Bit 2 of mask leaves the charset at its default, UTF-8. */
    public static void b(File file, String text, Charset charset, int mask, Object marker) {
        if ((mask & 2) != 0) {
            charset = Charsets.UTF_8;
        }
        FilesKt.appendText(file, text, charset);
    }
}

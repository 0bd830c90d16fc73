/*
 * Copies every byte from a readable channel into a file channel, forces the data to storage, and
 * closes both channels, even when the copy fails.
 */
package app.files;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelUtilsKt {
    @SuppressLint("LambdaLast")
    public static final void copyChannel(ReadableByteChannel input, FileChannel output) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        try {
            // On API 23 and below, copies through stream wrappers in 4096-byte chunks. The loop
            // stops as soon as read returns 0 or -1.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                InputStream newInputStream = Channels.newInputStream(input);
                OutputStream newOutputStream = Channels.newOutputStream(output);
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = newInputStream.read(buffer);
                    if (read > 0) {
                        newOutputStream.write(buffer, 0, read);
                    } else {
                        break;
                    }
                }
            } else {
                // Newer versions write starting at position 0 of the output file, with the largest
                // possible count as the limit.
                output.transferFrom(input, 0L, Long.MAX_VALUE);
            }
            // false flushes the file content without also forcing metadata such as the
            // modification time.
            output.force(false);
        } finally {
            // Both channels are closed here, so callers must not use them after this returns or
            // throws.
            input.close();
            output.close();
        }
    }
}

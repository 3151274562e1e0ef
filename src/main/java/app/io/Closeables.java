/*
 * Closes a Closeable and drops any IOException, while unchecked exceptions, such as
 * NullPointerException on a null argument, still reach the caller.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * 关闭工具
 */
public final class Closeables {

    private Closeables() {
    }

    /**
     * 静默关闭，忽略关闭时的异常
     *
     * @param closeable 待关闭对象
     */
    public static void closeQuietly(final Closeable closeable) {
        try {
            closeable.close();
        } catch (final IOException e) {
        }
    }
}

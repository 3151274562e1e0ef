/*
 * Runs as a named thread that reads text lines from the given stream and appends them to a shared
 * copy-on-write list, so other threads can read it while it fills. Reading stops at end of stream,
 * on a swallowed I/O error, or once the byte budget runs out, and the reader is closed whichever
 * way it ends.
 */
package app.logcat;

import app.io.Closeables;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 日志导出线程
 */
public final class LogcatDumper extends Thread {

    /**
     * 输入流
     */
    public final InputStream inputStream;

    /**
     * 日志结果集
     */
    public final CopyOnWriteArrayList lines;

    /**
     * 构造函数
     *
     * @param inputStream {@link #inputStream}
     * @param lines       {@link #lines}
     */
    public LogcatDumper(final InputStream inputStream, final CopyOnWriteArrayList lines) {
        super("LogcatDump$LogDumperThread");
        this.inputStream = inputStream;
        this.lines = lines;
    }

    @Override
    public final void run() {
        final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        // 最多保留 32 KB 的日志内容，跳过分隔行
        int total = 1024 << 5;
        try {
            while (true) {
                final String line = reader.readLine();
                if (line == null) {
                    break;
                }
                if (!line.startsWith("---------")) {
                    // Only UTF-8 content bytes count, not line breaks; with 50 bytes left, a
                    // 100-byte line drives total to -50, so it is dropped and reading ends.
                    total -= line.getBytes("UTF-8").length;
                    if (total >= 0) {
                        lines.add(line);
                        continue;
                    }
                    break;
                }
            }
        } catch (final IOException e) {
        } finally {
            Closeables.closeQuietly(reader);
        }
    }
}

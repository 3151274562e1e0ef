/*
 * Runs LogcatDumper on its own thread over in-memory streams and checks what lands in the shared
 * list: plain lines in order, separator lines dropped, a 32 KiB budget of line text, and a read
 * failure that keeps earlier lines and closes the input.
 */
package app.logcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class LogcatDumperTest {

    /**
     * 512 of these make 32768 characters, exactly 32 KiB when newlines are not counted.
     */
    private static final String LINE_64 = "x".repeat(64);

    private static CopyOnWriteArrayList dump(final InputStream in) throws InterruptedException {
        final CopyOnWriteArrayList lines = new CopyOnWriteArrayList();
        final LogcatDumper dumper = new LogcatDumper(in, lines);
        // The dumper runs on its own thread, and join waits for it to end, so the list is complete
        // before any assertion reads it.
        dumper.start();
        dumper.join();
        return lines;
    }

    private static ByteArrayInputStream stream(final String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void dumpsTheStreamsLines() throws Exception {
        assertEquals(Arrays.asList("I/App: one", "E/App: two"), dump(stream("I/App: one\nE/App: two\n")));
    }

    @Test
    public void separatorLinesAreSkippedAndUseNoBudget() throws Exception {
        // Each separator is over 1000 characters, so if separators counted, 513 of them would
        // exceed the budget long before all 512 plain lines were kept.
        final String separator = "--------- beginning of main " + "-".repeat(1000) + "\n";
        final StringBuilder text = new StringBuilder(separator);
        for (int i = 0; i < 512; i++) {
            text.append(LINE_64).append('\n').append(separator);
        }
        final CopyOnWriteArrayList lines = dump(stream(text.toString()));
        assertEquals(512, lines.size());
        assertTrue(lines.stream().allMatch(LINE_64::equals));
    }

    @Test
    public void budgetOf32KbIsFilledExactlyAndTheFirstLineOverItEndsReading() throws Exception {
        final StringBuilder text = new StringBuilder();
        for (int i = 0; i < 512; i++) {
            text.append(LINE_64).append('\n');
        }
        // This 79-character line would take the total from 32768 past the budget; the test expects
        // it to be dropped and reading to stop there.
        text.append("over the budget").append(LINE_64).append('\n');
        // Trailing lines leave unread bytes, which available() uses to tell an early stop from the
        // end of the stream.
        for (int i = 0; i < 1000; i++) {
            text.append(LINE_64).append('\n');
        }
        final ByteArrayInputStream in = stream(text.toString());
        final CopyOnWriteArrayList lines = dump(in);
        assertEquals(512, lines.size());
        assertTrue(lines.stream().allMatch(LINE_64::equals));
        // Reading stopped well before the end of the stream.
        assertTrue(in.available() > 0);
    }

    @Test
    public void readErrorEndsTheDumpWithTheLinesKeptAndClosesTheReader() throws Exception {
        final boolean[] closed = {false};
        final InputStream failing = new FilterInputStream(stream("one\ntwo\n")) {
            @Override
            public int read(final byte[] b, final int off, final int len) throws IOException {
                // Both lines are served first, and only the end of data is turned into an
                // IOException.
                final int n = super.read(b, off, len);
                if (n < 0) {
                    throw new IOException("read error");
                }
                return n;
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        };
        assertEquals(Arrays.asList("one", "two"), dump(failing));
        assertTrue(closed[0]);
    }
}

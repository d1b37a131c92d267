/*
 * Starts the writer, queues two entries, then polls until the log has two lines, waiting at most
 * 100 times 50 ms (about 5 s). The file is deleted first because the writer appends to it.
 */
package ru.sylatia.banTrigger;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

public class BanTriggerTest {
    @Test
    public void writesQueuedOpensToTheLogInOrder() throws Exception {
        Path log = Paths.get("container_opens.log");
        Files.deleteIfExists(log);
        new BanTrigger().onInitialize();
        BanTrigger.CONTAINER_OPENS.put(new BanTrigger.LogEntry(12, 64, -5, "a"));
        BanTrigger.CONTAINER_OPENS.put(new BanTrigger.LogEntry(0, 70, 3, "b"));
        // The exists check comes first because readAllLines throws if the writer has not created
        // the file yet.
        for (int i = 0; i < 100 && (!Files.exists(log) || Files.readAllLines(log).size() < 2); i++) {
            Thread.sleep(50);
        }
        assertEquals(Arrays.asList("12 64 -5 a", "0 70 3 b"), Files.readAllLines(log));
        Files.delete(log);
    }
}

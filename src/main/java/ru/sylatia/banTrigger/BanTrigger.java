/*
 * Entries put on the shared CONTAINER_OPENS queue are drained by one daemon thread that
 * onInitialize starts. It appends them in queue order to a file in the working directory and
 * flushes after each line. The thread ends on the first write failure or interrupt, and later
 * entries then stay queued unwritten.
 */
package ru.sylatia.banTrigger;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import net.fabricmc.api.ModInitializer;

/**
 * Writes the container opens that the mixins queue to container_opens.log, one line
 * "x y z uuid" each.
 */
public class BanTrigger implements ModInitializer {
    /**
     * Its thread comes from daemon, so it is also named banTrigger and does not hold a stopping
     * server open.
     */
    public static final ExecutorService EXECUTOR_SERVICE = Executors.newSingleThreadExecutor(BanTrigger::daemon);
    public static final BlockingQueue<LogEntry> CONTAINER_OPENS = new LinkedBlockingQueue<>();

    @Override
    public void onInitialize() {
        // Calling onInitialize twice would start a second writer on the same queue and file.
        daemon(BanTrigger::writeLog).start();
    }

    private static void writeLog() {
        // The true flag opens the file for appending, so lines from earlier runs are kept.
        try (Writer out = new FileWriter("container_opens.log", true)) {
            while (true) {
                // take blocks until an entry arrives, so the loop waits without spinning.
                LogEntry entry = CONTAINER_OPENS.take();
                out.write(entry.x + " " + entry.y + " " + entry.z + " " + entry.uuid + "\n");
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    /** A daemon thread, so that it never keeps a stopping server alive. */
    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "banTrigger");
        thread.setDaemon(true);
        return thread;
    }

    public static class LogEntry {
        public final int x, y, z;
        public final String uuid;

        public LogEntry(int x, int y, int z, String uuid) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.uuid = uuid;
        }
    }
}

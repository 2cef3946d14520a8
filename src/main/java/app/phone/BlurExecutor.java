/*
 * Holds one process-wide fixed thread pool with as many threads as processors, created when the
 * class is first loaded and shared by every caller.
 */
package app.phone;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The threads of BlurTransformation's CPU blur (when RenderScript fails): one per processor, each
 * pass split into threadCount BoxBlurTasks.
 */
public final class BlurExecutor {
    public static final int threadCount = Runtime.getRuntime().availableProcessors();
    public static final ExecutorService executor = Executors.newFixedThreadPool(threadCount);

    private BlurExecutor() {
    }
}

/*
 * Wraps each task, queues it, and passes wrapped tasks to the executor only through finish, under
 * this object's lock.
 */
package app.web;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs the tasks given to it one at a time, in the order given, on the executor handed in. */
public final class SerialTaskQueue implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    /**
     * Set while a handed-on task has not yet led finish to find the queue empty.
     */
    private boolean running;

    public SerialTaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        queued.add(new DispatchRunnable(this, 0, task));

        // An idle queue hands the task on at once, while a busy one leaves it queued.
        if (!running) {
            finish();
        }
    }

    // Hands the next queued task to the executor, or leaves the queue idle when there is none.
    synchronized void finish() {
        Runnable next = queued.poll();
        running = next != null;

        if (running) {
            executor.execute(next);
        }
    }
}

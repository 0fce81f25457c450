/*
 * Packs one deferred action into a Runnable. The code picks the action, target and operand up
 * front, and run casts them back to act: it either runs a queued task and then signals its queue,
 * loads a URL into a WebView, or applies a typeface.
 */
package app.web;

import android.graphics.Typeface;
import android.webkit.WebView;

import font.FontApplier;

public final class DispatchRunnable implements Runnable {
    public final int taskType;

    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int taskType, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // taskType selects the action: 0 runs a queued task, 1 loads a URL, otherwise applies a typeface
        switch (this.taskType) {
            case 0:
                SerialTaskQueue queue = (SerialTaskQueue) target;

                Runnable task = (Runnable) argument;

                // The finally block makes queue.finish() run even when the task throws, so the
                // queue still hears that this task ended.
                try {
                    task.run();
                } finally {
                    queue.finish();
                }

                return;
            case 1:
                WebView view = (WebView) target;

                String urlFromSearchIntent = (String) argument;

                view.loadUrl(urlFromSearchIntent);

                return;
            // Every code other than 0 or 1 lands here, negatives included.
            default:
                FontApplier fontApplier = (FontApplier) target;
                Typeface typeface = (Typeface) argument;

                fontApplier.applyTypeface(typeface);

                return;
        }
    }
}

/*
 * Tests that SerialTaskQueue hands on one task at a time and still moves on after a task throws,
 * and that DispatchRunnable built with 1 or 2 calls loadUrl or applyTypeface.
 */
package app.web;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.webkit.WebView;
import font.FontApplier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DispatchRunnableTest {
    @Test
    public void queuedTasksRunOneAtATimeEvenAfterOneThrows() {
        List<Runnable> handed = new ArrayList<>();
        // The executor only records handed tasks, so the test runs each one by hand.
        SerialTaskQueue queue = new SerialTaskQueue(handed::add);
        queue.execute(() -> { throw new IllegalStateException(); });
        queue.execute(handed::clear);
        // While the first task is pending, the second stays queued.
        assertEquals(1, handed.size());
        assertThrows(IllegalStateException.class, () -> handed.get(0).run());
        handed.get(1).run(); // the second task empties the list
        queue.execute(() -> {});
        assertEquals(1, handed.size()); // an idle queue hands a new task on at once
    }

    @Test
    public void loadsUrlIntoWebView() {
        WebView webView = mock(WebView.class);
        new DispatchRunnable(webView, 1, "https://example.org/").run();
        verify(webView).loadUrl("https://example.org/");
    }

    @Test
    public void appliesTypeface() {
        FontApplier applier = mock(FontApplier.class);
        new DispatchRunnable(applier, 2, null).run();
        verify(applier).applyTypeface(null);
    }
}

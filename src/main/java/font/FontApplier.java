/*
 * Callback taking one Typeface, which a lambda or mock can implement.
 */
package font;

import android.graphics.Typeface;

public interface FontApplier {
    void applyTypeface(Typeface typeface);
}

// Stand-in for AndroidX Activity's OnBackPressedDispatcher: `a()` runs the fallback back action.
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** onBackPressed: no callbacks are registered here, so the fallback runs. */
    public void a() {
        fallback.run();
    }
}

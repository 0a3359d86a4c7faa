// Stand-in for the maker's click guard (not served by any registry).
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long INTERVAL = 500;
    private static long lastClickTime;

    /** True when this click comes less than INTERVAL ms after the last one that was let through. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL) return true;
        lastClickTime = now;
        return false;
    }
}

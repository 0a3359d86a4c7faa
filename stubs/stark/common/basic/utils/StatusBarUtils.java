// Stand-in for the maker's status bar helper (not served by any registry).
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {

    /** Lays the content under a transparent status bar, adding the given system UI flags. */
    public static void setStatusBarTranslate(Activity activity, int flags) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | flags);
    }
}

// Stand-in for the maker's request callback (not served by any registry).
package stark.common.base;

import androidx.annotation.Nullable;

public interface StkResultCallback<T> {

    void onResult(boolean success, String msg, @Nullable T data);
}

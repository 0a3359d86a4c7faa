package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.DetailsActivity;

import gzry.hjwcs.ssdasc.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import resserver.ResServer;

import stark.common.bean.StkResBeanExtraData;

/**
 * Starts the stand-in resource server once, and a second one whose lists hold two items at most, and
 * points the app's requests at the first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static String host, shortHost;

    @Before
    public void startServer() throws Exception {
        if (host == null) {
            host = "http://127.0.0.1:" + ResServer.start().getAddress().getPort();
            shortHost = "http://127.0.0.1:" + ResServer.start(2).getAddress().getPort();
        }
        System.setProperty("stk.host", host);
    }

    /** Lets the main looper and its clock run until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The name of the item at the given place of a list of resource items. */
    static String name(RecyclerView list, int position) {
        Object item = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
        return ((StkResBeanExtraData<?>) item).getName();
    }

    static void clickItem(RecyclerView list, int position) {
        idle(50);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The screen that the given one started last, opened as the app would open it. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The name of the item that the Details screen started from the given screen shows. */
    static String details(Activity from) {
        return text(started(from, DetailsActivity.class), R.id.tvDetailsName);
    }

    /** What the refresh layout calls when the list is pulled down or up. */
    static OnRefreshLoadMoreListener pull(SmartRefreshLayout refresh) throws ReflectiveOperationException {
        java.lang.reflect.Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        return (OnRefreshLoadMoreListener) listener.get(refresh);
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    static <V extends View> V view(Activity activity, int id) {
        return activity.findViewById(id);
    }
}

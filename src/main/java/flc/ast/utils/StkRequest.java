/*
 * Fetches one tag's list of resource items over HTTP and hands it to a callback on the main
 * thread. getTagResourceList rewrites the host and appends the params as a query string. A pooled
 * thread then reads the reply and parses it with Gson into Answer, whose code, msg and data go to
 * callback.onResult. Success means code 0. Any exception, including network and parse failures,
 * reports false with the exception's text and null data.
 */
package flc.ast.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import flc.ast.bean.StkResMovieExtra2;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.base.StkResultCallback;
import stark.common.bean.StkResBeanExtraData;

/**
 * Asks the resource server for one tag's list. The system property "stk.host" replaces the
 * code's host http://api.example, so that a server on this machine can answer.
 */
public class StkRequest {

    /**
     * Only this exact prefix inside the given url is swapped for the stk.host property; a url
     * without it is requested as it stands.
     */
    private static final String HOST = "http://api.example";
    /**
     * A cached pool starts a thread for each request that finds no idle one, so several requests
     * can run at once and their callbacks may arrive in any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /** The cache flag is taken for the callers' signature; every call asks the server. */
    public static void getTagResourceList(@Nullable LifecycleOwner owner, String url, Map<String, Object> params, boolean cache,
                                          StkResultCallback<? super List<StkResBeanExtraData<StkResMovieExtra2>>> callback) {
        // String.replace changes every occurrence. With stk.host set to a local address and port,
        // for example, the url's HOST prefix becomes that address.
        StringBuilder address = new StringBuilder(url.replace(HOST, System.getProperty("stk.host", HOST)));
        // The first parameter gets '?' and each later one '&', in the map's iteration order. For
        // example, {page=1, size=9} gives "?page=1&size=9". Keys and values are written as their
        // toString text.
        char separator = '?';
        for (Map.Entry<String, Object> param : params.entrySet()) {
            address.append(separator).append(param.getKey()).append('=').append(param.getValue());
            separator = '&';
        }
        // Bound to the main looper whatever thread calls this, so onResult always runs on the main
        // thread.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try (Reader reader = new InputStreamReader(new URL(address.toString()).openStream(), StandardCharsets.UTF_8)) {
                Answer answer = new Gson().fromJson(reader, Answer.class);
                // Only code 0 counts as success; msg and data pass through unchanged.
                main.post(() -> callback.onResult(answer.code == 0, answer.msg, answer.data));
            } catch (Exception e) {
                // String.valueOf(e) gives the exception's class name and, if present, its message.
                main.post(() -> callback.onResult(false, String.valueOf(e), null));
            }
        });
    }

    /**
     * Gson fills these fields by name from the reply's JSON object. A field missing from the reply
     * keeps its default, so a reply with no code has code 0 and counts as success.
     */
    private static class Answer {
        int code;
        String msg;
        List<StkResBeanExtraData<StkResMovieExtra2>> data;
    }
}

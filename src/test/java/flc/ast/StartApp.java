/*
 * Waits until the third explain grid has three rows, gives late loads about a second, then walks
 * the decor view to print its shown texts and draws it into a 1080 by 2400 bitmap.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gzry.hjwcs.ssdasc.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: starts the app from its launcher against the stand-in
 * server, prints the texts on the screen and saves it as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> count(view(home, R.id.rvExplain3)) == 3);
        // Fifty rounds of a 20 ms real sleep and a 20 ms idle let background work finish and post
        // its results onto the views.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle(20);
        }
        View screen = home.getWindow().getDecorView();
        print(screen);
        // Measuring and laying out at the bitmap's exact size before drawing makes the drawing
        // fill the whole bitmap.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2400);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create the
        // target folder.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // isShown also checks every ancestor's visibility, so texts in hidden parts are skipped,
        // and the walk goes depth-first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

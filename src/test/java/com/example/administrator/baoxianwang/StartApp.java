/*
 * Renders the launched screen for a person to inspect: it names the activity, prints its texts and
 * paints the decor view into a PNG, making no assertion of its own. Native graphics mode lets the
 * drawing produce real pixels.
 */
package com.example.administrator.baoxianwang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: launches the app as a phone does, prints what the screen shows and saves target/start.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void showsTheStartScreen() throws Exception {
        Activity screen = start();
        waitFor(() -> true);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts(screen)) System.out.println("  " + text);
        View root = screen.getWindow().getDecorView();
        // Bitmap.createBitmap throws for a zero width or height, so a view that was never measured
        // still gets a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Builds MainActivity with Robolectric and dumps its content tree as indented text. It then
 * measures, lays out and draws the whole decor view into a 480 by 800 bitmap and saves it as a
 * PNG. Native graphics mode lets Canvas and Bitmap produce real pixels.
 */
package com.welrovan.smart.crystal.silver.theme;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// The start: opens MainActivity as the launcher would, prints its screen and writes
// target/screen.png. Run with: mvn -B test -Dtest=ShowMainActivity
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowMainActivity {
    @Test
    public void show() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        print(root.findViewById(android.R.id.content), "");
        // Measure and layout must run before draw, or the views keep zero size; EXACTLY specs make
        // the tree fill the bitmap's 480 by 800.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Any state other than VISIBLE or INVISIBLE prints as gone.
        String visibility = view.getVisibility() == View.VISIBLE ? "visible"
                : view.getVisibility() == View.INVISIBLE ? "invisible" : "gone";
        // Each level of depth adds two spaces before the line, and a TextView with id title_detail
        // prints as TextView title_detail "Crystal Silver" visible.
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text + " " + visibility);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

/*
 * Runs the app's launcher activity under Robolectric with native graphics. start finds the
 * activity that the manifest marks as launcher, builds it, and hands its decor view to show. show
 * prints the view tree through print and draws the view into a PNG. The dialog step runs only when
 * a dialog is still showing.
 */
package com.fendavia.shapping.photo.effect.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as the Android host: the launcher activity from the manifest is
 * opened, what it shows is printed, and PNGs of the screen (and of an open dialog) go to target/.
 * Left out of the test run by its name; run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Limited to this package so only the app's own launcher entry can match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Needs a launcher activity declared in the manifest; with none, this gives null.
        ResolveInfo launcherInfo = context.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(context, launcherInfo.activityInfo.name);
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launcherInfo.activityInfo.name);
        // setup runs create, start, postCreate, resume and visible, so views are laid out and have
        // real sizes before they are printed and drawn.
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        System.out.println("Screen " + screen.getSimpleName() + ", title \"" + activity.getTitle() + "\":");
        show(activity.getWindow().getDecorView(), "target/screen.png");
        // Only a dialog that is still showing is captured; null means none was opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Open dialog:");
            show(dialog.getWindow().getDecorView(), "target/dialog.png");
        }
    }

    private static void show(View root, String png) throws Exception {
        print(root, "  ");
        // The bitmap takes the root's laid-out size. A zero width or height makes createBitmap
        // throw, so show needs a view that has been through layout.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect. The target folder must already
            // exist, as it does during a Maven build.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + png);
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Each line gives the class, #entry name when an id is set, quoted text for TextViews,
        // then width x height, indented two more spaces per level.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}

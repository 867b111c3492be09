/*
 * Drives MainActivity from setup to destroy and dumps each visible root. The first root is the
 * activity window's decor view, followed by the decor view of every dialog still showing after the
 * main looper has been idled. Each dump goes through show, which prints the tree via the recursive
 * print and, for a root that has been laid out, renders it to a PNG named after the root.
 */
package app.codec;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The start command (README): runs MainActivity under Robolectric through its lifecycle, prints
 * the view tree of the window and of each open screen, and saves a PNG of each under target/screens.
 * It runs at a phone's density (xxhdpi), where both screens show whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws IOException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        show("window", controller.get().getWindow().getDecorView());
        // The list may include dialogs that were already dismissed, so only those still showing
        // are dumped.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                show(dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
            }
        }
        controller.pause().stop().destroy();
    }

    static void show(String name, View root) throws IOException {
        System.out.println("== " + name);
        print(root, "");
        // A root with no size is only printed, since a bitmap cannot be created with a zero width
        // or height.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The dialog's simple class name becomes the file name, so two showing dialogs of the
            // same class write to the same PNG.
            File file = new File("target/screens/" + name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + file);
        }
    }

    static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A line reads, for example, TextView "Hi" 300x48, with " hidden" appended for any view
        // that is not VISIBLE.
        System.out.println(indent + view.getClass().getSimpleName() + text + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are printed depth-first, with each level indented two more spaces.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

/*
 * Launches the app the way Android does and provides the steps the other tests share: pointing the
 * database at a JSON document, opening activities by following the intents they start, idling the
 * main looper, simulating a pull, and collecting views and texts by id. start() launches against
 * whatever database the system property names, prints the toolbar title and category names, and
 * renders the window to a PNG. open() always idles the looper after setup, so callers see the
 * state after posted work.
 */
package com.caldedex.foodrecipes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does, from the manifest's launcher activity, on the database that
 * -Dfirebase.database.url gives; prints the main screen and writes target/start.png. The tests
 * share its steps.
 */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Activity main = launch();
        System.out.println("Toolbar: " + ((Toolbar) main.findViewById(R.id.CategoryToolbar)).getTitle());
        for (String name : texts(main.findViewById(R.id.recycler_view), R.id.txtCatName)) {
            System.out.println("Category: " + name);
        }
        View screen = main.getWindow().getDecorView();
        // Native graphics mode lets the decor view draw real pixels into this bitmap.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target folder must already exist, or FileOutputStream throws before anything is
        // written.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The launcher activity, then the activity that it opens. */
    public static <T extends Activity> T launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Goes through the launcher activity first and returns the activity it started, for
        // example MainActivity after the splash screen.
        return follow(open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
    }

    /** The activity that `from` started last. */
    public static <T extends Activity> T follow(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    static <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the intent's component name, so an intent without a component fails
        // here with a NullPointerException.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() carries the activity through create, start and resume with the given intent.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Points the database at a document of its own; single quotes stand for double ones. */
    public static void database(String json) throws Exception {
        // Each call writes a new temp file, so later reads see only the latest document. The JSON
        // is not validated.
        File file = File.createTempFile("database", ".json");
        Files.writeString(file.toPath(), json.replace('\'', '"'));
        System.setProperty("firebase.database.url", file.getPath());
    }

    /** A downward pull on the view. */
    public static void pull(View view) {
        // Down at y=10, move to y=400 and up at y=400, all at x=50: a 390-pixel downward drag, far
        // past the touch slop.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_UP, 400}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 50, step[1], 0));
        }
        idle();
    }

    /** The views with that id below root, in order. */
    public static <T extends View> List<T> views(View root, int id) {
        List<T> found = new ArrayList<>();
        // The root itself counts first, then its children in pre-order, so for a list the rows
        // come out top to bottom.
        if (root.getId() == id) {
            found.add((T) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (TextView view : Start.<TextView>views(root, id)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }
}

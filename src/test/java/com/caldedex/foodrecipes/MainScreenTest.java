/*
 * Robolectric tests for the start flow and the category screen: the splash hand-off, category
 * listing and thumbnails, a failed database read, pull-to-refresh, overlapping refreshes and the
 * About screen's links. Each test first points the database at its own JSON, through
 * Start.database or the system property, and then launches the app from its launcher intent, so
 * the tests share no activity.
 */
package com.caldedex.foodrecipes;

import static com.caldedex.foodrecipes.Start.database;
import static com.caldedex.foodrecipes.Start.follow;
import static com.caldedex.foodrecipes.Start.launch;
import static com.caldedex.foodrecipes.Start.texts;
import static com.caldedex.foodrecipes.Start.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldedex.foodrecipes.activities.About;
import com.caldedex.foodrecipes.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startOpensMainScreenWithComponents() throws Exception {
        database("{}");
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is a splash screen. It must finish itself and start MainActivity
        // as its next activity.
        Activity splash = Start.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash.isFinishing());
        assertTrue(follow(splash) instanceof MainActivity);
        assertNotNull(c.c.c.h.d.a);
    }

    @Test
    public void categoriesShowInKeyOrderWithThumbnails() throws Exception {
        database("{'categories': {'Soups': {'desc': 'Warm', 'thumbnail': 'file:stubs/sample/soups.png'},"
                + " 'Cakes': {'desc': 'Sweet', 'thumbnail': 'file:nowhere.png'}}}");
        MainActivity main = launch();
        View list = main.findViewById(R.id.recycler_view);
        // Names appear in key order, Cakes before Soups, although the document lists Soups first.
        assertEquals(Arrays.asList("Cakes", "Soups"), texts(list, R.id.txtCatName));
        assertEquals(View.GONE, main.findViewById(R.id.progrbar).getVisibility());
        List<ImageView> thumbs = views(list, R.id.thumbCategory);
        // The Cakes thumbnail file does not exist, so the image loader falls back to its error
        // drawable. Soups loads the sample PNG as a bitmap.
        assertEquals(R.drawable.ic_sentiment_very_dissatisfied_black_24dp,
                shadowOf(thumbs.get(0).getDrawable()).getCreatedFromResId());
        assertEquals(64, ((BitmapDrawable) thumbs.get(1).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void failedReadShowsToast() throws Exception {
        // Points the database at a file that does not exist, so the read fails and the app must
        // show the connection toast.
        System.setProperty("firebase.database.url", "stubs/sample/missing.json");
        launch();
        assertEquals("Error! check your Internet connection...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullReplacesCategories() throws Exception {
        database("{'categories': {'Soups': {}, 'Cakes': {}}}");
        MainActivity main = launch();
        // The new document is written before the pull, so the refresh must read it and replace the
        // old list rather than add to it.
        database("{'categories': {'Salads': {}}}");
        SwipeRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        Start.pull(refresh);
        assertEquals(Arrays.asList("Salads"), texts(main.findViewById(R.id.recycler_view), R.id.txtCatName));
        // c() returns the layout's refreshing flag. The flag is still set right after the reload
        // and must be cleared once a second of main-looper time has passed.
        assertTrue(refresh.c());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(refresh.c());
    }

    @Test
    public void overlappingRefreshesListEachCategoryOnce() throws Exception {
        database("{'categories': {'Soups': {}, 'Cakes': {}}}");
        MainActivity main = launch();
        // Two refreshes start back to back before the looper is idled, so any work they post runs
        // together in idle(). The list must still show each category once, not four rows.
        MainActivity.refreshCategories(main);
        MainActivity.refreshCategories(main);
        Start.idle();
        assertEquals(Arrays.asList("Cakes", "Soups"), texts(main.findViewById(R.id.recycler_view), R.id.txtCatName));
    }

    @Test
    public void aboutOpensStoreAndPolicy() throws Exception {
        database("{}");
        MainActivity main = launch();
        ((Toolbar) main.findViewById(R.id.CategoryToolbar)).getMenu().performIdentifierAction(R.id.info, 0);
        About about = follow(main);
        // Without activity checking, the market: link starts as it is.
        about.findViewById(R.id.getRating).performClick();
        assertEquals("market://details?id=com.caldedex.foodrecipes",
                shadowOf(about).getNextStartedActivity().getDataString());
        String web = "http://play.google.com/store/apps/details?id=com.caldedex.foodrecipes";
        // Activity checking is turned on and only the web store link can be resolved. Starting the
        // market: link therefore fails, and the app must fall back to the web store page.
        shadowOf(about.getApplication()).checkActivities(true);
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        about.findViewById(R.id.getRating).performClick();
        assertEquals(web, shadowOf(about).getNextStartedActivity().getDataString());
        // Checking is turned off again so that the policy link starts without a registered
        // handler.
        shadowOf(about.getApplication()).checkActivities(false);
        about.findViewById(R.id.txtPP).performClick();
        Intent policy = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://app-policy.example/privacy-policy", policy.getDataString());
    }
}

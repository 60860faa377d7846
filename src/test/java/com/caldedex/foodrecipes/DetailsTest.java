/*
 * Robolectric tests that open the Apple Pie recipe from the launcher through its category, then
 * check what the details screen shows and what its share action sends. Both tests rebuild that
 * whole path through openPie, so each starts from a fresh database document and fresh activities.
 */
package com.caldedex.foodrecipes;

import static com.caldedex.foodrecipes.Start.database;
import static com.caldedex.foodrecipes.Start.follow;
import static com.caldedex.foodrecipes.Start.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.caldedex.foodrecipes.activities.Recipes;
import com.caldedex.foodrecipes.activities.RecipesDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /** Opens Apple Pie from the app's start. */
    static RecipesDetails openPie() throws Exception {
        database(RecipesTest.DESSERTS);
        Recipes recipes = RecipesTest.openCategory();
        ((View) views(recipes.findViewById(R.id.Recycler_recipes), R.id.txtName).get(2).getParent()).performClick();
        return follow(recipes);
    }

    static String text(RecipesDetails details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingRecipeShowsDetails() throws Exception {
        RecipesDetails details = openPie();
        assertEquals("Apple Pie", ((Toolbar) details.findViewById(R.id.detailsToolbar)).getTitle());
        assertEquals("Warm pie", text(details, R.id.txtDesc));
        assertEquals("Apples", text(details, R.id.txtIngred));
        assertEquals("Bake it", text(details, R.id.txtMethod));
        // Each time is expected with a label, a newline and a space before the value from the
        // database.
        assertEquals("Prep:\n 15 min", text(details, R.id.pt));
        assertEquals("Cook:\n 40 min", text(details, R.id.ct));
        assertEquals("Ready in:\n 55 min", text(details, R.id.rt));
        ImageView picture = details.findViewById(R.id.mealWallpaper);
        // A BitmapDrawable shows that a bitmap was decoded from the recipe's file: url and set on
        // the view.
        assertEquals(64, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void shareSendsThePictureAsPng() throws Exception {
        RecipesDetails details = openPie();
        ((Toolbar) details.findViewById(R.id.detailsToolbar)).getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Recipy", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The stream Uri is read as a file path: the picture must be a non-empty PNG written into
        // the app's external Pictures folder.
        File file = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(details.getExternalFilesDir(Environment.DIRECTORY_PICTURES), file.getParentFile());
        assertTrue(file.getName().endsWith(".png") && file.length() > 0);
        // The progress bar must be hidden again once sharing has finished.
        assertEquals(View.GONE, details.findViewById(R.id.progressbar).getVisibility());
    }
}

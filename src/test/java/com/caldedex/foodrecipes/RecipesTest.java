/*
 * Robolectric tests for a category's recipe list: its title and order, the thumbnail fallback,
 * search, pull-to-refresh and the ads that run on recipe taps. DESSERTS holds one category and
 * three recipes with uneven fields. openCategory, which DetailsTest also uses, taps the first
 * category after launch, and each test sets the database before calling it.
 */
package com.caldedex.foodrecipes;

import static com.caldedex.foodrecipes.Start.database;
import static com.caldedex.foodrecipes.Start.follow;
import static com.caldedex.foodrecipes.Start.launch;
import static com.caldedex.foodrecipes.Start.texts;
import static com.caldedex.foodrecipes.Start.views;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SearchView;
import android.widget.Toolbar;

import com.caldedex.foodrecipes.activities.MainActivity;
import com.caldedex.foodrecipes.activities.Recipes;
import com.caldedex.foodrecipes.activities.RecipesDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecipesTest {

    /**
     * Start.database turns the single quotes into double ones. Here cake1 has the string 'null' as
     * its url and only a preparation time, brownie-choc has only a title, and pie has every field.
     */
    static final String DESSERTS = "{'categories': {'Desserts': {'desc': 'Sweet things', 'thumbnail': 'file:cat.png'}},"
            + " 'recipes': {'Desserts': {'cake1': {'title': 'Chocolate Cake', 'url': 'null', 'prepare_time': '10 min'},"
            + " 'pie': {'title': 'Apple Pie', 'url': 'file:stubs/sample/desserts.png', 'desc': 'Warm pie',"
            + " 'ingredients': 'Apples', 'preparation': 'Bake it', 'prepare_time': '15 min', 'cook_time': '40 min',"
            + " 'ready_time': '55 min'},"
            + " 'brownie-choc': {'title': 'Brownie'}}}}";

    /** Opens the first category from the app's start. */
    static Recipes openCategory() throws Exception {
        MainActivity main = launch();
        ((View) views(main.findViewById(R.id.recycler_view), R.id.txtCatName).get(0).getParent()).performClick();
        return follow(main);
    }

    @Test
    public void tappingCategoryListsItsRecipes() throws Exception {
        database(DESSERTS);
        Recipes recipes = openCategory();
        assertEquals("Sweet things", ((Toolbar) recipes.findViewById(R.id.RecipeToolBar)).getTitle());
        // Recipes are listed in key order (brownie-choc, cake1, pie), not in document order.
        assertEquals(Arrays.asList("Brownie", "Chocolate Cake", "Apple Pie"),
                texts(recipes.findViewById(R.id.Recycler_recipes), R.id.txtName));
        // Index 1 is Chocolate Cake, whose url is the string "null". The test expects the
        // category's thumbnail in its place.
        assertEquals("file:cat.png", recipes.recipes.get(1).thumb);
        assertEquals(View.GONE, recipes.progressBar.getVisibility());
    }

    @Test
    public void searchMatchesKeyOrTitleAndEmptyListsAll() throws Exception {
        database(DESSERTS);
        Recipes recipes = openCategory();
        SearchView search = (SearchView) ((Toolbar) recipes.findViewById(R.id.RecipeToolBar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // CHOC matches regardless of case: Brownie matches only through its key brownie-choc, and
        // Chocolate Cake through its title.
        search.setQuery("CHOC", false);
        Start.idle();
        View list = recipes.findViewById(R.id.Recycler_recipes);
        assertEquals(Arrays.asList("Brownie", "Chocolate Cake"), texts(list, R.id.txtName));
        // A submitted query filters the same way as a typed one; "pie" matches both the key and
        // the title of one recipe.
        search.setQuery("pie", true);
        Start.idle();
        assertEquals(Arrays.asList("Apple Pie"), texts(list, R.id.txtName));
        search.setQuery("", false);
        Start.idle();
        assertEquals(3, texts(list, R.id.txtName).size());
    }

    @Test
    public void pullReloadsRecipesOrShowsToast() throws Exception {
        database(DESSERTS);
        Recipes recipes = openCategory();
        database(DESSERTS.replace("Apple Pie", "Pear Pie"));
        Start.pull(recipes.findViewById(R.id.refreshLayout_recipes));
        assertEquals(Arrays.asList("Brownie", "Chocolate Cake", "Pear Pie"),
                texts(recipes.findViewById(R.id.Recycler_recipes), R.id.txtName));
        // Running a second of looper time lets the first refresh end. The swipe layout ignores a
        // pull while its refreshing flag is still set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.setProperty("firebase.database.url", "stubs/sample/missing.json");
        Start.pull(recipes.findViewById(R.id.refreshLayout_recipes));
        assertEquals("Error! check your Internet connection...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyFifthTapRunsTheAds() throws Exception {
        database(DESSERTS);
        Recipes recipes = openCategory();
        View item = (View) views(recipes.findViewById(R.id.Recycler_recipes), R.id.txtName).get(0).getParent();
        ShadowLog.clear();
        // ShadowLog was cleared first, so only ad log lines from these taps count. Each tap must
        // still open the details screen.
        for (int tap = 1; tap <= 10; tap++) {
            item.performClick();
            assertEquals(RecipesDetails.class.getName(),
                    shadowOf(recipes).getNextStartedActivity().getComponent().getClassName());
            if (tap == 5) {
                assertEquals(Arrays.asList("interstitial: show"), messages("AdMob"));
                assertEquals(Arrays.asList("load"), messages("StartApp"));
            }
        }
        // Across ten taps, by the fifth tap the AdMob interstitial was shown and StartApp had
        // begun a load. Afterwards AdMob loaded again and StartApp showed, with no other lines for
        // either tag.
        assertEquals(Arrays.asList("interstitial: show", "interstitial: load"), messages("AdMob"));
        assertEquals(Arrays.asList("load", "show"), messages("StartApp"));
    }

    /**
     * Collects the messages logged under one tag, in the order they were logged.
     */
    static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}

/*
 * Shows the recipes of one category, chosen by the cat_name extra, in a vertical list. onCreate
 * builds a query from the key "recipes" and the category name, and hands the results to a
 * RecipesResultCallback. Swipe-to-refresh and an empty search run that stored query again through
 * fetchRecipes. A non-empty search runs it with an inline callback that rebuilds recipes from
 * every child, keeps those whose id or name contains the text ignoring case, and installs a new
 * RecipeAdapter. The recipes list, progress bar and thumbUrl are shared by these paths.
 */
package com.caldedex.foodrecipes.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.recipes.adapters.RecipeAdapter;
import app.recipes.callbacks.RecipesResultCallback;
import app.recipes.models.RecipeItem;

import b.b.k.l;

import c.c.c.f.d;
import c.c.c.f.g;
import c.c.c.f.p;

import com.google.android.gms.ads.AdView;
import com.caldedex.foodrecipes.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Recipes extends l {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecipeAdapter recipesAdapter;
    /**
     * Replaced in onCreate by an ArrayList; this has to happen because filterRecipes calls clear
     * and add, which the immutable empty list would reject.
     */
    public List<RecipeItem> recipes = Collections.emptyList();
    public String categoryName;
    /**
     * Category thumbnail from the thumb extra, used as the image for recipes that have none of
     * their own.
     */
    public String thumbUrl;
    public ProgressBar progressBar;

    public d recipesQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipes);
        recipes = new ArrayList<>();

        Intent intent = getIntent();
        swipeRefreshLayout = findViewById(R.id.refreshLayout_recipes);
        recyclerView = findViewById(R.id.Recycler_recipes);
        Toolbar toolbar = findViewById(R.id.RecipeToolBar);
        // cat_name selects which data is queried, while desc is used only as the toolbar title.
        categoryName = intent.getStringExtra("cat_name");
        String catDesc = intent.getStringExtra("desc");
        thumbUrl = intent.getStringExtra("thumb");
        toolbar.setTitle(catDesc);
        a(toolbar);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL, false));

        progressBar = findViewById(R.id.progressbar);

        // recipesQuery is assigned only here, so later refreshes and searches that reuse it rely
        // on a cat_name extra having been present at creation.
        if (categoryName != null) {
            recipesQuery = g.b().a("recipes").a(categoryName);
            progressBar.setVisibility(View.VISIBLE);
            recipesQuery.a(new RecipesResultCallback(Recipes.this));
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // As on the home screen, the spinner is stopped after one second regardless of
                // when the reload finishes.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout.c()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                },1000);
                Recipes.fetchRecipes(Recipes.this);
            }
        });

        AdView adView = findViewById(R.id.adView);
        c.c.b.a.a.d adReq = new c.c.b.a.a.d.a_2().a();
        adView.a(adReq);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean a(String query) {
                if (!TextUtils.isEmpty(query)) {
                    filterRecipes(query);
                } else {
                    Recipes.fetchRecipes(Recipes.this);
                }
                return false;
            }
            @Override
            public boolean b(String newText) {
                if (!TextUtils.isEmpty(newText)) {
                    filterRecipes(newText);
                } else {
                    Recipes.fetchRecipes(Recipes.this);
                }
                return false;
            }
        });
        searchView.setQueryHint("Search Here...");
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Registers a new RecipesResultCallback on the stored query each time; the query object itself
     * is reused, not rebuilt.
     */
    public static void fetchRecipes(Recipes act) {
        act.recipesQuery.a(new RecipesResultCallback(act));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            // Returning true consumes taps on the search item here; the search view attached to it
            // handles the typed text.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void filterRecipes(final String query) {
        // Every filter pass reads the whole category again and filters on the device, so its cost
        // grows with the size of the category, not with the number of matches.
        recipesQuery.a(new p() {
            @Override
            public void a(c.c.c.f.a_2 result) {
                // The spinner is hidden before the result check, so it goes away even when that
                // check fails.
                progressBar.setVisibility(View.GONE);
                if (result.a()) {
                    // Clearing the shared list first keeps earlier search results from mixing with
                    // this pass.
                    recipes.clear();
                    Iterable<c.c.c.f.a_2> children = result.b();

                    for (c.c.c.f.a_2 ds : children) {

                        String id = ds.c();
                        String title = c.c.c.f.t.w0.o.a_2.a(ds.a("title").a.a_5.getValue(),
                                String.class);
                        String desc = c.c.c.f.t.w0.o.a_2.a(ds.a("desc").a.a_5.getValue(),
                                String.class);
                        String ingredients = c.c.c.f.t.w0.o.a_2.a(ds.a("ingredients").a.a_5.getValue(),
                                String.class);
                        String preparation = c.c.c.f.t.w0.o.a_2.a(ds.a("preparation").a.a_5.getValue(),
                                String.class);
                        String thumb = c.c.c.f.t.w0.o.a_2.a(ds.a("url").a.a_5.getValue(),
                                String.class);

                        // fall back to the category thumbnail when the recipe has none
                        if (thumb == null || thumb.equals("null")) {
                            thumb = thumbUrl;
                        }
                        String p_time = c.c.c.f.t.w0.o.a_2.a(ds.a("prepare_time").a.a_5.getValue(),
                                String.class);
                        String c_time = c.c.c.f.t.w0.o.a_2.a(ds.a("cook_time").a.a_5.getValue(),
                                String.class);
                        String r_time = c.c.c.f.t.w0.o.a_2.a(ds.a("ready_time").a.a_5.getValue(),
                                String.class);

                        RecipeItem item = new RecipeItem(id, title, desc,
                                thumb, ingredients, preparation, p_time, c_time,
                                r_time, categoryName);
                        // Matching is a case-insensitive substring test on the child key and the
                        // item's name field; for example, "Cake" matches id "choco_cake". Text
                        // found only in desc or ingredients does not match.
                        if (item.id.toLowerCase().contains(query.toLowerCase())
                                || item.name.toLowerCase().contains(query.toLowerCase())) {
                            recipes.add(item);
                        }
                    }
                    // A new adapter replaces the old one on every search instead of updating it in
                    // place.
                    recipesAdapter = new RecipeAdapter(Recipes.this, recipes);
                    recyclerView.setAdapter(recipesAdapter);
                }
            }

            @Override
            public void a(c.c.c.f.b_2 error) {
                // Only a message is shown on failure; the progress bar was already hidden at the
                // start of the success path, not here.
                c.e.a.a.a.a_2.a(Recipes.this, "Error! check your Internet connection...").show();
            }
        });
    }

}

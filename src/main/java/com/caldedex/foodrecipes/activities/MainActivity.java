/*
 * Home screen that lists recipe categories in a two-column grid. loadCategories builds a fresh
 * list and adapter, shows the progress bar, and registers a result callback for the key
 * "categories". On a result, each child becomes a CategoryItem appended to that list, and the
 * adapter is called once after the loop. A swipe-to-refresh gesture reruns loadCategories through
 * refreshCategories, and a task posted for one second later sets refreshing to false. The options
 * menu opens About.
 */
package com.caldedex.foodrecipes.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.recipes.adapters.CategoryAdapter;
import app.recipes.models.CategoryItem;

import b.b.k.l;

import c.c.b.a.a.d;
import c.c.c.f.g;
import c.c.c.f.p;

import com.google.android.gms.ads.AdView;
import com.caldedex.foodrecipes.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends l {

    /**
     * Starts as an immutable empty list so the field is never null; loadCategories swaps in a
     * mutable ArrayList before anything is added to it.
     */
    public List<CategoryItem> categories = Collections.emptyList();
    public CategoryAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.CategoryToolbar);
        swipeRefreshLayout = findViewById(R.id.refreshLayout);
        toolbar.setTitle(R.string.app_title);
        a(toolbar);

        // Runs before the refresh listener is attached, so the first load happens once on creation
        // without any gesture.
        loadCategories();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped on this one-second timer, not when the query returns, so
                // it can end before or after the data appears.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout.c()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                },1000);
                MainActivity.refreshCategories(MainActivity.this);
            }
        });

        AdView adView = findViewById(R.id.adView);
        d adReq = new d.a_2().a();
        adView.a(adReq);
    }

    /**
     * Static route from the anonymous listener back into this activity's loadCategories.
     */
    public static void refreshCategories(MainActivity activity) {
        activity.loadCategories();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.info) {
            startActivity(new Intent(this, About.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadCategories() {
        // Each call re-finds the views and installs a new layout manager, list and adapter, so a
        // refresh replaces what was shown instead of appending to it.
        progressBar = findViewById(R.id.progrbar);
        progressBar.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // set a GridLayoutManager with default vertical orientation and 2 number of columns
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        categories = new ArrayList<>();
        // Captured so the callback appends to the very list handed to the adapter built in this
        // same call.
        final List<CategoryItem> loaded = categories;

        adapter = new CategoryAdapter(this, categories);
        recyclerView.setAdapter(adapter);

        g.b().a("categories").a(new p() {
            @Override
            public void a(c.c.c.f.a_2 result) {
                // Rows are added and the spinner hidden only when the first check on the result
                // passes; otherwise the progress bar stays visible and the grid stays empty.
                if (result.a()) {
                    progressBar.setVisibility(View.GONE);
                    Iterable<c.c.c.f.a_2> children = result.b();
                    for (c.c.c.f.a_2 ds : children) {
                        String name = ds.c();
                        // The child's own key becomes the category name, while desc and thumbnail
                        // are read from its children of those names and converted to String.
                        String desc = c.c.c.f.t.w0.o.a_2.a(ds.a("desc").a.a_5.getValue(),
                                String.class);
                        String thumbnail = c.c.c.f.t.w0.o.a_2.a(ds.a("thumbnail").a.a_5.getValue(),
                                String.class);

                        CategoryItem item = new CategoryItem(name, desc, thumbnail);

                        loaded.add(item);
                    }
                    adapter.a_5.b();
                }
            }

            @Override
            public void a(c.c.c.f.b_2 error) {
                // A failed read only shows a message; the progress bar is left visible and the
                // list is left empty.
                c.e.a.a.a.a_2.a(MainActivity.this, "Error! check your Internet connection...").show();
            }
        });
    }

}

/*
 * Handles the reply to a recipe query for the Recipes screen. When result.a() holds, it rebuilds
 * activity.recipes from the children in result.b(), reading each child's string fields by key, and
 * installs a new RecipeAdapter. On error it shows a connection message through c.e.a.a.a.a_2.a.
 */
package app.recipes.callbacks;

import android.view.View;

import c.c.c.f.p;

import app.recipes.adapters.RecipeAdapter;
import app.recipes.models.RecipeItem;

import com.caldedex.foodrecipes.activities.Recipes;

public class RecipesResultCallback implements p {


    public final Recipes activity ;
    public RecipesResultCallback(Recipes recipes){

        activity = recipes ;
    }

    @Override
    public void a(c.c.c.f.a_2 result) {

        // let's add each item to the List
        activity.progressBar.setVisibility(View.GONE);
        // The progress bar is hidden first, so it goes away whether or not result.a() holds; when
        // it is false, the existing list and adapter are left unchanged.
        if(result.a()){
            // The list is cleared before refilling, so a repeated callback replaces the previous
            // recipes instead of appending to them.
            activity.recipes.clear();
            for(c.c.c.f.a_2 ds : result.b()){
                String id = ds.c();
                // Each field is looked up by its key and converted to String. The item takes its
                // id from ds.c() and its category from activity.categoryName.
                String title = c.c.c.f.t.w0.o.a_2.a(ds.a("title").a.a_5.getValue(), String.class);
                String desc = c.c.c.f.t.w0.o.a_2.a(ds.a("desc").a.a_5.getValue(), String.class);
                String ingredients = c.c.c.f.t.w0.o.a_2.a(ds.a("ingredients").a.a_5.getValue(), String.class);
                String preparation = c.c.c.f.t.w0.o.a_2.a(ds.a("preparation").a.a_5.getValue(), String.class);
                String url = c.c.c.f.t.w0.o.a_2.a(ds.a("url").a.a_5.getValue(), String.class);
                String prepare_time = c.c.c.f.t.w0.o.a_2.a(ds.a("prepare_time").a.a_5.getValue(), String.class);
                String cook_time = c.c.c.f.t.w0.o.a_2.a(ds.a("cook_time").a.a_5.getValue(), String.class);
                String ready_time = c.c.c.f.t.w0.o.a_2.a(ds.a("ready_time").a.a_5.getValue(), String.class);

                // A missing url, or the literal string "null", falls back to the category thumbnail.
                if(url==null || url.equals("null")){
                    url = activity.thumbUrl;
                }

                RecipeItem item = new RecipeItem(id,title,
                        desc, url,ingredients,preparation,prepare_time,cook_time,ready_time,
                        activity.categoryName);

                activity.recipes.add(item);
            }

            //setup adapter
            activity.recipesAdapter = new RecipeAdapter(activity, activity.recipes);
            activity.recyclerView.setAdapter(activity.recipesAdapter);
        }
    }

    @Override
    public void a(c.c.c.f.b_2 error) {

        c.e.a.a.a.a_2.a(activity, "Error! check your Internet connection...").show();
    }

}

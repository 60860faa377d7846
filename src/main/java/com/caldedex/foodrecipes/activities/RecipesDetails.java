/*
 * Detail screen that shows one recipe entirely from intent extras: the name becomes the toolbar
 * title, and the text extras fill the description, ingredients, method and three time views. The
 * thumb URL and two drawables are passed through a builder chain that ends at the header image
 * view. The share item shows a progress bar and passes thumbUrl and a RecipeShareTarget to a
 * Bitmap-typed builder. saveBitmapFor forwards to saveBitmap, which writes a PNG under the app's
 * pictures directory and returns its Uri.
 */
package com.caldedex.foodrecipes.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.recipes.callbacks.RecipeShareTarget;

import b.b.k.l;

import c.b.a.c_2;
import c.b.a.j;
import c.c.b.a.a.d;

import com.google.android.gms.ads.AdView;
import com.caldedex.foodrecipes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecipesDetails extends l {

    /**
     * Kept as a field because the share action, which runs later than onCreate, needs the same
     * URL.
     */
    public String thumbUrl;

    public static Uri saveBitmapFor(RecipesDetails act, Bitmap bitmap) {
        return act.saveBitmap(bitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipes_details);

        AdView adView = findViewById(R.id.adView);
        d adReq = new d.a_2().a();
        adView.a(adReq);

        Intent intent = getIntent();
        // Extra keys must match the sender: the name comes under cf_name and the times under
        // p_time, c_time and r_time. An absent time extra is null, which String.format prints as
        // the word null.
        String recipeName = intent.getStringExtra("cf_name");
        String desc = intent.getStringExtra("desc");
        String ingredients = intent.getStringExtra("ingredients");
        String preparation = intent.getStringExtra("preparation");
        thumbUrl = intent.getStringExtra("thumb");
        String prepare_time = intent.getStringExtra("p_time");
        String cook_time = intent.getStringExtra("c_time");
        String ready_time = intent.getStringExtra("r_time");

        Toolbar detailsToolbar = findViewById(R.id.detailsToolbar);
        detailsToolbar.setTitle(recipeName);
        a(detailsToolbar);

        TextView txtDesc = findViewById(R.id.txtDesc);
        TextView txtIngredients = findViewById(R.id.txtIngred);
        TextView txtPreparation = findViewById(R.id.txtMethod);
        ImageView imageView = findViewById(R.id.mealWallpaper);
        TextView ptText = findViewById(R.id.pt);
        TextView ctText = findViewById(R.id.ct);
        TextView rtText = findViewById(R.id.rt);

        txtDesc.setText(desc);
        txtIngredients.setText(ingredients);
        txtPreparation.setText(preparation);

        // Each label puts its value on a new line; for example, a p_time of "10 min" shows
        // "Prep:\n 10 min".
        ptText.setText(String.format("Prep:\n %s", prepare_time));
        ctText.setText(String.format("Cook:\n %s", cook_time));
        rtText.setText(String.format("Ready in:\n %s", ready_time));

        c_2
                .a(RecipesDetails.this)
                .a(thumbUrl)
                .a(R.drawable.ic_sentiment_very_dissatisfied_black_24dp)
                .b(R.drawable.recipe_thumb)
                .a(imageView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.share) {
            // The progress bar is handed to the share target; this method does not hide it again.
            ProgressBar progressBar = findViewById(R.id.progressbar);
            progressBar.setVisibility(View.VISIBLE);

            j<Bitmap> builder = c_2.a(RecipesDetails.this).b();
            builder.a(thumbUrl);
            builder.a(new RecipeShareTarget(RecipesDetails.this, progressBar));
        }
        // The share tap is not consumed here; the method still returns the superclass result for
        // it.
        return super.onOptionsItemSelected(item);
    }

    public final Uri saveBitmap(Bitmap bitmap) {
        FileOutputStream fileOutputStream = null;
        Uri outputFileUri = null;
        try {
            // The file goes in the app-specific external pictures directory, named by the current
            // millisecond time (for example, Recipy123456.png), so repeated shares create new
            // files instead of overwriting one.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "Recipy" + System.currentTimeMillis() + ".png");
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 80 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
            fileOutputStream.close();
            // On success a file-scheme Uri is returned; on an IOException the trace is printed and
            // null is returned, so callers must handle a null Uri.
            outputFileUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputFileUri;
    }

}

/*
 * Shares a loaded image. The resource is saved through RecipesDetails.saveBitmapFor, then sent
 * with a subject and promotional text in an ACTION_SEND chooser launched from the details screen.
 * After that the progress bar is hidden.
 */
package app.recipes.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import c.b.a.s.j.f;

import com.caldedex.foodrecipes.activities.RecipesDetails;

public class RecipeShareTarget extends f {

    public final RecipesDetails details ;
    public final ProgressBar progressBar ;
    public RecipeShareTarget(RecipesDetails recipesDetails, ProgressBar progressBar){

        this.details = recipesDetails;
        this.progressBar = progressBar ;
    }

    @Override
    public void a(Object resource, c.b.a.s.k.b_2 transition) {

        // The resource must be a Bitmap; any other type throws here, before the progress bar is
        // hidden.
        Bitmap bitmap = (Bitmap) resource;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, RecipesDetails.saveBitmapFor(details,bitmap));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Recipy");
        intent.putExtra(Intent.EXTRA_TEXT,"this dish is so tasty yuummm :)" +
                " \nthe recipe is available for free " +
                "\ndownload it here  play store :\n" +
                "https://play.google.com/store/apps/details?id=com.example.foodrecipes");

        details.startActivity(Intent.createChooser(intent, "Share App"));
        progressBar.setVisibility(View.GONE);
    }
}

/*
 * Binds RecipeItem entries to items_recipes rows, each showing a name and a thumbnail. Tapping a
 * row opens RecipesDetails carrying the recipe's name, thumbnail, description, ingredients,
 * preparation and its three times. Ad setup and the fifth-tap ad logic follow the same pattern as
 * CategoryAdapter. RecipesResultCallback builds a new instance each time results arrive, which
 * also restarts the tap count.
 */
package app.recipes.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.c_2;
import c.b.a.o.m.k;
import c.c.b.a.a.d;
import c.c.b.a.a.h;

import app.recipes.models.RecipeItem;

import com.caldedex.foodrecipes.R;
import com.caldedex.foodrecipes.activities.RecipesDetails;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.List;

public class RecipeAdapter extends RecyclerView.g {

    public List<RecipeItem> lstRecipe ;
    public Context context ;
    public h adManager;
    public StartAppAd ad ;
    /**
     * Counts taps on any row of this adapter and is reset to 0 only inside the fifth-tap branch.
     */
    public int clickCount = 0 ;
    public RecipeAdapter(Context context, List<RecipeItem> lstRecipe) {

        this.context = context;
        this.lstRecipe = lstRecipe ;
        //init start app ads
        StartAppAd.disableAutoInterstitial();
        // These are static calls, so they apply app-wide each time an adapter is constructed.
        StartAppAd.disableSplash();
        ad = new StartAppAd(context);
        //ad mob
        adManager = new h(context);//ad mob
        adManager.a("YOUR_AD_UNIT_ID");
        d adMobRequest = new d.a_2().a();
        // Issues the first request; later ones come from the click handler when a_5.b() is false
        // on a fifth tap.
        adManager.a_5.a(adMobRequest.a);
    }


    @Override
    public RecyclerView.d0 b(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.items_recipes,parent,false);
        return new RecipeViewHolder(view);
    }

    @Override
    public int a() {
        return lstRecipe.size();
    }

    @Override
    public void b(RecyclerView.d0 holder, int position)
    {
        RecipeViewHolder recipeViewHolder = (RecipeViewHolder) holder;
        RecipeItem  item = lstRecipe.get(position);

        recipeViewHolder.title.setText(item.name);
        // Uses the item's thumb with recipe_thumb and the dissatisfied-face drawable, the same
        // chain as the category rows but with the two drawable calls in the opposite order.
        c_2.c(context).a(item.thumb)
                .a(k.a)
                .a(true)
                .a(R.drawable.ic_sentiment_very_dissatisfied_black_24dp)
                .b(R.drawable.recipe_thumb)
                .a(recipeViewHolder.thumbnail);

    }

    public class RecipeViewHolder extends RecyclerView.d0 implements View.OnClickListener{


        public TextView title ;
        public ImageView thumbnail ;

        public RecipeViewHolder(View itemView){

            super(itemView);

            title = itemView.findViewById(R.id.txtName);
            thumbnail = itemView.findViewById(R.id.thumb);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {


            int position = c();
            //we get the item
            RecipeItem clickedRecipe = lstRecipe.get(position);
            //show details
            Intent detailsIntent = new Intent(context,RecipesDetails.class);

            // The name travels under cf_name, while the category adapter uses cat_name; thumb and
            // desc use the same keys in both adapters.
            detailsIntent.putExtra("cf_name",clickedRecipe.name);
            detailsIntent.putExtra("thumb",clickedRecipe.thumb);
            detailsIntent.putExtra("desc",clickedRecipe.description);
            detailsIntent.putExtra("ingredients",clickedRecipe.ingredients);
            detailsIntent.putExtra("preparation",clickedRecipe.preparation);
            detailsIntent.putExtra("p_time",clickedRecipe.prepareTime);
            detailsIntent.putExtra("c_time",clickedRecipe.cookTime);
            detailsIntent.putExtra("r_time",clickedRecipe.readyTime);

            clickCount++ ;
            // Launching first means the details screen opens on every tap. The ad branch below
            // runs only when the count reaches 5, for example on the 5th, 10th and 15th taps of
            // one adapter.
            context.startActivity(detailsIntent);

            if(clickCount == 5){
                if(adManager.a_5.b())
                {
                    adManager.a_5.c();
                    ad.loadAd();
                    clickCount = 0 ;
                }else{
                    ad.showAd();
                    d adMobRequest = new d.a_2().a();
                    adManager.a_5.a(adMobRequest.a);
                    clickCount=0 ;
                }
            }

        }
    }
}

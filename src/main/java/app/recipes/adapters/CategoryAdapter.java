/*
 * Binds a list of CategoryItem entries to items_category rows, each showing the category name with
 * a typeface loaded from R.font.latoblack and a thumbnail from the item's thumb. Tapping a row
 * opens the Recipes screen with that category's name, description and thumbnail. The constructor
 * prepares two ad objects. Each row's click handler counts taps across the whole adapter and runs
 * the ad logic on every fifth tap.
 */
package app.recipes.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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

import app.recipes.models.CategoryItem;

import com.caldedex.foodrecipes.R;
import com.caldedex.foodrecipes.activities.Recipes;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.List;

public class CategoryAdapter extends RecyclerView.g {

    public List<CategoryItem> lstCategory;
    public Context context;
    public h adManager;
    public StartAppAd ad ;
    /**
     * Shared by all view holders of this adapter and set back to 0 inside the fifth-tap branch, so
     * it cycles from 1 to 5; a new adapter instance starts again at 0.
     */
    public int clickCount = 0 ;
    public CategoryAdapter(Context context, List<CategoryItem> lstCategory) {

        this.context = context;
        this.lstCategory = lstCategory ;
        //init start app ads
        StartAppAd.disableAutoInterstitial();
        // Both calls are static, so they change StartApp behaviour for the whole app, not just for
        // this adapter's ad object.
        StartAppAd.disableSplash();
        ad = new StartAppAd(context);
        adManager = new h(context);//ad mob
        adManager.a("YOUR_AD_UNIT_ID");
        // The first request is issued here; the click handler issues later ones itself.
        d adMobRequest = new d.a_2().a();
        adManager.a_5.a(adMobRequest.a);
    }


    @Override
    public RecyclerView.d0 b(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.items_category,parent,false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int a() {
        return lstCategory.size();
    }

    @Override
    public void b(RecyclerView.d0 holder, int position)
    {
        CategoryViewHolder catViewHolder = (CategoryViewHolder) holder;
        CategoryItem item = lstCategory.get(position);

        catViewHolder.title.setText(item.name);

        Typeface typeface = a.a.a.b_2.a(context, R.font.latoblack);
        catViewHolder.title.setTypeface(typeface);

        //async image
        c_2.c(context)
                .a(item.thumb)
                .a(k.a)
                .a(true)
                .b(R.drawable.cat_thumb)
                .a(R.drawable.ic_sentiment_very_dissatisfied_black_24dp)
                .a(catViewHolder.thumbnail);

    }
    public class CategoryViewHolder extends RecyclerView.d0 implements View.OnClickListener{


        public TextView title ;
        public ImageView thumbnail ;

        public CategoryViewHolder(View itemView){

            super(itemView);

            title = itemView.findViewById(R.id.txtCatName);
            thumbnail = itemView.findViewById(R.id.thumbCategory);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {


            // c() supplies the index into lstCategory; a value outside the list would make get()
            // throw.
            int position = c();
            //we get the item
            CategoryItem clickedCat = lstCategory.get(position);
            //show recipes
            Intent recipesIntent = new Intent(context,Recipes.class);

            recipesIntent.putExtra("cat_name",clickedCat.name);
            recipesIntent.putExtra("desc",clickedCat.description);
            recipesIntent.putExtra("thumb",clickedCat.thumb);

            clickCount++ ;
            // The activity starts before any ad handling, so navigation happens on every tap,
            // including the fifth.
            context.startActivity(recipesIntent);

            // On the fifth tap exactly one branch runs, and both reset the counter. If a_5.b() is
            // true, a_5.c() is called and a StartApp ad is loaded; otherwise the StartApp ad is
            // shown and a fresh request is passed to a_5.a.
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

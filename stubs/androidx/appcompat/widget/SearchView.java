package androidx.appcompat.widget;

import android.content.Context;

/** Stand-in for AndroidX's SearchView: the framework SearchView, whose listener has a() on submit and b() on each change. */
public class SearchView extends android.widget.SearchView {

    public interface OnQueryTextListener {
        boolean a(String query);

        boolean b(String newText);
    }

    public SearchView(Context context) {
        super(context);
    }

    public void setOnQueryTextListener(final OnQueryTextListener listener) {
        super.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.a(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.b(newText);
            }
        });
    }
}

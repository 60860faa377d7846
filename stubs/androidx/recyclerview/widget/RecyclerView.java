package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for AndroidX's RecyclerView: a vertical scrolling view that makes and binds a holder
 * for every item of its adapter, in rows of the layout manager's span count. It recycles nothing.
 */
public class RecyclerView extends ScrollView {

    /** The adapter. */
    public abstract static class g {
        public final h a_5 = new h();

        public abstract int a();

        public abstract d0 b(ViewGroup parent, int viewType);

        public abstract void b(d0 holder, int position);
    }

    /** The adapter's data observer: b() tells that the data changed. */
    public static final class h {
        private RecyclerView view;

        public void b() {
            if (view != null) {
                view.show();
            }
        }
    }

    /** The view holder. */
    public abstract static class d0 {
        public final View itemView;
        private int position = -1;

        public d0(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position. */
        public final int c() {
            return position;
        }
    }

    private final LinearLayout rows;
    private LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayout.VERTICAL, false);
    private g adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    /** Every item is laid out anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        show();
    }

    public void setAdapter(g adapter) {
        this.adapter = adapter;
        adapter.a_5.view = this;
        show();
    }

    private void show() {
        rows.removeAllViews();
        if (adapter == null) {
            return;
        }
        LinearLayout row = null;
        for (int position = 0; position < adapter.a(); position++) {
            if (position % layoutManager.spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(layoutManager.spanCount);
                rows.addView(row);
            }
            d0 holder = adapter.b(row, 0);
            holder.position = position;
            adapter.b(holder, position);
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}

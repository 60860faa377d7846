package androidx.recyclerview.widget;

/** Stand-in for AndroidX's LinearLayoutManager: one item a row; RecyclerView draws the vertical list the app asks for. */
public class LinearLayoutManager {
    final int spanCount;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this(1);
    }

    LinearLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}

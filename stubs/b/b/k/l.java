package b.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for AndroidX AppCompatActivity: a framework Activity whose a(toolbar) sets its action bar. */
public class l extends Activity {

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}

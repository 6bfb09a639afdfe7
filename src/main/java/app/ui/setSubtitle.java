package app.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * {@link AppCompatActivity} under the name its subclasses use, with the members they call or
 * override under obfuscated names: ParcelableVolumeInfo() is onSupportNavigateUp(),
 * RemoteActionCompatParcelizer(toolbar) is setSupportActionBar(toolbar) and MediaDescriptionCompat()
 * is getSupportActionBar().
 */
public abstract class setSubtitle extends AppCompatActivity {

    public boolean ParcelableVolumeInfo() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return ParcelableVolumeInfo();
    }

    public void RemoteActionCompatParcelizer(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
    }

    public ActionBar MediaDescriptionCompat() {
        return getSupportActionBar();
    }
}

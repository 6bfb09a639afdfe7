package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.List;

import app.ui.En;
import app.ui.Fx;

public final class SavedFilterWriter extends UseCase {
    private final ProfilePreferences preferences;

    @Override
    public final Object execute(Object input, Fx continuation) {
        List list = (List) input;
        // A null list leaves the stored filters untouched, but an empty list is still written.
        if (list != null) {
            ProfilePreferences p = preferences;
            DateTimeUtils dtu = DateTimeUtils.INSTANCE;
            String s = dtu.format(list);
            p.savedFilters.putString(p, ProfilePreferences.delegatedProperties[8], s);
        }
        return En.INSTANCE;
    }

    public SavedFilterWriter(ProfilePreferences preferences) {
        this.preferences = preferences;
    }
}

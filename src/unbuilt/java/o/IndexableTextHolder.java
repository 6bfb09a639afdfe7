/*
 * Holds a context and two TeamDrive values in final fields, each set once by the constructor.
 */
package o;

import android.content.Context;

final class IndexableTextHolder {
    final Context context;
    final TeamDrive primaryDrive;
    final TeamDrive secondaryDrive;

    @ConstructorMarker
    IndexableTextHolder(Context context, TeamDrive teamDrive, TeamDrive teamDrive2) {
        this.context = context;
        this.primaryDrive = teamDrive;
        this.secondaryDrive = teamDrive2;
    }
}

/*
 * Declares a view-based edit check, canEdit, plus empty marker subclasses of Base, one per access
 * kind, with no state or behavior.
 */
package app.ui;

import android.view.View;

public interface WriteEnabled {
    boolean canEdit(View v);

    abstract class Base
    {
    }

    final class Read extends Base
    {
    }

    final class Write extends Base
    {
    }

    final class Create extends Base
    {
    }

    final class Update extends Base
    {
    }

    final class Delete extends Base
    {
    }

    final class Share extends Base
    {
    }

    final class Manage extends Base
    {
    }

}

/*
 * ChangeSource of Integer changes whose createSpace builds an IntegerSpace over the stored
 * children.
 */
package app.ui;

import java.util.List;

public final class IntegerChangeSource extends ChangeSource<Integer, Integer> {
    public IntegerChangeSource(List<Change<Integer>> list) {
        super(list);
    }
    @Override    public final ValueSpace<Integer, Integer> createSpace() {
        return new IntegerSpace(this.children);
    }
}

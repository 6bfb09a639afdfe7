/*
 * Argument node for an array value. Elements become nodes only when they are requested.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import app.ui.GH;

public final class ArrayValue extends TypeBase implements ArrayNode {
    private final Object[] values;

    public ArrayValue(TypeToken typeToken, Object[] objArr) {
        super(typeToken, (byte) 0);
        GH.IconCompatParcelizer(objArr, "");
        this.values = objArr;
    }

    /**
     * Builds a new list on each call, converting every element through TypeBase.Companion.create.
     */
    @Override
    public final List<TypeBase> getElements() {
        Object[] objArr = this.values;
        List<TypeBase> arrayList = new ArrayList<>(objArr.length);
        for (Object obj : objArr) {
            GH.IconCompatParcelizer(obj);
            // Elements get a null token because array entries have no element name.
            arrayList.add(TypeBase.Companion.create(obj, null));
        }
        return arrayList;
    }
}

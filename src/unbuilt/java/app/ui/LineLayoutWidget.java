/*
 * Helper widget holding a line layout's configuration: style, bias and gap for the main and cross
 * axes, separate style and bias for the first and last elements, alignment, mode, an element limit
 * and a direction. copy duplicates that configuration from another widget. addTo registers the
 * widget with a layout system and then reads its items according to mode.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LineLayoutWidget extends HelperWidget {
    /**
     * Every style and maxElements start at -1, every bias at 0.5 and both gaps at 0.
     */
    private int style = -1;
    private int crossStyle = -1;
    private int firstStyle = -1;
    private int firstCrossStyle = -1;
    private int lastStyle = -1;
    private int lastCrossStyle = -1;
    private float bias = 0.5f;
    private float crossBias = 0.5f;
    private float firstBias = 0.5f;
    private float firstCrossBias = 0.5f;
    private float lastBias = 0.5f;
    private float lastCrossBias = 0.5f;
    private int gap = 0;
    private int crossGap = 0;
    private int align = 2;
    private int crossAlign = 2;
    private int mode = 0;
    private int maxElements = -1;
    private int direction = 0;
    private ArrayList<Item> items = new ArrayList<>();
    private Widget[] rowElements = null;
    private Widget[] columnElements = null;
    private int[] sizes = null;
    private int mState = 0;

    /**
     * One entry of items; only its int value is read, by addTo.
     */
    final class Item {
        int value;
    }

    /**
     * The source must itself be a LineLayoutWidget, or the cast throws ClassCastException. Only
     * the configuration fields are taken; items, the element and size arrays and mState keep this
     * widget's own values.
     */
    @Override
    public final void copy(Widget widget, HashMap<Widget, Widget> map) {
        super.copy(widget, map);
        LineLayoutWidget prameters = (LineLayoutWidget) widget;

        style = prameters.style;
        crossStyle = prameters.crossStyle;
        firstStyle = prameters.firstStyle;
        firstCrossStyle = prameters.firstCrossStyle;
        lastStyle = prameters.lastStyle;
        lastCrossStyle = prameters.lastCrossStyle;
        bias = prameters.bias;
        crossBias = prameters.crossBias;
        firstBias = prameters.firstBias;
        firstCrossBias = prameters.firstCrossBias;
        lastBias = prameters.lastBias;
        lastCrossBias = prameters.lastCrossBias;
        gap = prameters.gap;
        crossGap = prameters.crossGap;
        align = prameters.align;
        crossAlign = prameters.crossAlign;
        mode = prameters.mode;
        maxElements = prameters.maxElements;
        direction = prameters.direction;
    }

    /**
     * The superclass registers first, then mode picks the read. Mode 0 takes the first item's
     * value, or 0 when items is empty. Modes 1 and 3 walk every item, and mode 2 or any other
     * value reads nothing. needsCallback is cleared at the end whatever the mode.
     */
    @Override
    public final void addTo(LayoutSystem system, boolean optimize) {
        super.addTo(system, optimize);

        if (parent != null) {
            boolean rtl = ((WidgetContainer) parent).rtl;
        }

        switch (mode) {

            case 0: {
                int value;
                if (items.size() > 0) {
                    value = items.get(0).value;
                } else {
                    value = 0;
                }
                break;
            }
            case 1: {
                int value;
                Iterator<Item> it = items.iterator();
                while (it.hasNext()) {
                    value = it.next().value;
                }
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                int value;
                Iterator<Item> it = items.iterator();
                while (it.hasNext()) {
                    value = it.next().value;
                }
                break;
            }
        }

        needsCallback = false;
    }
}

/*
 * Turns a replacement of the adapter's item list into per-position updates: it diffs old and new
 * lists through ItemsDiffCallback, then walks the result's diagonals from last to first, reporting
 * the gaps after each one and flagged positions inside it through a wrapper around the adapter.
 * Working backwards keeps earlier positions matching the old list.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.List;

public final class ItemsObservable extends Hp {
    private ItemAdapter adapter;

    // Dispatches the difference between the old and the new item list to the adapter.
    @Override // app.ui.Hp
    public final void AudioAttributesCompatParcelizer(HQ hq, Object oldValue, Object newValue) {
        GH.IconCompatParcelizer(hq, "");
        List newItems = (List) newValue;
        List oldItems = (List) oldValue;
        ItemAdapter itemAdapter = this.adapter;
        // The diff runs synchronously on the calling thread.
        setChipIconEnabled.IconCompatParcelizer diffResult = setChipIconEnabled.RemoteActionCompatParcelizer(new ItemsDiffCallback(oldItems, newItems, itemAdapter));
        GH.read(diffResult, "");
        setChipDrawable listUpdateCallback = new setChipDrawable(itemAdapter);
        setChipCornerRadiusResource batchingCallback = new setChipCornerRadiusResource(listUpdateCallback);
        // Running size, starting from the old cursor's field and changed by one per unmatched gap
        // step.
        int newListSize = diffResult.AudioAttributesImplApi26Parcelizer;
        ArrayDeque pendingMoves = new ArrayDeque();
        int[] oldStatuses = diffResult.RemoteActionCompatParcelizer;
        int oldListSize = diffResult.AudioAttributesImplApi26Parcelizer;
        // Cursor into the new list's statuses; oldListSize is the cursor into oldStatuses.
        int newListSize2 = diffResult.AudioAttributesCompatParcelizer;
        for (int diagonalIndex = diffResult.IconCompatParcelizer.size() - 1; diagonalIndex >= 0; diagonalIndex--) {
            setChipIconEnabled.write diagonal = diffResult.IconCompatParcelizer.get(diagonalIndex);
            int oldEnd = diagonal.IconCompatParcelizer + diagonal.RemoteActionCompatParcelizer;
            int newEnd = diagonal.AudioAttributesCompatParcelizer + diagonal.RemoteActionCompatParcelizer;
            while (true) {
                if (oldListSize <= oldEnd) {
                    break;
                }
                oldListSize--;
                int oldStatus = oldStatuses[oldListSize];
                // Values 4 and 8 select the matched path; oldStatus >> 4 is the key searched in
                // pendingMoves.
                if ((oldStatus & 12) != 0) {
                    setChipIconEnabled.RemoteActionCompatParcelizer findMatchingItem = setChipIconEnabled.IconCompatParcelizer.read(pendingMoves, oldStatus >> 4, false);
                    if (findMatchingItem != null) {
                        // Undoes the stored offset: an entry saved as 10 - 3 - 1 = 6 gives 12 - 6
                        // - 1 = 5 once the size is 12.
                        int movedPosition = (newListSize - findMatchingItem.IconCompatParcelizer) - 1;
                        batchingCallback.RemoteActionCompatParcelizer();
                        batchingCallback.AudioAttributesCompatParcelizer.write(oldListSize, movedPosition);
                        // Bit value 4 also reports that position again with a null payload.
                        if ((oldStatus & 4) != 0) {
                            setChipIconEnabled.read callback = diffResult.read;
                            batchingCallback.read(movedPosition, 1, null);
                        }
                    } else {
                        // No partner yet, so this position waits for a later step to match it.
                        pendingMoves.add(new setChipIconEnabled.RemoteActionCompatParcelizer(oldListSize, (newListSize - oldListSize) - 1, true));
                    }
                } else {
                    // Reported at the old cursor, which still equals its current index; the size
                    // drops by one.
                    batchingCallback.AudioAttributesCompatParcelizer(oldListSize, 1);
                    newListSize--;
                }
            }
            while (newListSize2 > newEnd) {
                newListSize2--;
                int newStatus = diffResult.write[newListSize2];
                if ((newStatus & 12) != 0) {
                    // Same lookup, with the flag true for new positions.
                    setChipIconEnabled.RemoteActionCompatParcelizer findMatchingItem2 = setChipIconEnabled.IconCompatParcelizer.read(pendingMoves, newStatus >> 4, true);
                    if (findMatchingItem2 == null) {
                        pendingMoves.add(new setChipIconEnabled.RemoteActionCompatParcelizer(newListSize2, newListSize - oldListSize, false));
                    } else {
                        int movedPosition = (newListSize - findMatchingItem2.IconCompatParcelizer) - 1;
                        batchingCallback.RemoteActionCompatParcelizer();
                        batchingCallback.AudioAttributesCompatParcelizer.write(movedPosition, oldListSize);
                        if ((newStatus & 4) != 0) {
                            setChipIconEnabled.read callback = diffResult.read;
                            batchingCallback.read(oldListSize, 1, null);
                        }
                    }
                } else {
                    // Reported at the old cursor too, as nothing before it has changed; the size
                    // grows by one.
                    batchingCallback.IconCompatParcelizer(oldListSize, 1);
                    newListSize++;
                }
            }
            int position = diagonal.IconCompatParcelizer;
            int newStart = diagonal.AudioAttributesCompatParcelizer;
            // Only positions whose low four status bits equal 2 are reported, each with a null
            // payload.
            for (int offset = 0; offset < diagonal.RemoteActionCompatParcelizer; offset++) {
                if ((diffResult.RemoteActionCompatParcelizer[position] & 15) == 2) {
                    setChipIconEnabled.read callback = diffResult.read;
                    batchingCallback.read(position, 1, null);
                }
                position++;
            }
            // Cursors move to this diagonal's start, bounding the gap of the next, earlier
            // diagonal.
            oldListSize = diagonal.IconCompatParcelizer;
            newListSize2 = diagonal.AudioAttributesCompatParcelizer;
        }
        batchingCallback.RemoteActionCompatParcelizer();
    }

    public ItemsObservable(Object initialValue, ItemAdapter itemAdapter) {
        super(initialValue);
        this.adapter = itemAdapter;
    }
}

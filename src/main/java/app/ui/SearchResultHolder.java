/*
 * ViewModel holding a count and a list of overlay types; liveResults exposes the same
 * MutableLiveData as read-only LiveData.
 */
package app.ui;

import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SearchResultHolder extends ViewModel {
    int count;
    final MutableLiveData<List<ValueDispatch.OverlayType>> results = new MutableLiveData<>();
    final LiveData<List<ValueDispatch.OverlayType>> liveResults = this.results;
}

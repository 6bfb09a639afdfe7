package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * result starts as FALSE, not null. observableResult is the same object, typed as LiveData for
 * observers.
 */
public abstract class BooleanResultHolder extends ViewModel {
    public final MutableLiveData<Boolean> result;
    public final LiveData<Boolean> observableResult;
    /** Whether the screen's data is being loaded or saved. */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /** App-wide events (sign-out, maintenance, ...) for the screen's activity to handle. */
    public final SingleLiveEvent<UiEvent> uiEvent = new SingleLiveEvent<>();

    public BooleanResultHolder() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        liveData.setValue(Boolean.FALSE);
        this.result = liveData;
        this.observableResult = this.result;
    }
}

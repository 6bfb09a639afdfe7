/*
 * Supplies an animation value entirely from a value callback and passes an empty keyframe list, so
 * no keyframe interpolation runs. Progress is stored directly. Change notification is forwarded
 * only while a callback is set. Both value getters return the callback's current value.
 */
package app.ui;

import java.util.Collections;

/**
 * Keyframe animation without keyframes whose value is taken from its value callback.
 */
public final class ValueCallbackKeyframeAnimation<K, A> extends KeyframeAnimation<K, A> {
	/**
	 * This value is null when the one-argument constructor is used.
	 */
	private final A staticValue;
	private final FrameInfo<A> frameInfo = new FrameInfo<>();

	public ValueCallbackKeyframeAnimation(ValueCallback<A> valueCallback) {
		this(valueCallback, null);
	}

	public ValueCallbackKeyframeAnimation(ValueCallback<A> valueCallback, A staticValue) {
		super(Collections.emptyList());
		setValueCallback(valueCallback);
		this.staticValue = staticValue;
	}

	@Override
	public final void setProgress(float progress) {
		// Assigns progress directly, without clamping to keyframe bounds and without notifying
		// listeners.
		this.progress = progress;
	}

	@Override
	public final void onValueChanged() {
		// With no callback there is no value source, so no change is reported.
		if (valueCallback != null) {
			super.onValueChanged();
		}
	}

	@Override
	public final A getValue() {
		// valueCallback must be non-null here, since its fields are read without a check.
		ValueCallback<A> callback = valueCallback;
		float linearKeyframeProgress = getProgress();
		float interpolatedKeyframeProgress = getProgress();
		float overallProgress = getProgress();
		FrameInfo<A> callbackFrameInfo = callback.frameInfo;

		return callback.value;
	}

	@Override
	final A getValue(Keyframe<K> keyframe, float keyframeProgress) {
		// This getter ignores the keyframe and its progress and returns the same callback value as
		// the no-argument getter.
		ValueCallback<A> callback = valueCallback;
		float linearKeyframeProgress = getProgress();
		float interpolatedKeyframeProgress = getProgress();
		float overallProgress = getProgress();
		FrameInfo<A> callbackFrameInfo = callback.frameInfo;

		return callback.value;
	}

	@Override
	final float getEndProgress() {
		// Fixed at 1 because there are no keyframes to define an end.
		return 1f;
	}
}

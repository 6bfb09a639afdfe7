package app.ui;

import java.util.Map;

import org.json.JSONObject;

import app.ui.En;
import app.ui.Fx;
import app.ui.Gn;

/**
 * onSuccess receives a JSONObject and onFailure a String. Both share the continuation's type.
 */
public interface RemoteConfigSource {
   Object fetch(Map<String, String> headers, Gn<? super JSONObject, ? super Fx<? super En>, ? extends Object> onSuccess, Gn<? super String, ? super Fx<? super En>, ? extends Object> onFailure, Fx<? super En> continuation);
}

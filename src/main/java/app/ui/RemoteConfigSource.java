/*
 * Java view of a Kotlin suspending fetch: it takes request headers, a suspending JSONObject
 * success callback and a String failure callback, with the Continuation last.
 */
package app.ui;

import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;


public interface RemoteConfigSource {
   Object fetch(Map<String, String> headers, Function2<? super JSONObject, ? super Continuation<? super Unit>, ? extends Object> onSuccess, Function2<? super String, ? super Continuation<? super Unit>, ? extends Object> onFailure, Continuation<? super Unit> continuation);
}

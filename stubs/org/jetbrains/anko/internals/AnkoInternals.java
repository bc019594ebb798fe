/*
 * Stand-in for Anko's AnkoInternals (org.jetbrains.anko), which the registries here do not serve:
 * the one call this app makes, starting an activity with extras.
 */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    private AnkoInternals() {
    }

    /**
     * Starts the activity with each pair as an extra; a context that is not an activity starts it
     * in a new task.
     */
    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        // Where Anko throws AnkoException for an unsupported extra type, this loop casts the value
        // to Serializable and fails with ClassCastException.
        for (Pair<String, ?> param : params) {
            Object value = param.getSecond();
            if (value instanceof Parcelable) {
                intent.putExtra(param.getFirst(), (Parcelable) value);
            } else if (value instanceof CharSequence) {
                intent.putExtra(param.getFirst(), (CharSequence) value);
            } else {
                // null, boxed numbers, booleans, arrays and other Serializable values
                intent.putExtra(param.getFirst(), (Serializable) value);
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

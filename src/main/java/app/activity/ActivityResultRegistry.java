/*
 * Tracks activity-result registrations by string key and routes incoming results.
 * dispatchActivityResult maps a request code to a key, then either converts the result through the
 * registration's contract and hands it to the launcher's callback, or parks it in a Bundle. None
 * of the collections is synchronized.
 */
package app.activity;

import androidx.compose.runtime.State;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class ActivityResultRegistry {

    private static final d_2 Companion = new d_2();

    /**
     * Hands the result to the registered callback when its launch is still waiting,
     * otherwise stores it as a pending result under its key.
     */
    public final boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Autoboxes requestCode. A code never registered yields null, and this is the only path
        // that returns false.
        String key = (String) this.keyByRequestCode.get(requestCode);
        if (key == null) {
            return false;
        }
        ActivityResultPair pair = (ActivityResultPair) this.registrations.get(key);
        R.i_2 registered = pair != null ? pair.launcher : null;
        // Delivery needs both a registration with a non-null launcher and the key in pendingKeys.
        // A missing pair or key falls through to storing.
        if (registered != null && this.pendingKeys.contains(key)) {
            R.i_2 launcher = pair.launcher;
            W3.i_2 contract = pair.contract;
            Object output = contract.I(data, resultCode);
            ((kotlin.jvm.functions.Function1) ((State) launcher.a).getValue()).invoke(output);
            // Once the key is removed, a second result for the same code takes the storing path
            // instead.
            this.pendingKeys.remove(key);
            return true;
        }
        this.pendingLaunches.remove(key);
        b_2 result
                = new b_2(data, resultCode);
        // putParcelable requires b_2 to be Parcelable, and a later result for the same key
        // replaces the earlier one.
        this.pendingResults.putParcelable(key, result);
        return true;
    }

    public final LinkedHashMap keyByRequestCode;
    public final LinkedHashMap callbacks;
    public final LinkedHashMap contracts;
    /**
     * contains on this list is a linear scan.
     */
    public final ArrayList pendingKeys;
    public final transient LinkedHashMap registrations;
    public final LinkedHashMap pendingLaunches;
    public final Bundle pendingResults;

    public ActivityResultRegistry() {
        this.keyByRequestCode = new LinkedHashMap();
        this.callbacks = new LinkedHashMap();
        this.contracts = new LinkedHashMap();
        this.pendingKeys = new ArrayList();
        this.registrations = new LinkedHashMap();
        this.pendingLaunches = new LinkedHashMap();
        this.pendingResults = new Bundle();
    }
}

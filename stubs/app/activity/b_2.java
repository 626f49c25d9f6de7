package app.activity;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.activity.result.ActivityResult;

/** Stands for androidx.activity's ActivityResult, built data first; it parcels as the real one. */
public final class b_2 implements Parcelable {
    public final ActivityResult result;

    public b_2(Intent data, int resultCode) {
        this.result = new ActivityResult(resultCode, data);
    }

    @Override
    public int describeContents() {
        return result.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        result.writeToParcel(dest, flags);
    }
}

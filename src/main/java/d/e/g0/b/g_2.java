package d.e.g0.b;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only a Parcel constructor exists, so instances come from unparceling, never from a builder.
 */
public final class g_2 extends h_2<g_2, h_2.a> {

    public static final Parcelable.Creator<g_2> CREATOR = new Parcelable.Creator<g_2>() {
        public g_2 createFromParcel(Parcel source) {
            return new g_2(source);
        }

        public g_2[] newArray(int size) {
            return new g_2[size];
        }
    };

    public g_2(Parcel in) {
        super(in);
    }

}

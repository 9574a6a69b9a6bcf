package d.e.g0.b;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Content type with no fields of its own; all of its data lives in the Bundle held by h_2.
 */
public final class e_2 extends h_2<e_2, e_2.b_2> {

    public static final Parcelable.Creator<e_2> CREATOR = new Parcelable.Creator<e_2>() {
        public e_2 createFromParcel(Parcel source) {
            return new e_2(source);
        }

        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };

    public e_2(b_2 builder) {
        super(builder);
    }

    public e_2(Parcel in) {
        super(in);
    }

    /**
     * Adds nothing to h_2.a. It exists so e_2 gets a typed builder.
     */
    public static final class b_2 extends h_2.a<e_2, b_2> {
    }
}

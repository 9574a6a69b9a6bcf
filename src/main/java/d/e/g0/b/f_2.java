package d.e.g0.b;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class f_2 extends a<f_2, Object> {
    public static final Parcelable.Creator<f_2> CREATOR = new Parcelable.Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            return new f_2(in);
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };

    public final e_2 h;
    public final String i;

    /**
     * Reads must follow the order of writeToParcel: base class fields first, then h, then i.
     */
    public f_2(Parcel in) {
        super(in);

        e_2.b_2 openGraphBuilder = new e_2.b_2();

        // A null parcelable still yields an empty e_2, so h is never null after this constructor.
        e_2 openGraphContent = in.readParcelable(e_2.class.getClassLoader());
        if (openGraphContent != null) {
            // Copies every key, then writes og:type again as a String. If that key is missing,
            // og:type is stored as null.
            openGraphBuilder.a.putAll((Bundle) openGraphContent.b.clone());
            String action = openGraphContent.b.getString("og:type");
            openGraphBuilder.a.putString("og:type", action);
        }

        this.h = new e_2(openGraphBuilder);
        this.i = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(this.h, 0);
        dest.writeString(this.i);
    }
}

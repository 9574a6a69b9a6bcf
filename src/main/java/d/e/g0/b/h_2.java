package d.e.g0.b;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class h_2<P extends h_2, E extends h_2.a> implements Parcelable {

    public final Bundle b;

    public h_2(a<P, E> builder){
        // Bundle clone is shallow. Later puts on the builder do not show here, but nested mutable
        // values stay shared.
        this.b = (Bundle) builder.a.clone();
    }

    public h_2(Parcel in) {
        // Must stay in step with writeToParcel, which writes only this Bundle.
        this.b = in.readBundle(a.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.b);
    }

    public abstract static class a<P extends h_2, E extends a> {
       public Bundle a;

        public a(){
            this.a = new Bundle();
        }

    }
}

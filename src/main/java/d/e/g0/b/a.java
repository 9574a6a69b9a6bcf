package d.e.g0.b;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the share contents that travel in a Parcel. It holds nothing of its own, so a subclass
 * reads and writes its own fields after calling this class's constructor and writeToParcel.
 */
public abstract class a<P extends a, E> implements Parcelable {

    public a(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the share contents that travel in a Parcel. It holds nothing of its own, so a subclass
 * reads and writes its own fields after calling this class's constructor and writeToParcel.
 */
public abstract class ShareContent<P extends ShareContent, E> implements Parcelable {

    public ShareContent(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

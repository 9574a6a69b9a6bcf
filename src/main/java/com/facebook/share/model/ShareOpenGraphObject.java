/*
 * An Open Graph object rebuilt only from a Parcel; all of its data sits in the Bundle of its base
 * class, which reads and writes it.
 */
package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only a Parcel constructor exists, so instances come from unparceling, never from a builder.
 */
public final class ShareOpenGraphObject extends ShareOpenGraphValueContainer<ShareOpenGraphObject, ShareOpenGraphValueContainer.Builder> {

    /**
     * The platform's Parcelable lookup finds this field to rebuild the object, and newArray backs
     * typed array reads.
     */
    public static final Parcelable.Creator<ShareOpenGraphObject> CREATOR = new Parcelable.Creator<ShareOpenGraphObject>() {
        public ShareOpenGraphObject createFromParcel(Parcel source) {
            return new ShareOpenGraphObject(source);
        }

        public ShareOpenGraphObject[] newArray(int size) {
            return new ShareOpenGraphObject[size];
        }
    };

    public ShareOpenGraphObject(Parcel in) {
        super(in);
    }

}

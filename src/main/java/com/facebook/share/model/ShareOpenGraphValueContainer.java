/*
 * Keeps all Open Graph values in one Bundle that is parceled whole. An instance built from a
 * Builder clones the builder's bundle, so later edits to that builder don't reach the instance.
 */
package com.facebook.share.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareOpenGraphValueContainer<P extends ShareOpenGraphValueContainer, E extends ShareOpenGraphValueContainer.Builder> implements Parcelable {

    public final Bundle bundle;

    public ShareOpenGraphValueContainer(Builder<P, E> builder){
        this.bundle = (Bundle) builder.bundle.clone();
    }

    public ShareOpenGraphValueContainer(Parcel in) {
        // Builder's class loader is used to unmarshal any Parcelable values stored in the bundle.
        this.bundle = in.readBundle(Builder.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.bundle);
    }

    public abstract static class Builder<P extends ShareOpenGraphValueContainer, E extends Builder> {
       public Bundle bundle;

        public Builder(){
            this.bundle = new Bundle();
        }

    }
}

package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An Open Graph action with no fields of its own; all of its data lives in the Bundle held by
 * ShareOpenGraphValueContainer.
 */
public final class ShareOpenGraphAction extends ShareOpenGraphValueContainer<ShareOpenGraphAction, ShareOpenGraphAction.Builder> {

    public static final Parcelable.Creator<ShareOpenGraphAction> CREATOR = new Parcelable.Creator<ShareOpenGraphAction>() {
        public ShareOpenGraphAction createFromParcel(Parcel source) {
            return new ShareOpenGraphAction(source);
        }

        public ShareOpenGraphAction[] newArray(int size) {
            return new ShareOpenGraphAction[size];
        }
    };

    public ShareOpenGraphAction(Builder builder) {
        super(builder);
    }

    public ShareOpenGraphAction(Parcel in) {
        super(in);
    }

    /**
     * Adds nothing to ShareOpenGraphValueContainer.Builder. It exists so ShareOpenGraphAction gets a
     * typed builder.
     */
    public static final class Builder extends ShareOpenGraphValueContainer.Builder<ShareOpenGraphAction, Builder> {
    }
}

/*
 * Carries an Open Graph action and a preview property name through a Parcel. Reading rebuilds the
 * action through a fresh builder, so the stored action holds its own copy of the read bundle.
 * Writing emits base fields, the action, then the name, in the order the constructor reads them
 * back.
 */
package com.facebook.share.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphContent extends ShareContent<ShareOpenGraphContent, Object> {
    public static final Parcelable.Creator<ShareOpenGraphContent> CREATOR = new Parcelable.Creator<ShareOpenGraphContent>() {
        @Override
        public ShareOpenGraphContent createFromParcel(Parcel in) {
            return new ShareOpenGraphContent(in);
        }

        @Override
        public ShareOpenGraphContent[] newArray(int size) {
            return new ShareOpenGraphContent[size];
        }
    };

    public final ShareOpenGraphAction action;
    public final String previewPropertyName;

    /**
     * Reads must follow the order of writeToParcel: base class fields first, then action, then
     * previewPropertyName.
     */
    public ShareOpenGraphContent(Parcel in) {
        super(in);

        ShareOpenGraphAction.Builder openGraphBuilder = new ShareOpenGraphAction.Builder();

        // A null parcelable still yields an empty action, so action is never null after this
        // constructor.
        ShareOpenGraphAction openGraphAction = in.readParcelable(ShareOpenGraphAction.class.getClassLoader());
        if (openGraphAction != null) {
            // Copies every entry of the read action. The next line sets og:type again, which
            // leaves the key mapped to null when the read action lacks it.
            openGraphBuilder.bundle.putAll((Bundle) openGraphAction.bundle.clone());
            openGraphBuilder.bundle.putString("og:type", openGraphAction.bundle.getString("og:type"));
        }

        // The action constructor clones the builder's bundle, so the builder can be dropped
        // afterwards.
        this.action = new ShareOpenGraphAction(openGraphBuilder);
        this.previewPropertyName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // writeParcelable records the action's class name before its bundle; readParcelable needs
        // that name to find CREATOR.
        dest.writeParcelable(this.action, 0);
        dest.writeString(this.previewPropertyName);
    }
}

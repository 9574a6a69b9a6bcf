/*
 * Round-trips the Facebook share open-graph models through Parcel. The tests check that an
 * action's bundle, an object's bundle and the content's preview property name survive writing and
 * reading. They read the models' bundle, action and previewPropertyName fields directly.
 */
package com.pribelix.fakecall.prankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    /**
     * Writing leaves the parcel's position at its end, so it is rewound to 0 before the creator
     * reads. The creator must read fields in the order writeToParcel wrote them.
     */
    static <T extends Parcelable> T again(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    /**
     * Hand-writes the layout that the content's creator reads: a parcelable action, then the
     * preview property name.
     */
    static ShareOpenGraphContent openGraph(ShareOpenGraphAction action) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(action, 0);
        parcel.writeString("preview");
        parcel.setDataPosition(0);
        return ShareOpenGraphContent.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void openGraphContentKeepsItsBundleAndString() {
        ShareOpenGraphAction.Builder builder = new ShareOpenGraphAction.Builder();
        builder.bundle.putString("og:type", "news.publishes");
        builder.bundle.putString("og:title", "Call");
        // The content built from the hand-made parcel is written by its own writeToParcel and read
        // back, so both directions are checked.
        ShareOpenGraphContent content = again(openGraph(new ShareOpenGraphAction(builder)), ShareOpenGraphContent.CREATOR);
        assertEquals("news.publishes", content.action.bundle.getString("og:type"));
        assertEquals("Call", content.action.bundle.getString("og:title"));
        assertEquals("preview", content.previewPropertyName);

        // A null action in the parcel must still yield content whose action has an empty bundle.
        assertTrue(openGraph(null).action.bundle.isEmpty());
    }

    @Test
    public void actionAndObjectComeBackThroughTheirCreators() {
        ShareOpenGraphAction.Builder builder = new ShareOpenGraphAction.Builder();
        builder.bundle.putInt("count", 2);
        assertEquals(2, again(new ShareOpenGraphAction(builder), ShareOpenGraphAction.CREATOR).bundle.getInt("count"));

        // The object's creator is fed a parcel that holds a single bundle, and the result is then
        // round-tripped as well.
        Parcel parcel = Parcel.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("og:url", "app://call");
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);
        assertEquals("app://call", again(ShareOpenGraphObject.CREATOR.createFromParcel(parcel), ShareOpenGraphObject.CREATOR).bundle.getString("og:url"));
    }
}

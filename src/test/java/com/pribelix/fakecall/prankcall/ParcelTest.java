package com.pribelix.fakecall.prankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import d.e.g0.b.e_2;
import d.e.g0.b.f_2;
import d.e.g0.b.g_2;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    static <T extends Parcelable> T again(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    static f_2 openGraph(e_2 content) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(content, 0);
        parcel.writeString("preview");
        parcel.setDataPosition(0);
        return f_2.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void openGraphContentKeepsItsBundleAndString() {
        e_2.b_2 builder = new e_2.b_2();
        builder.a.putString("og:type", "news.publishes");
        builder.a.putString("og:title", "Call");
        f_2 content = again(openGraph(new e_2(builder)), f_2.CREATOR);
        assertEquals("news.publishes", content.h.b.getString("og:type"));
        assertEquals("Call", content.h.b.getString("og:title"));
        assertEquals("preview", content.i);

        assertTrue(openGraph(null).h.b.isEmpty());
    }

    @Test
    public void actionAndObjectComeBackThroughTheirCreators() {
        e_2.b_2 builder = new e_2.b_2();
        builder.a.putInt("count", 2);
        assertEquals(2, again(new e_2(builder), e_2.CREATOR).b.getInt("count"));

        Parcel parcel = Parcel.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("og:url", "app://call");
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);
        assertEquals("app://call", again(g_2.CREATOR.createFromParcel(parcel), g_2.CREATOR).b.getString("og:url"));
    }
}

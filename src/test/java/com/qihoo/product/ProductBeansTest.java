package com.qihoo.product;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ProductBeansTest {
    @Test
    public void beansComeBackFromAParcelThroughTheirCreators() {
        DJItem item = new DJItem();
        item.source = "src";
        item.targetUrl = "http://t";
        item.apkMd5 = "md5";
        item.adIndex = 2;
        item.apkId = 7;
        item.showTime = 99L;
        PMPItem pmp = new PMPItem();
        pmp.pmpId = "space";
        pmp.eventItems.add(new PMPItem.EventItem("CLICK", Arrays.asList("http://c")));

        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.writeParcelable(pmp, 0);
        parcel.setDataPosition(0);
        DJItem read = DJItem.CREATOR.createFromParcel(parcel);
        PMPItem readPmp = parcel.readParcelable(PMPItem.class.getClassLoader());

        assertEquals(item.toString(), read.toString());
        assertEquals("src", read.source);
        assertEquals(99L, read.showTime);
        assertEquals("space", readPmp.pmpId);
        assertEquals("[{\"event_type\":\"CLICK\",\"notify_url\":[\"http:\\/\\/c\"]}]", readPmp.buildEventJson().toString());
    }
}

/*
 * Checks under Robolectric that the manifest's application class is MyApp and that starting it
 * logs "onInitializationComplete" at error level under "hzm". The ads stub calls back at once, so
 * the entry exists before the test runs.
 */
package com.lorrilio.hairstylepics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.lorrilio.hairstylepics.app.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationIsMyAppAndInitializesAds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        // get(0) requires that this be the first "hzm" entry of the run.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("hzm").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("onInitializationComplete", item.msg);
    }
}

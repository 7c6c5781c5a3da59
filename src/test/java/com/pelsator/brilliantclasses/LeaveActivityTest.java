/*
 * Runs Robolectric tests for the leave screens against a local WebServiceAndroid server that keeps
 * every request it receives. Each test gets a fresh server and a fresh LeaveActivity. The helpers
 * fill the form and click send. The fragments post their results from background threads, so
 * await() repeatedly runs the main looper until the expected state appears or the time runs out.
 */
package com.pelsator.brilliantclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import webservice.WebServiceAndroid;

@RunWith(RobolectricTestRunner.class)
public class LeaveActivityTest {
    private WebServiceAndroid service;
    private LeaveActivity activity;

    @Before
    public void setUp() throws Exception {
        service = new WebServiceAndroid();
        // Plain HTTP that follows the JVM's default proxy settings then goes to the local server
        // on its random port instead of the real host. This has to be set before the activity
        // starts sending.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(service.port()));
        activity = Robolectric.buildActivity(LeaveActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clearing the proxy properties keeps later tests in the same JVM from routing through a
        // server that has stopped.
        service.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void startsOnTheNewRequestWithTheOldOnesBeside() {
        ViewPager pager = activity.findViewById(R.id.pager);
        assertTrue(pager.getAdapter() instanceof PagerAdapter);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(activity.findViewById(R.id.reason));
        assertNotNull(activity.findViewById(R.id.leave_list));
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-xhdpi")
    public void displaySizeIsInPixels() {
        // xhdpi has a density of 2, so 320dp by 480dp gives 640 by 960 pixels.
        assertEquals(640, Glob.getDisplayWidth(activity));
        assertEquals(960, Glob.getDisplayHeight(activity));
    }

    @Test
    public void filledFormReachesTheServiceAndIsCleared() throws Exception {
        send("2026-12-20", "2026-12-22", "Fever");
        // The toast text is the server's own reply, which arrives only after the background call
        // returns.
        await(() -> "Leave request saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, service.leaveRequests.size());
        assertEquals("2026-12-20", service.leaveRequests.get(0).get("FromDate"));
        assertEquals("2026-12-22", service.leaveRequests.get(0).get("ToDate"));
        assertEquals("Fever", service.leaveRequests.get(0).get("Reason"));
        assertEquals("", field(R.id.reason).getText().toString());
    }

    @Test
    public void emptyReasonIsRefused() throws Exception {
        // A reason of one space is blank after trimming, so send() marks it and returns before any
        // network call.
        send("2026-12-20", "2026-12-22", " ");
        assertNotNull(field(R.id.reason).getError());
        // The pause gives a wrongly started send time to reach the server before the test checks
        // that nothing arrived.
        Thread.sleep(300);
        assertTrue(service.leaveRequests.isEmpty());
    }

    @Test
    public void withoutNetworkNothingIsSent() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, send() should stop at the online check and show the toast
        // checked next.
        shadowOf(cm).setActiveNetworkInfo(null);
        send("2026-12-20", "2026-12-22", "Fever");
        assertEquals("Netwot not available", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertTrue(service.leaveRequests.isEmpty());
    }

    @Test
    public void failedSendSaysSoAndKeepsTheForm() throws Exception {
        // With the server stopped, the connection fails with IOException, so sent() receives null
        // and shows send_failed.
        service.stop();
        send("2026-12-20", "2026-12-22", "Fever");
        await(() -> activity.getString(R.string.send_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Fever", field(R.id.reason).getText().toString());
    }

    @Test
    public void sentRequestsShowOnTheOldPageAfterTheSwipe() throws Exception {
        send("2026-12-20", "2026-12-22", "Fever");
        // Waiting for the form to clear matters: if the first reply came after the second send had
        // filled the fields, it would wipe them.
        await(() -> service.leaveRequests.size() == 1 && field(R.id.reason).getText().length() == 0);
        send("2027-01-04", "2027-01-05", "Wedding");
        await(() -> service.leaveRequests.size() == 2 && field(R.id.reason).getText().length() == 0);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        ListView list = activity.findViewById(R.id.leave_list);
        // Switching to page 1 makes the old-requests fragment visible and starts its load, so the
        // test waits for both rows to appear.
        await(() -> list.getAdapter().getCount() == 2);
        // Rows appear in the order the server stored them, which is the order they were sent.
        assertEquals("2026-12-20 to 2026-12-22: Fever", list.getAdapter().getItem(0));
        assertEquals("2027-01-04 to 2027-01-05: Wedding", list.getAdapter().getItem(1));
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void send(String from, String to, String reason) {
        field(R.id.from_date).setText(from);
        field(R.id.to_date).setText(to);
        field(R.id.reason).setText(reason);
        activity.findViewById(R.id.send).performClick();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop polls at most 400 times, 25 ms apart, about 10 seconds in all. Each pass runs
        // the main looper so that runOnUiThread callbacks get executed. The final assert fails the
        // test if the condition never became true.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}

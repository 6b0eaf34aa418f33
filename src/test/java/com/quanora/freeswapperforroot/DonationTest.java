/*
 * Robolectric tests of the donation flow, with PlayStore.instance holding the purchases the store
 * owns. The donate button appears with its price once the product loads, and an unpaid click only
 * logs. A paid purchase is consumed and thanked with a toast, and a purchase still held at start
 * is settled once. A failed connection is retried after five seconds, but only for some response
 * codes.
 */
package com.quanora.freeswapperforroot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.main.BillingHandler;

import billing.Result;

import com.android.billingclient.api.Purchase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import store.PlayStore;

@RunWith(RobolectricTestRunner.class)
public class DonationTest {

    private static MainActivity launchWithDonateButton() {
        // Only create() runs at first, so the button can be seen hidden before start and resume
        // let the connection load the product.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = controller.get();
        assertEquals(View.GONE, main.donateButton.getVisibility());
        controller.start().resume().visible();
        // The product arrives later than the resume call, so the test waits for the button instead
        // of asserting at once.
        TestSupport.waitFor(() -> main.donateButton.getVisibility() == View.VISIBLE);
        assertEquals("Make a donation (€1.99)", main.donateButton.getText().toString());
        return main;
    }

    @Test
    public void theDonateButtonShowsThePriceAndAClickEndsUnpaid() {
        launchWithDonateButton().donateButton.performClick();
        // This runs the posted purchase result, so onPurchasesUpdated has already taken its else
        // branch and logged the non-zero code 1 before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("BillingController").get(0).msg.startsWith("Nothing bought: 1"));
        assertTrue(PlayStore.instance.owned.isEmpty());
        assertTrue(ShadowToast.shownToastCount() == 0);
    }

    @Test
    public void aPaidPurchaseIsConsumedAndTheListenerThanksOnTheUiThread() {
        MainActivity main = launchWithDonateButton();
        // The next purchase comes back paid, so handlePurchase consumes it and the listener shows
        // the thanks.
        PlayStore.instance.payNextPurchase();
        main.donateButton.performClick();
        TestSupport.waitFor(() -> ShadowToast.showedToast("Thank you for your donation!"));
        // Consuming removes the purchase from owned, so the same donation can be made again.
        assertTrue(PlayStore.instance.owned.isEmpty());
    }

    @Test
    public void aPaidDonationThatTheStoreStillHoldsIsConsumedAndThankedOnceAtTheStart() throws Exception {
        // The paid purchase is in the store before launch, so only the settle step that runs after
        // connecting can find it.
        PlayStore.instance.owned.add(new Purchase("donate", "held", Purchase.PURCHASED));
        TestSupport.launchFromLauncher();
        TestSupport.waitFor(() -> PlayStore.instance.owned.isEmpty() && ShadowToast.shownToastCount() > 0);
        // Idling again after the wait gives any second thanks a chance to appear, so a count of
        // one shows it is thanked only once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Thank you for your donation!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerOtherThanOkMinus2Or3ConnectsAgainAfterFiveSeconds() {
        MainActivity main = launchWithDonateButton();
        // The button is hidden so that a reconnect, by loading the product again, makes it
        // visible.
        main.donateButton.setVisibility(View.GONE);
        // Codes -2 and 3 must schedule nothing, so the button is still hidden after six seconds.
        new BillingHandler(main.billingController).onBillingResponse(new Result(-2, ""));
        new BillingHandler(main.billingController).onBillingResponse(new Result(3, ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, main.donateButton.getVisibility());

        // Code 2 reconnects 5000 ms later, so the button is still hidden at 4900 ms and appears
        // once the clock passes 5000 ms and the product loads.
        new BillingHandler(main.billingController).onBillingResponse(new Result(2, ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.GONE, main.donateButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TestSupport.waitFor(() -> main.donateButton.getVisibility() == View.VISIBLE);
    }
}

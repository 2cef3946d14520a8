/*
 * Tests the premium flow end to end under Robolectric: the main screen's premium icon, the premium
 * screen's plan cards and restore button, and the icon's state after a purchase. Billing is driven
 * through BillingClient's test hooks, which list products with prices, add purchases as if
 * completed on billing's screen or made elsewhere, and record which purchase screens were shown.
 * setUp registers the message and contacts providers and makes the app the default SMS app before
 * any screen starts. end() finishes the screens and clears the billing test data so that a
 * purchase never carries into the next test. The helpers below open screens the way a user reaches
 * them and read the price a card displays.
 */
package app.premium;

import testing.DeviceStores;

import static testing.DeviceStores.provider;
import static testing.Screens.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.jalrifen.formessenger.messages.commonsea.widget.PremiumViewSea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import testing.Screens;

/**
 * Premium from the app's start: the main screen's premium icon opens the premium screen, which
 * shows the plans at the prices that billing lists, buys a plan through billing's purchase screen,
 * restores the purchases billing holds and closes once the user has paid; the premium state that
 * billing's purchases decide reaches the main screen's gate.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private Application app;
    private final Screens screens = new Screens();

    @Before
    public void device() throws Exception {
        app = RuntimeEnvironment.getApplication();
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        DeviceStores.makeDefaultSmsApp(app);
    }

    /** Ends the screens (so that no later test's night-mode change recreates them) and the store's test data. */
    @After
    public void end() {
        screens.end();
        BillingClient.clearTestPurchases();
    }

    @Test
    public void premiumIconOpensThePlansAtBillingsPricesAndAPlanStartsItsPurchase() {
        // All three plans are listed, so every card shows a price and any card can start a
        // purchase.
        listPlans("subs_one_month", "subscription_six_months", "subs_one_year");

        PremiumActivitySea premium = openFrom(startMain());

        assertEquals("$1.99", shownPrice(premium.binding.oneMonth));
        assertEquals("$8.99", shownPrice(premium.binding.sixMonths));
        assertEquals("$14.99", shownPrice(premium.binding.oneYear));

        premium.binding.oneYear.performClick();
        idle();
        // Only the tapped plan's id is recorded, and the screen stays open until billing reports
        // the purchase.
        assertEquals(Collections.singletonList("subs_one_year"), BillingClient.purchaseScreensShown());
        assertFalse(premium.isFinishing());

        // The user completes the purchase on billing's screen.
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "subs_one_year");
        idle();
        // Adding the completed purchase is enough to finish the screen; no further tap is needed.
        assertTrue(premium.isFinishing());
    }

    @Test
    public void restoreFindsThePurchaseMadeElsewhereAndTheScreenCloses() {
        PremiumActivitySea premium = openFrom(startMain());
        BillingClient.addTestPurchaseMadeElsewhere(BillingClient.ProductType.SUBS, "subscription_six_months");
        idle();
        // The screen stays open after a purchase made elsewhere appears; it closes only after
        // restore is tapped below.
        assertFalse(premium.isFinishing());

        premium.binding.restoreButton.performClick();
        idle();

        assertTrue(premium.isFinishing());
    }

    @Test
    public void afterThePurchaseTheMainScreenHidesItsPremiumIcon() {
        listPlans("subs_one_month");
        // Built with buildActivity rather than through the helper so the test holds the controller
        // and can pause and resume the main screen; add() still has it ended after the test.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(mainScreen);
        idle();
        MainActivity main = mainScreen.get();
        assertEquals(View.VISIBLE, main.mBinding.premiumIcon.getVisibility());

        // The pause and later resume mirror the main screen going behind the premium screen and
        // returning, and the icon is checked only after the resume.
        mainScreen.pause();
        PremiumActivitySea premium = openFrom(main);
        premium.binding.oneMonth.performClick();
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "subs_one_month");
        idle();
        assertTrue(premium.isFinishing());
        mainScreen.resume();
        idle();

        assertTrue(main.mBinding.premiumIcon.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aPendingPlanOrASubscriptionThatIsNoPlanLeavesTheUserLocked() {
        // A pending purchase of a real plan and a completed purchase of a product that is not one
        // of the three plans must both leave the user without premium.
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "subs_one_year", Purchase.PurchaseState.PENDING);
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "subs_other_app");
        MainActivity main = startMain();
        assertEquals(View.VISIBLE, main.mBinding.premiumIcon.getVisibility());

        PremiumActivitySea premium = openFrom(main);
        // The premium screen stays open on start, so it also found no paid plan.
        assertFalse(premium.isFinishing());
    }

    @Test
    public void aPlanBillingDoesNotListCantBeBought() {
        listPlans("subs_one_month");
        PremiumActivitySea premium = openFrom(startMain());
        assertEquals("$1.99", shownPrice(premium.binding.oneMonth));
        // The six-month card shows no price because billing lists only the month plan here.
        assertEquals("", shownPrice(premium.binding.sixMonths));

        premium.binding.sixMonths.performClick();
        premium.binding.oneYear.performClick();
        idle();
        // Taps on the two unlisted plans start no purchase screen.
        assertEquals(Collections.emptyList(), BillingClient.purchaseScreensShown());

        premium.binding.oneMonth.performClick();
        idle();
        assertEquals(Collections.singletonList("subs_one_month"), BillingClient.purchaseScreensShown());
    }

    /** Billing lists these plans at $1.99, $8.99 and $14.99 (for the month, six months and year). */
    private static void listPlans(String... plans) {
        // Prices are matched to plans by index in all: "subscription_six_months" is at index 1 and
        // is listed at $8.99. A plan outside these three gives indexOf -1, and reading prices[-1]
        // throws ArrayIndexOutOfBoundsException.
        List<String> all = Arrays.asList("subs_one_month", "subscription_six_months", "subs_one_year");
        String[] prices = {"$1.99", "$8.99", "$14.99"};
        for (String plan : plans) {
            BillingClient.addTestProduct(BillingClient.ProductType.SUBS, plan, prices[all.indexOf(plan)]);
        }
    }

    /** Taps the main screen's premium icon and starts the screen that it asks for. */
    private PremiumActivitySea openFrom(MainActivity main) {
        main.mBinding.premiumIcon.performClick();
        // The click only asks for the activity; Robolectric records the intent, and the test then
        // starts the screen from it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PremiumActivitySea.class.getName(), next.getComponent().getClassName());
        // Starting from the recorded intent keeps whatever extras the main screen put on it.
        return screens.open(PremiumActivitySea.class, next);
    }

    private MainActivity startMain() {
        return screens.start(MainActivity.class).get();
    }

    /** The price that the plan's card shows ("" when it shows none). */
    private static String shownPrice(PremiumViewSea plan) {
        TextView price = plan.getBinding().subtitleText;
        // A hidden price view counts as no price, whatever text it may still hold.
        return price.getVisibility() == View.VISIBLE ? price.getText().toString() : "";
    }

}

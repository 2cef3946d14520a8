package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.billing.BillingManager;

/**
 * The premium screen's state follows the store's purchases through the billing manager: nothing is
 * paid until the store reports a premium subscription, and a plan the store does not list can't be
 * bought.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PremiumViewModelTest {

    @After
    public void clearPurchases() {
        BillingClient.clearTestPurchases();
    }

    @Test
    public void premiumFollowsTheStoresSubscription() {
        BillingManager billingManager = new BillingManager(RuntimeEnvironment.getApplication());
        PremiumViewModel viewModel = new PremiumViewModel(billingManager);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(state(viewModel).isPremium());

        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, billingManager.premiumSkus.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(state(viewModel).isPremium());
    }

    @Test
    public void aPlanTheStoreDoesNotListIsNotBought() {
        BillingManager billingManager = new BillingManager(RuntimeEnvironment.getApplication());
        PremiumViewModel viewModel = new PremiumViewModel(billingManager);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        viewModel.purchase(activity, "subs_one_month");
        viewModel.restorePurchases();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(state(viewModel).isPremium());
        assertEquals(0, state(viewModel).getProducts().size());
        assertEquals(0, billingManager.subscriptionPurchases.getValue().size());
    }

    private static PurchaseState state(PremiumViewModel viewModel) {
        return (PurchaseState) viewModel.getStateSubject().getValue();
    }
}

package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.stickersea.EvbeRenActivitySea;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import network.SeaRetrofitClient;
import storeserver.StoreServer;

/** The store's jobs from the main screen's store tab, against the stand-in store server. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<ActivityController<?>> screens = new ArrayList<>();
    private StoreServer server;

    @Before
    public void startServer() throws IOException {
        write("banners.json", "{\"items\":[{\"id\":1,\"name\":\"Love\",\"style\":\"emoji\",\"keySuggest\":\"love\",\"thumbPhoto\":\"\"}]}");
        write("stickers.json", "{\"items\":[{\"id\":3,\"name\":\"Cats\",\"keySticker\":\"cats\",\"isPremium\":0,\"linkDownload\":\"packs/cats.zip\"}]}");
        write("stickers/top.json", "{\"items\":["
                + "{\"id\":5,\"name\":\"Ocean\",\"keyTheme\":\"ocean\",\"tag\":\"top\",\"isPremium\":0,\"linkDownload\":\"packs/ocean.zip\"},"
                + "{\"id\":6,\"name\":\"Gold\",\"keyTheme\":\"gold\",\"tag\":\"top\",\"isPremium\":1,\"linkDownload\":\"packs/gold.zip\"}]}");
        server = new StoreServer(folder.getRoot(), 0);
        System.setProperty(SeaRetrofitClient.PROPERTY_SERVER_URL, server.url());
    }

    @After
    public void end() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        System.clearProperty(SeaRetrofitClient.PROPERTY_SERVER_URL);
        server.close();
    }

    private void write(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    private static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private StoreHomeFragment openStore() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(controller);
        idle();
        MainActivity activity = controller.get();
        activity.mBinding.bottomNavigation.setSelectedItemId(R.id.action_mhsource);
        idle();
        Controller store = activity.getRouter().getControllerWithTag("tag_store_messenger");
        return (StoreHomeFragment) store;
    }

    /** Lays the list out and taps its row. */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shows", holder);
        holder.itemView.performClick();
        idle();
    }

    @Test
    public void storeTabShowsTheServersBannersPacksAndThemesAndLeadsToTheirScreens() {
        StoreHomeFragment store = openStore();
        await("the store's lists load", () -> !store.themeAdapter.items.isEmpty()
                && !store.getStickerAdapter().items.isEmpty() && !store.suggestPagerAdapter.items.isEmpty());
        assertEquals(2, store.themeAdapter.items.size());
        assertTrue(store.binding.quickReplyList.getVisibility() == View.VISIBLE);

        tapRow(store.binding.quickReplyList, 0);
        Intent theme = shadowOf(store.getActivity()).getNextStartedActivity();
        assertNotNull(theme);
        assertEquals(TorbeZoActivitySea.class.getName(), theme.getComponent().getClassName());
        assertEquals("ocean", ((app.sticker.model.TagSticker) theme.getSerializableExtra("theme_model_detail")).getKeyTheme());

        store.binding.stickerPanel.performClick();
        idle();
        Intent stickers = shadowOf(store.getActivity()).getNextStartedActivity();
        assertNotNull(stickers);
        assertEquals(EvbeRenActivitySea.class.getName(), stickers.getComponent().getClassName());
    }
}

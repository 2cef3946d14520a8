/*
 * Runs the store's screens against a local StoreServer that serves JSON and zip files from a
 * temporary folder. startServer writes the catalogue and points SeaRetrofitClient at the server
 * through a system property before any screen opens, so every screen's requests reach it. Each
 * test opens the main activity, switches to the store tab, waits for lists with await, lays rows
 * out by hand to tap them, and builds the next activity itself from the intent the tap recorded.
 * Realm is wiped before each test; screens, the property and the server are ended after it.
 */
package app.store;

import static testing.Screens.await;
import static testing.Screens.idle;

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
import com.jalrifen.formessenger.messages.featuresea.storesea.themesea.ThemeStoreActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
import testing.Screens;

/** The store's jobs from the main screen's store tab, against the stand-in store server. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * The server's files live here, and paths in the catalogue such as packs/cats.zip name files
     * that writeZip puts under this root.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Screens screens = new Screens();
    private StoreServer server;

    @Before
    public void startServer() throws IOException {
        // Each test starts from an empty database (the in-memory Realm outlives a test).
        io.realm.Realm.init(org.robolectric.RuntimeEnvironment.getApplication());
        // Deleting the default Realm drops favourites and downloads left by an earlier test, so
        // counts such as one saved theme hold.
        io.realm.Realm.deleteRealm(io.realm.Realm.getDefaultConfiguration());
        // The only banner is an emoji banner whose keySuggest "love" becomes the key_tag_emoji
        // extra and names emojis/tag/love.json.
        write("banners.json", "{\"items\":[{\"id\":1,\"name\":\"Love\",\"style\":\"emoji\",\"keySuggest\":\"love\",\"thumbPhoto\":\"\"}]}");
        // Two packs in this order: Cats is free (isPremium 0) and Dogs premium (1), so a sticker
        // list's row 1 is the locked one.
        write("stickers.json", "{\"items\":[{\"id\":3,\"name\":\"Cats\",\"keySticker\":\"cats\",\"isPremium\":0,\"linkDownload\":\"packs/cats.zip\"},"
                + "{\"id\":4,\"name\":\"Dogs\",\"keySticker\":\"dogs\",\"isPremium\":1,\"linkDownload\":\"packs/dogs.zip\"}]}");
        // Two themes tagged "top": row 0 is Ocean, which is free, and row 1 is Gold, which is
        // premium; openThemeDetail(0) and (1) rely on this order.
        write("stickers/top.json", "{\"items\":["
                + "{\"id\":5,\"name\":\"Ocean\",\"keyTheme\":\"ocean\",\"tag\":\"top\",\"isPremium\":0,\"linkDownload\":\"packs/ocean.zip\"},"
                + "{\"id\":6,\"name\":\"Gold\",\"keyTheme\":\"gold\",\"tag\":\"top\",\"isPremium\":1,\"linkDownload\":\"packs/gold.zip\"}]}");
        server = new StoreServer(folder.getRoot(), 0);
        // The address is taken from url() after the server is built and set before any screen
        // exists, so the client reads it when it is first used.
        System.setProperty(SeaRetrofitClient.PROPERTY_SERVER_URL, server.url());
    }

    @After
    public void end() {
        // Screens end before the property is cleared and the server closed, so no screen is left
        // running against a closed server.
        screens.end();
        System.clearProperty(SeaRetrofitClient.PROPERTY_SERVER_URL);
        server.close();
    }

    private void write(String name, String text) throws IOException {
        // Names may hold folders, as in stickers/top.json, so the parent folders are made before
        // writing.
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private StoreHomeFragment openStore() {
        // Selecting the action_mhsource item shows the store tab; the idle lets the router attach
        // its controller before the tag lookup, which gives null if none is attached yet.
        MainActivity activity = screens.start(MainActivity.class).get();
        activity.mBinding.bottomNavigation.setSelectedItemId(R.id.action_mhsource);
        idle();
        Controller store = activity.getRouter().getControllerWithTag("tag_store_messenger");
        return (StoreHomeFragment) store;
    }

    /** Lays the list out and taps its row. */
    private static void tapRow(RecyclerView list, int position) {
        // A list that is never laid out has no view holders; measuring it 1080 wide and at most
        // 1920 high makes rows for the positions that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shows", holder);
        // Idling runs the click's work, so the started intent is there for getNextStartedActivity.
        holder.itemView.performClick();
        idle();
    }

    /**
     * Entries come in pairs of name and text, so an odd count runs past the end of the array.
     */
    private void writeZip(String name, String... entries) throws IOException {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(file))) {
            java.util.Set<String> folders = new java.util.HashSet<>();
            for (int i = 0; i < entries.length; i += 2) {
                // The folders first, as a zip tool writes them.
                for (int at = entries[i].indexOf('/'); at > 0; at = entries[i].indexOf('/', at + 1)) {
                    // For "ocean/json/data.json" the loop adds "ocean/" and then "ocean/json/";
                    // the set keeps a later "ocean/background/bg.png" from writing "ocean/" a
                    // second time.
                    if (folders.add(entries[i].substring(0, at + 1))) {
                        zip.putNextEntry(new java.util.zip.ZipEntry(entries[i].substring(0, at + 1)));
                        zip.closeEntry();
                    }
                }
                // The file's own entry comes after its folders, with its text written as UTF-8.
                zip.putNextEntry(new java.util.zip.ZipEntry(entries[i]));
                zip.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
    }

    /** Opens the store tab and taps the theme at the position; returns the theme's detail screen. */
    private TorbeZoActivitySea openThemeDetail(int position) {
        StoreHomeFragment store = openStore();
        // Waiting until the list holds more than position items makes sure the row to tap exists.
        await("the themes load", () -> store.themeAdapter.items.size() > position);
        tapRow(store.binding.quickReplyList, position);
        // The tap only records the intent; building the detail from it hands the theme's extras to
        // the new activity.
        Intent intent = shadowOf(store.getActivity()).getNextStartedActivity();
        ActivityController<TorbeZoActivitySea> detail = Robolectric.buildActivity(TorbeZoActivitySea.class, intent);
        // It is added before setup, so it is ended even if setup throws.
        screens.add(detail);
        detail.setup();
        idle();
        return detail.get();
    }

    private static torbezo.TorbeZoState state(TorbeZoActivitySea detail) {
        // The view model's current state; the cast fails if the subject holds another type.
        return (torbezo.TorbeZoState) detail.getViewModel().stateSubject.getValue();
    }

    @Test
    public void themeDownloadsFromItsDetailAndThenAppliesToAllConversations() throws IOException {
        // The zip holds one top folder named after the keyTheme, and data.json names bg.png, which
        // must later resolve inside background/.
        writeZip("packs/ocean.zip",
                "ocean/json/data.json", "{\"nameTheme\":\"Ocean\",\"keyTheme\":\"ocean\",\"colorTheme\":\"#FF0077CC\","
                        + "\"typeBackground\":\"BITMAP\",\"background\":\"bg.png\",\"imageThumb\":\"thumb.png\"}",
                "ocean/background/bg.png", "png");
        TorbeZoActivitySea detail = openThemeDetail(0);
        // A free theme shows the card that downloads it.
        assertEquals(View.VISIBLE, detail.mBinding.cardContainer.getVisibility());

        // The first tap downloads; themeEntity turns non-null only once the zip has been unpacked
        // and parsed.
        detail.mBinding.cardContainer.performClick();
        await("the theme downloads", () -> state(detail).themeEntity != null);
        // The theme is unpacked under the app's files folder, in theme_emoji_messenger and then
        // the keyTheme.
        File theme = new File(detail.getFilesDir(), "theme_emoji_messenger/ocean");
        assertTrue(new File(theme, "json/data.json").isFile());
        assertTrue(new File(theme, "background/bg.png").isFile());
        assertEquals("Ocean", state(detail).themeEntity.getNameTheme());
        // The background is stored as the absolute path of the unpacked file, not as the bg.png
        // named in the JSON.
        assertEquals(new File(theme, "background/bg.png").getAbsolutePath(), state(detail).themeEntity.getBackground());

        // A second tap on the same card applies the downloaded theme; advancing the looper 400 ms
        // runs the work it posts with a delay.
        detail.mBinding.cardContainer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        app.theme.ThemeColors colors = (app.theme.ThemeColors) app.inject.AppComponent.instance().themeColorsProvider.get();
        // 0xFF0077CC is the int form of the colorTheme string "#FF0077CC".
        assertEquals(0xFF0077CC, colors.getThemeColor(null));
        Intent main = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void premiumThemeStaysLockedForAUserWhoHasNotPaid() {
        TorbeZoActivitySea detail = openThemeDetail(1);
        // The model says premium (1), so the download card is hidden, rightColumn shows in its
        // place and no theme is downloaded.
        assertEquals(1, detail.getViewModel().model.isPremium());
        assertTrue(detail.mBinding.cardContainer.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, detail.mBinding.rightColumn.getVisibility());
        assertTrue(state(detail).themeEntity == null);
    }

    @Test
    public void emojiBannerOpensTheTagsEmojisWhereAFavouriteIsAddedAndRemoved() throws IOException {
        // Two emojis for the "love" tag; row 1 is heart, id 42, which starts with no favourite.
        write("emojis/tag/love.json", "{\"items\":[{\"id\":41,\"name\":\"hug\",\"contentEmoji\":\"(づ｡◕‿‿◕｡)づ\",\"numFavourite\":2,\"tag\":\"love\"},"
                + "{\"id\":42,\"name\":\"heart\",\"contentEmoji\":\"<3\",\"numFavourite\":0,\"tag\":\"love\"}]}");
        StoreHomeFragment store = openStore();
        await("the banners load", () -> !store.suggestPagerAdapter.items.isEmpty());
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) store.binding.pager;
        // The pager is given a fixed 1080 by 400 size so it makes its first page, which
        // getChildAt(0) then taps.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        pager.getChildAt(0).performClick();
        idle();
        Intent intent = shadowOf(store.getActivity()).getNextStartedActivity();
        assertNotNull(intent);
        // The banner's keySuggest travels on as the tag whose emojis the next screen loads.
        assertEquals("love", intent.getStringExtra("key_tag_emoji"));

        ActivityController<NorleVexActivitySea> controller = Robolectric.buildActivity(NorleVexActivitySea.class, intent);
        screens.add(controller);
        controller.setup();
        NorleVexActivitySea emojis = controller.get();
        await("the tag's emojis load", () -> emojis.getEmojiAdapter().items.size() == 2);
        RecyclerView list = emojis.mBinding.recyclerView;
        // The first tap marks row 1 as a favourite.
        tapFavourite(list, 1);
        // row() lays the list out again on each poll, because the adapter rebinds the row after
        // the change.
        await("the favourite shows", () -> row(list, 1).findViewById(R.id.emojiFavorite).isSelected());
        // The favourite is also stored in Realm, not only shown.
        assertTrue(favourite(42).isFavorite());

        // A second tap on the same row takes the favourite away.
        tapFavourite(list, 1);
        await("the favourite is removed", () -> !row(list, 1).findViewById(R.id.emojiFavorite).isSelected());
        assertTrue(!favourite(42).isFavorite());
    }

    private static void tapFavourite(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.emojiFavorite).performClick();
        idle();
    }

    /** Lays the list out (as its next frame does) and returns the row's view. */
    private static View row(RecyclerView list, int position) {
        // Idling first lets pending adapter updates land before the layout.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shows", holder);
        return holder.itemView;
    }

    private static app.entity.EmojiEntity favourite(int id) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // refresh brings this thread's Realm up to the latest writes, which may have been
        // committed on another thread after it last looked.
        realm.refresh();
        // findFirst gives null when no emoji has that id, and the callers then fail on the
        // dereference.
        return realm.where(app.entity.EmojiEntity.class).equalTo("id", Integer.valueOf(id)).findFirst();
    }

    @Test
    public void stickerPackDownloadsFromTheAllPacksPageAndItsDetail() throws IOException {
        // The pack zip holds avatar, tab and data folders under a top folder named after
        // keySticker.
        writeZip("packs/cats.zip", "cats/avatar/avatar.webp", "webp", "cats/tab/tab.webp", "webp", "cats/data/1.webp", "webp");
        StoreHomeFragment store = openStore();
        await("the packs load", () -> !store.getStickerAdapter().items.isEmpty());
        // stickerPanel opens the page that lists every pack.
        store.binding.stickerPanel.performClick();
        idle();
        Intent all = shadowOf(store.getActivity()).getNextStartedActivity();
        ActivityController<EvbeRenActivitySea> packsController = Robolectric.buildActivity(EvbeRenActivitySea.class, all);
        screens.add(packsController);
        packsController.setup();
        EvbeRenActivitySea packs = packsController.get();
        app.evberen.EvbeRenFragment page = (app.evberen.EvbeRenFragment) packs.router.getBackstack().get(0).controller();
        // Both packs from stickers.json show on that page.
        await("all packs load", () -> page.stickerAdapter.items.size() == 2);
        // Row 0 is Cats, the free pack, so its detail offers the download.
        tapRow((RecyclerView) page.binding.fourthView, 0);
        Intent detailIntent = shadowOf(packs).getNextStartedActivity();
        assertNotNull(detailIntent);
        assertEquals(DetailStickerActivitySea.class.getName(), detailIntent.getComponent().getClassName());

        ActivityController<DetailStickerActivitySea> detailController = Robolectric.buildActivity(DetailStickerActivitySea.class, detailIntent);
        screens.add(detailController);
        detailController.setup();
        DetailStickerActivitySea detail = detailController.get();
        // Tapping sectionLayout downloads; stickerEntity turns non-null once the pack is unpacked.
        detail.mBinding.sectionLayout.performClick();
        await("the pack downloads", () -> ((ui.stickerdetail.DetailStickerState) detail.getViewModel().stateSubject.getValue()).stickerEntity != null);
        // Packs are unpacked under the app's files folder, in sticker_messenger and then the
        // keySticker.
        File pack = new File(detail.getFilesDir(), "sticker_messenger/cats");
        assertTrue(new File(pack, "data/1.webp").isFile());
        assertTrue(new File(pack, "avatar/avatar.webp").isFile());
        assertEquals("cats", ((ui.stickerdetail.DetailStickerState) detail.getViewModel().stateSubject.getValue()).stickerEntity.getKeySticker());
    }

    /** Draws the screen's next frames, as a device does: Compose lays out the views it holds. */
    private static void frame(android.app.Activity activity) {
        idle();
        View decor = activity.getWindow().getDecorView();
        // The decor may still be 0 by 0 before its first layout, and createBitmap rejects a zero
        // size, hence Math.max(1, ...).
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        // It is drawn twice with idles around, since work from one frame can need another frame
        // before the views are laid out.
        decor.draw(new android.graphics.Canvas(bitmap));
        idle();
        decor.draw(new android.graphics.Canvas(bitmap));
        idle();
    }

    @Test
    public void moreThemesOpensTheThemeStoreByCategoryWhoseThemesOpenTheirDetail() {
        StoreHomeFragment store = openStore();
        store.binding.emojiPanel.performClick();
        idle();
        Intent intent = shadowOf(store.getActivity()).getNextStartedActivity();
        assertEquals(ThemeStoreActivitySea.class.getName(), intent.getComponent().getClassName());
        ActivityController<ThemeStoreActivitySea> controller = Robolectric.buildActivity(ThemeStoreActivitySea.class, intent);
        screens.add(controller);
        controller.setup();
        ThemeStoreActivitySea themeStore = controller.get();
        app.themestore.ThemeStoreFragment page = (app.themestore.ThemeStoreFragment) themeStore.router.getBackstack().get(0).controller();
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) page.getBinding().secondary;
        // Six category tabs, the first being "top", the tag the served themes carry.
        assertEquals(6, tabs.getTabCount());
        assertEquals("top", tabs.getTabAt(0).getText().toString());

        // The screen itself lays the page out under the tabs, as wide as they are, with a row for each theme.
        await("the first category's themes show", () -> {
            // Each poll draws a frame again, because the page's list gets its size only through
            // drawing.
            frame(themeStore);
            RecyclerView list = firstCategory(themeStore);
            // The list counts as shown once it is as wide as the tabs, has height and holds both
            // themes as children.
            return list != null && list.getWidth() == tabs.getWidth() && list.getHeight() > 0 && list.getChildCount() == 2;
        });
        // Position 1 is Gold, which is why the detail intent below carries keyTheme "gold".
        testing.Screens.tap(firstCategory(themeStore).findViewHolderForAdapterPosition(1).itemView, "the second theme");
        idle();
        Intent detail = shadowOf(themeStore).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(TorbeZoActivitySea.class.getName(), detail.getComponent().getClassName());
        assertEquals("gold", ((app.sticker.model.TagSticker) detail.getSerializableExtra("theme_model_detail")).getKeyTheme());
    }

    /** The list of the theme store's first category page, once the pager made it. */
    private static RecyclerView firstCategory(ThemeStoreActivitySea themeStore) {
        // The pager adds its page fragments as it goes, so this gives null until the "top" page
        // exists and its view is a RecyclerView.
        for (androidx.fragment.app.Fragment fragment : themeStore.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.themeitem.ThemeStoreMainItemFragment && "top".equals(fragment.requireArguments().getString("category_theme"))
                    && fragment.getView() instanceof RecyclerView) {
                return (RecyclerView) fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void myThemesShowTheSavedThemeAndFavouriteEmojiAndPickAThemeToApply() {
        // A theme, a favourite emoji and a pack are saved straight through the repositories before
        // the store opens, so the My themes screen has one of each.
        app.inject.AppComponent component = app.inject.AppComponent.instance();
        // A theme and a favourite emoji, saved as the theme download and the emoji store save them.
        component.themeRepository().parseThemeFromJson("{\"nameTheme\":\"Ocean\",\"keyTheme\":\"ocean\",\"colorTheme\":\"#FF0077CC\"}", "ocean");
        ((app.data2.ThemeSettingsRepository) component.emojiRepositoryProvider.get()).addFavorite(
                new com.google.gson.Gson().fromJson("{\"id\":7,\"contentEmoji\":\"^_^\",\"name\":\"smile\"}", app.sticker.model.EmojiModel.class));
        component.stickerRepository().saveSticker(
                new com.google.gson.Gson().fromJson("{\"id\":3,\"name\":\"Cats\",\"keySticker\":\"cats\"}", app.sticker.model.StickerItem.class));

        StoreHomeFragment store = openStore();
        // micButton opens the My themes screen.
        store.binding.micButton.performClick();
        idle();
        Intent intent = shadowOf(store.getActivity()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea.class.getName(), intent.getComponent().getClassName());
        ActivityController<com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea> controller =
                Robolectric.buildActivity(com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea.class, intent);
        screens.add(controller);
        controller.setup();
        app.mytheme.MyThemeFragment page = (app.mytheme.MyThemeFragment) controller.get().router.getBackstack().get(0).controller();
        // Each of the three lists must hold exactly the one item saved above.
        await("the saved theme, pack and favourite show", () -> page.messengerMyThemeAdapter.getItemCount() == 1
                && page.stickerFavoriteAdapter.getItemCount() == 1 && page.emojiFavoriteAdapter.getItemCount() == 1);
        // row() lays the list out first, so the pack's row exists to read its title.
        assertEquals("Cats", ((android.widget.TextView) row(page.binding.stickerFavoriteList, 0).findViewById(R.id.itemTitle)).getText().toString());

        tapRow(page.binding.myThemeList, 0);
        // Tapping a theme only holds it in pendingResult; this test waits for it there and does
        // not apply it.
        await("the tapped theme waits to be applied", () -> page.pendingResult.getValue() != null);
        assertEquals("ocean", ((com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity) page.pendingResult.getValue()).getKeyTheme());
    }

    @Test
    public void premiumStickerPackStaysLockedForAUserWhoHasNotPaid() {
        StoreHomeFragment store = openStore();
        await("the packs load", () -> store.getStickerAdapter().items.size() == 2);
        // Row 1 of this list is Dogs, the premium pack.
        tapRow(store.binding.messageList, 1);
        Intent intent = shadowOf(store.getActivity()).getNextStartedActivity();
        assertEquals(DetailStickerActivitySea.class.getName(), intent.getComponent().getClassName());
        ActivityController<DetailStickerActivitySea> controller = Robolectric.buildActivity(DetailStickerActivitySea.class, intent);
        screens.add(controller);
        controller.setup();
        DetailStickerActivitySea detail = controller.get();
        idle();
        // The detail opens on the premium pack, so sectionLayout's download is hidden and
        // preferenceNotify shows instead.
        assertEquals("dogs", detail.getViewModel().stickerModel.getKeySticker());
        assertTrue(detail.mBinding.sectionLayout.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, detail.mBinding.preferenceNotify.getVisibility());
    }

    @Test
    public void storeTabShowsTheServersBannersPacksAndThemesAndLeadsToTheirScreens() {
        StoreHomeFragment store = openStore();
        await("the store's lists load", () -> !store.themeAdapter.items.isEmpty()
                && !store.getStickerAdapter().items.isEmpty() && !store.suggestPagerAdapter.items.isEmpty());
        // Both "top" themes from the catalogue show in the theme row.
        assertEquals(2, store.themeAdapter.items.size());
        assertTrue(store.binding.quickReplyList.getVisibility() == View.VISIBLE);

        // Row 0 is Ocean, and its TagSticker travels as the theme_model_detail extra.
        tapRow(store.binding.quickReplyList, 0);
        Intent theme = shadowOf(store.getActivity()).getNextStartedActivity();
        assertNotNull(theme);
        assertEquals(TorbeZoActivitySea.class.getName(), theme.getComponent().getClassName());
        assertEquals("ocean", ((app.sticker.model.TagSticker) theme.getSerializableExtra("theme_model_detail")).getKeyTheme());

        // The same store tab also leads to the page that lists every pack.
        store.binding.stickerPanel.performClick();
        idle();
        Intent stickers = shadowOf(store.getActivity()).getNextStartedActivity();
        assertNotNull(stickers);
        assertEquals(EvbeRenActivitySea.class.getName(), stickers.getComponent().getClassName());
    }
}

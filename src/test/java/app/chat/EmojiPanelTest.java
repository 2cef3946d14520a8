/*
 * Drives the compose screen's emoji panel under Robolectric. Each test starts from an emptied
 * default Realm and from message and contact providers holding one received message, opens that
 * conversation, and opens the panel with the emoji toggle. The panel's ViewPager2 pages are laid
 * out by hand through holder(), which measures the popup's content at a fixed size until the
 * wanted page has a view holder; taps then go to the cells of those pages. Results are read from
 * the draft field, the screen's pager adapters and state subject, and the recent lists kept in
 * SharedPreferences. Two tests call the repository tasks directly, without a screen.
 */
package app.chat;

import static testing.Screens.await;
import static testing.Screens.idle;
import static testing.Screens.lay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupLayoutSea;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.actions2.ThreadState;
import app.data2.RecentEmojisCallable;
import app.data2.StickerRepository;
import app.data2.StickerTask;
import app.data2.ThemeSettingsRepository;
import app.emoji.EmojiCategoryRecent;
import app.inject.AppComponent;
import app.recent.EmojiGroup;
import app.sticker.model.EmojiModel;
import app.sticker.model.StickerItem;
import compose.ComposeTextEvent;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import groups.GroupHolder;
import items.Item;
import kaomoji.KaomojiPagerAdapter;
import model.Attachment;
import stickerlist.StickerFolderHolder;
import stickers.StickerFolder;
import stickers.StickerFolderList;
import stickers.StickerHeader;
import testing.DeviceStores;
import testing.Screens;

/**
 * The conversation screen's emoji panel: its emoji button opens it; a tapped emoji goes into the
 * draft at the cursor and first into the recent emojis, which the panel's first page shows; a
 * sticker of a downloaded pack is attached to the message and kept in the recent stickers; a
 * favourite or kaomoji goes into the draft and first into the recent kaomojis.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiPanelTest {
    private Application app;
    /**
     * Keeps each screen opened so endScreens can end it after the test.
     */
    private final Screens screens = new Screens();

    @Before
    public void stores() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Realm needs init before its default configuration exists; deleting that realm gives each
        // test an empty database, so no favourite, sticker pack or conversation carries over from
        // another test.
        io.realm.Realm.init(app);
        io.realm.Realm.deleteRealm(io.realm.Realm.getDefaultConfiguration());
        DeviceStores.provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        DeviceStores.provider(ContactsStoreProvider.class, "com.android.contacts");
        // A single received message from one address makes the one thread that open() syncs.
        DeviceStores.sms(app, "+15551234567", 1, "Hello from Alice", 1_000_000L);
        DeviceStores.sim(app, 1);
        DeviceStores.makeDefaultSmsApp(app);
    }

    @After
    public void endScreens() {
        screens.end();
    }

    @Test
    public void aTappedEmojiGoesIntoTheDraftAtTheCursorAndFirstIntoTheRecentOnes() throws Exception {
        ComposeActivitySeaSea screen = open();
        // Focus and a selection at 2 put the cursor between "Hi" and " there", where the first
        // emoji must land.
        screen.mBinding.message.requestFocus();
        screen.mBinding.message.setText("Hi there");
        screen.mBinding.message.setSelection(2);

        screen.mBinding.emojiToggle.performClick();
        idle();
        assertTrue(screen.mBinding.emojiPopup.isShowing());
        assertTrue(screen.isEmojiPanelOpen());
        HVBottomViewpagerViewSeaSea panel = screen.bottomViewpager;
        // The emoji adapter fills asynchronously; the test waits until it holds 9 pages.
        await("the emoji pages load", () -> screen.emojiComposePagerAdapterSea.items.size() == 9);
        // Tab 1 is the first page after page 0, which shows the recent emojis.
        panel.binding.categoryTabs.getTabAt(1).select();
        tapEmoji(panel, 1, 0);
        await("the emoji is in the draft", () -> screen.mBinding.message.getText().toString().equals("Hi\uD83D\uDE00 there"));

        // Emoji 1 and then emoji 0 again: the repeat moves to the front of the recents rather than
        // appearing twice, so the page ends with two entries, the last tapped first.
        tapEmoji(panel, 1, 1);
        tapEmoji(panel, 1, 0);
        // The cursor stands at the draft's end after an insertion (CommonHelpers.insertEmoji).
        await("the draft", () -> screen.mBinding.message.getText().toString().equals("Hi\uD83D\uDE00 there\uD83D\uDE03\uD83D\uDE00"));
        await("the recent page", () -> recentPage(screen).equals("\uD83D\uDE00 \uD83D\uDE03"));
        panel.binding.categoryTabs.getTabAt(0).select();
        idle();
        GroupHolder recent = page(panel, 0);
        // Tab 0 shows the recent emojis; its grid has one cell per distinct emoji.
        assertEquals(2, recent.grid.getAdapter().getItemCount());
        String stored = app.getSharedPreferences("emoji-recent-manager", 0).getString("recent-emojis", "");
        // Stored entries are separated by ~, each an emoji followed by a semicolon and more; the
        // newest comes first.
        assertTrue(stored, stored.startsWith("\uD83D\uDE00;") && stored.contains("~\uD83D\uDE03;"));
    }

    @Test
    public void backWithThePanelOpenClosesThePanelAndKeepsTheConversation() throws Exception {
        ComposeActivitySeaSea screen = open();
        screen.mBinding.emojiToggle.performClick();
        idle();
        assertTrue(screen.mBinding.emojiPopup.isShowing());

        // Back goes through the dispatcher, as a key press would; the open panel must take it
        // before the screen does.
        screen.getOnBackPressedDispatcher().onBackPressed();
        idle();

        assertFalse(screen.mBinding.emojiPopup.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aStickerOfADownloadedPackIsAttachedAndKeptInTheRecentStickers() throws Exception {
        // download unzips and saves the pack before the screen opens, so the sticker pages find it
        // on their first load; two files make two cells.
        download("cats", "Cats", "1.webp", "2.webp");
        ComposeActivitySeaSea screen = open();

        screen.mBinding.emojiToggle.performClick();
        idle();
        HVBottomViewpagerViewSeaSea panel = screen.bottomViewpager;
        // Waits for the two sticker pages, the first page and the Cats pack.
        await("the sticker pages load", () -> screen.stickerComposePagerAdapter.items.size() == 2);
        // Pager tab 1 switches the panel to stickers; category tab 1 then carries the pack's saved
        // name.
        panel.binding.pagerTabs.getTabAt(1).select();
        idle();
        assertEquals("Cats", panel.binding.categoryTabs.getTabAt(1).getText().toString());
        panel.binding.categoryTabs.getTabAt(1).select();
        // gifPager's page 1 is the pack's folder, laid out so both of its cells get holders.
        StickerFolderHolder pack = (StickerFolderHolder) holder(panel.binding.gifPager, 1);
        lay(pack.grid);
        assertEquals(2, pack.grid.getAdapter().getItemCount());
        pack.grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The attached file lies in the pack's data folder under the app's files directory, where
        // unzipSticker put it.
        File sticker = new File(app.getFilesDir(), "sticker_messenger/cats/data/" + firstFile("cats"));
        // Attachments come through the screen's state subject; the sticker is added as an image
        // attachment of the file's uri.
        await("the sticker is attached", () -> state(screen).attachments.size() == 1);
        assertEquals(Uri.fromFile(sticker), ((Attachment.Image) state(screen).attachments.get(0)).getUri());
        // After the pick, the first sticker page's label holds the picked sticker's absolute path.
        await("the recent stickers page", () -> ((StickerHeader) screen.stickerComposePagerAdapter.items.get(0)).label.equals(sticker.getAbsolutePath()));
        String stored = app.getSharedPreferences("sticker-recent-manager", 0).getString("recent-stickers", "");
        // Recent stickers are stored as the pack key, then the file name, each followed by a
        // semicolon.
        assertTrue(stored, stored.startsWith("cats;" + sticker.getName() + ";"));
    }

    @Test
    public void aFavouriteMarkedInTheStoreShowsOnTheFavouritesPageAndAPickGoesIntoTheDraft() throws Exception {
        ((ThemeSettingsRepository) AppComponent.instance().emojiRepository()).addFavorite(
                new com.google.gson.Gson().fromJson("{\"id\":7,\"contentEmoji\":\"\u0295\u2022\u1d25\u2022\u0294\",\"name\":\"bear\"}", EmojiModel.class));
        // The favourite, built from JSON with id 7, is added before the screen opens, so the
        // favourites page reads it on load.
        ComposeActivitySeaSea screen = open();

        screen.mBinding.emojiToggle.performClick();
        idle();
        HVBottomViewpagerViewSeaSea panel = screen.bottomViewpager;
        // Pager tab 2 is the favourites page; its grid list holds one cell showing the favourite's
        // text.
        panel.binding.pagerTabs.getTabAt(2).select();
        RecyclerView favourites = panel.binding.gridList;
        View favourite = Screens.row(favourites, 0);
        assertEquals(1, favourites.getAdapter().getItemCount());
        assertEquals("\u0295\u2022\u1d25\u2022\u0294", ((TextView) favourite).getText().toString());
        // The draft was empty, so after the pick it holds exactly the favourite's text.
        favourite.performClick();
        await("the favourite is in the draft", () -> screen.mBinding.message.getText().toString().equals("\u0295\u2022\u1d25\u2022\u0294"));
    }

    @Test
    public void aPickedKaomojiGoesIntoTheDraftAtTheCursorAndFirstIntoTheRecentKaomojis() throws Exception {
        ComposeActivitySeaSea screen = open();
        screen.mBinding.message.requestFocus();
        screen.mBinding.message.setText("Hi there");
        screen.mBinding.message.setSelection(2);

        screen.mBinding.emojiToggle.performClick();
        idle();
        HVBottomViewpagerViewSeaSea panel = screen.bottomViewpager;
        // Waits for 15 kaomoji pages; pager tab 3 shows them, and tab 1 of stickerTabs is the Love
        // category.
        await("the kaomoji pages load", () -> screen.pageKaoEmojiPageAdapter.items.size() == 15);
        panel.binding.pagerTabs.getTabAt(3).select();
        idle();
        assertEquals("Love", panel.binding.stickerTabs.getTabAt(1).getText().toString());
        // Kaomoji 0 and then 1 from page 1: the first lands at the cursor after "Hi", the second
        // at the draft's end.
        tapKaomoji(panel, 1, 0);
        tapKaomoji(panel, 1, 1);

        await("the draft", () -> screen.mBinding.message.getText().toString().equals("Hi(\u2665\u03c9\u2665*) there(\u00b4 \u03b5 ` )\u2661"));
        // The recent kaomoji page lists the last pick first.
        await("the recent kaomojis page", () -> ((EmojiGroup) screen.pageKaoEmojiPageAdapter.items.get(0)).items
                .equals(List.of("(\u00b4 \u03b5 ` )\u2661", "(\u2665\u03c9\u2665*)")));
        String stored = app.getSharedPreferences("kao-recent-manager", 0).getString("recent-kao-emojis", "");
        // Kao separates stored entries and Time follows each kaomoji; the newest comes first.
        assertTrue(stored, stored.startsWith("(\u00b4 \u03b5 ` )\u2661Time") && stored.contains("Kao(\u2665\u03c9\u2665*)Time"));
    }

    @Test
    public void storedRecentEmojisAreReadNewestFirstWithoutTheOnesTheSetLacksBeforeTheCategories() throws Exception {
        // Makes an emoji set available for the repository to look stored emojis up in.
        emoji.UnicodeEmojiProvider.installIfNone();
        // Four entries separated by ~: two emojis with numbers 5 and 9, zz with 7, and a last
        // emoji with no number; commit writes them before the repository reads them.
        app.getSharedPreferences("emoji-recent-manager", 0).edit()
                .putString("recent-emojis", "\uD83D\uDE00;5~\uD83D\uDE03;9~zz;7~\uD83D\uDE04").commit();
        // A repository built here with its own RecentEmojiManager reads the preferences just
        // written.
        ThemeSettingsRepository repository = new ThemeSettingsRepository(app, (pa.AnalyticsTracker) AppComponent.instance().analyticsTrackerProvider.get(),
                new network.SeaRetrofitClient(app), new app.emoji.RecentEmojiManager(app));

        // Runs the task on the test's thread; its result is the recent group followed by the
        // categories.
        List groups = (List) new RecentEmojisCallable(repository, 0).call();

        List<String> recent = new ArrayList<>();
        for (Object emoji : ((EmojiCategoryRecent) groups.get(0)).emojis) {
            recent.add(((ComposeTextEvent) emoji).text);
        }
        // Only the two numbered emojis remain, 9 before 5; zz and the entry without a number are
        // left out.
        assertEquals(List.of("\uD83D\uDE03", "\uD83D\uDE00"), recent);
        // The rest of the list equals EmojiManager's categories, in their order.
        assertEquals(emoji.EmojiManager.getCategories(), groups.subList(1, groups.size()));
    }

    @Test
    public void aPackWithoutFilesIsLeftOutOfTheStickerPages() throws Exception {
        // cats gets one sticker file and dogs none, though each still gets its avatar.
        download("cats", "Cats", "1.webp");
        download("dogs", "Dogs");
        StickerRepository repository = AppComponent.instance().stickerRepository();

        // StickerTask's pages: the StickerFolderList first, then one StickerFolder per pack with
        // files, so dogs is left out.
        List pages = (List) new StickerTask(repository, 0).call();

        assertEquals(2, pages.size());
        assertTrue(pages.get(0) instanceof StickerFolderList);
        assertEquals("cats", ((StickerFolder) pages.get(1)).entity.getFolderName());
    }

    /** Downloads a pack as the store does: its zip unpacked into the files' sticker folder, and the pack kept. */
    private void download(String key, String name, String... stickers) throws Exception {
        // The zip holds the key's folder, its avatar and data folders, an avatar file and one data
        // entry per sticker, every file with the same four bytes.
        File zip = new File(app.getCacheDir(), key + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String folder : new String[] {key + "/", key + "/avatar/", key + "/data/"}) {
                out.putNextEntry(new ZipEntry(folder));
                out.closeEntry();
            }
            out.putNextEntry(new ZipEntry(key + "/avatar/avatar.webp"));
            out.write("webp".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            for (String sticker : stickers) {
                out.putNextEntry(new ZipEntry(key + "/data/" + sticker));
                out.write("webp".getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        StickerRepository repository = AppComponent.instance().stickerRepository();
        // unzipSticker unpacks the zip under the key; saveSticker then keeps the pack, built from
        // JSON with its key and name.
        repository.unzipSticker(zip.getAbsolutePath(), key);
        StickerItem pack = new com.google.gson.Gson().fromJson("{\"keySticker\":\"" + key + "\",\"name\":\"" + name + "\"}", StickerItem.class);
        repository.saveSticker(pack);
    }

    private String firstFile(String key) {
        // Returns whichever name File.listFiles gives first, which the sticker test matches
        // against grid cell 0; the folder must exist and hold at least one file.
        File[] files = new File(app.getFilesDir(), "sticker_messenger/" + key + "/data").listFiles();
        return files[0].getName();
    }

    private ComposeActivitySeaSea open() throws Exception {
        // Syncs the setup's thread and opens the compose screen on it, kept by Screens for
        // endScreens.
        long threadId = DeviceStores.syncedThread(app);
        return screens.open(ComposeActivitySeaSea.class, new Intent(app, ComposeActivitySeaSea.class).putExtra("threadId", threadId));
    }

    private static ThreadState state(ComposeActivitySeaSea screen) {
        // The screen's latest ThreadState, where the attachments are read.
        return (ThreadState) screen.stateSubject.getValue();
    }

    /** The text of the emoji pager's first page (the recent emojis). */
    private static String recentPage(ComposeActivitySeaSea screen) {
        return ((Item) screen.emojiComposePagerAdapterSea.items.get(0)).getText();
    }

    /** Taps the emoji at index of the emoji pager's page. */
    private static void tapEmoji(HVBottomViewpagerViewSeaSea panel, int page, int index) throws InterruptedException {
        GroupHolder holder = page(panel, page);
        // A 1080 × 800 layout gives the grid room to bind the cell at index, which the assert
        // checks before the click.
        lay(holder.grid, 1080, 800);
        RecyclerView.ViewHolder cell = holder.grid.findViewHolderForAdapterPosition(index);
        assertNotNull("emoji " + index + " shows", cell);
        cell.itemView.performClick();
        idle();
    }

    /** Taps the kaomoji at index of the kaomoji pager's page. */
    private static void tapKaomoji(HVBottomViewpagerViewSeaSea panel, int page, int index) throws InterruptedException {
        // stickerPager holds the kaomoji pages; Screens.row gives the row view at index of the
        // page's grid.
        KaomojiPagerAdapter.Page holder = (KaomojiPagerAdapter.Page) holder(panel.binding.stickerPager, page);
        Screens.row(holder.grid, index).performClick();
        idle();
    }

    private static GroupHolder page(HVBottomViewpagerViewSeaSea panel, int page) throws InterruptedException {
        // emojiPager's pages are GroupHolders, each with a grid of emojis.
        return (GroupHolder) holder(panel.binding.emojiPager, page);
    }

    /** The page of the pager, laid out as the panel shows it. */
    private static RecyclerView.ViewHolder holder(ViewPager2 pager, int page) throws InterruptedException {
        // Walks up from the pager to the direct child of the HVEmojiPopupLayoutSea, the view that
        // is measured and laid out below.
        View panel = pager;
        while (!(panel.getParent() instanceof HVEmojiPopupLayoutSea)) {
            panel = (View) panel.getParent();
        }
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The pages' data may change meanwhile (a pass lays out the new data, the next shows the page): lay out until it shows.
        for (int pass = 0; pass < 20 && (pass < 2 || pages.findViewHolderForAdapterPosition(page) == null); pass++) {
            pager.setCurrentItem(page, false);
            panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            panel.layout(0, 0, 1080, 1000);
            idle();
        }
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(page);
        // The message gives the pager's size, current item, child and item counts and attachment
        // state, so a failure shows why the page is missing.
        assertNotNull("page " + page + " shows: " + pager.getWidth() + "x" + pager.getHeight() + " item " + pager.getCurrentItem()
                + " children " + pages.getChildCount() + " count " + pages.getAdapter().getItemCount() + " attached " + pager.isAttachedToWindow()
                + " root " + panel + " " + panel.getWidth() + " shown " + pager.isShown(), holder);
        return holder;
    }
}

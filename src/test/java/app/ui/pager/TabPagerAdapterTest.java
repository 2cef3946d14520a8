/*
 * Robolectric tests of TabPagerAdapter's two modes. Built from a list of title and view pairs, it
 * adds its views to the pager and removes them again. Built from a context and an index, it finds
 * views already in the pager by id and leaves them in place.
 */
package app.ui.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabPagerAdapterTest {
    @Test
    public void listPagesAreAddedToAndRemovedFromThePager() {
        Application app = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(app);
        View first = new View(app);
        View second = new View(app);
        List<Pair<String, View>> pages = new ArrayList<>();
        pages.add(new Pair<>("Colours", first));
        pages.add(new Pair<>("Fonts", second));
        PagerAdapter adapter = new TabPagerAdapter(pages);
        // The adapter copies the list, so a later change of the caller's list does not show.
        pages.clear();

        assertEquals(2, adapter.getCount());
        assertEquals("Fonts", adapter.getPageTitle(1));
        // instantiateItem adds the view at position 1 to the pager and returns that view itself as
        // the page key.
        Object page = adapter.instantiateItem((ViewGroup) pager, 1);
        assertSame(second, page);
        assertSame(pager, second.getParent());
        assertEquals(true, adapter.isViewFromObject(second, page));
        adapter.destroyItem((ViewGroup) pager, 1, page);
        // destroyItem takes the view out again, leaving the pager with no children.
        assertEquals(0, pager.getChildCount());
    }

    @Test
    public void fixedPagesAreLookedUpAndNeverRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(app);
        View list = new View(app);
        // The fixed mode looks its page up by this view id, so the view has to be in the pager
        // before instantiateItem runs.
        list.setId(2131362625);
        pager.addView(list);
        PagerAdapter adapter = new TabPagerAdapter(app, 0);

        // This mode has two pages, and page 0 takes the pager's full width.
        assertEquals(2, adapter.getCount());
        assertEquals(1.0f, adapter.getPageWidth(0), 0f);
        Object page = adapter.instantiateItem((ViewGroup) pager, 0);
        assertSame(list, page);
        adapter.destroyItem((ViewGroup) pager, 0, page);
        // The view is still attached after destroyItem, because fixed pages stay in the layout.
        assertSame(pager, list.getParent());
    }
}

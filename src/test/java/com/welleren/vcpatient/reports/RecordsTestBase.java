package com.welleren.vcpatient.reports;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Meena logged in with her PIN, home open: its drawer, its bottom bar, the lists the records screens show and the viewer they open. */
public abstract class RecordsTestBase extends BackendTestBase {
    protected static ActivityController<HomeActivity> screen;
    protected static HomeActivity home;

    @Before
    public void openHome() throws Exception {
        chooseHospital();
        logInWithSeedPin();
        // Each test has a new Application; the view-model factory singleton would keep an earlier one.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        screen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = screen.get();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return home.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null;
        });
    }

    /** Home's screens observe the session, which outlives the test: home closes. */
    @After
    public void closeHome() {
        screen.pause().stop().destroy();
    }

    /** Taps the bottom bar's item. */
    protected static void tapBottomBar(int item) {
        home.findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The screen of that type once it shows, in a pager too. */
    protected static <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        waitFor(() -> find(home.getSupportFragmentManager(), type) != null);
        return find(home.getSupportFragmentManager(), type);
    }

    /** The screen's list laid out once it has the row, and the row. */
    protected static View row(Fragment screen, int list, int position) throws InterruptedException {
        RecyclerView rv = screen.requireView().findViewById(list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The intent of the activity class or action home started, once it has. */
    protected static Intent started(String what) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; )
                if (what.equals(i.getAction()) || i.getComponent() != null && what.equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** The first page the viewer that home started draws, as its page list holds it. */
    @SuppressWarnings("unchecked")
    protected static Bitmap viewedPage() throws Exception {
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, started(PdfViewActivity.class.getName())).setup().get();
        ViewPager2 pages = viewer.getSupportFragmentManager().findFragmentByTag("PDF_HOME_FRAGMENT").getChildFragmentManager()
                .getFragments().get(0).requireView().findViewById(R.id.view_pager);
        waitFor(() -> pages.getAdapter() != null);
        java.lang.reflect.Field drawn = pages.getAdapter().getClass().getDeclaredField("bitMaps");
        drawn.setAccessible(true);
        return ((java.util.List<Bitmap>) drawn.get(pages.getAdapter())).get(0);
    }

    /** Whether the page has print on it: some of its pixels are dark. */
    protected static boolean printed(Bitmap page) {
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        for (int p : pixels) if ((p & 0xff) < 0x80 && (p >>> 24) > 0x80) return true;
        return false;
    }
}

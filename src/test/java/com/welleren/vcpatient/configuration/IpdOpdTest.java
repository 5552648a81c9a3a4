package com.welleren.vcpatient.configuration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.ipd_opd.IpdViewPagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 89: the IPD/OPD tabs (nothing opens them) show their local lists; a row expands on tap. */
@RunWith(RobolectricTestRunner.class)
public class IpdOpdTest {

    @Test
    public void ipdTabListsServicesAndExpandsARow() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, IpdViewPagerFragment.newInstance(0)).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TabLayout tabs = host.findViewById(R.id.tab_layout);
        assertEquals("IPD", tabs.getTabAt(0).getText().toString());
        assertEquals("OPD", tabs.getTabAt(1).getText().toString());
        RecyclerView ipd = host.findViewById(R.id.ipd_recycler);
        assertEquals(13, ipd.getAdapter().getItemCount());
        View row = ipd.getChildAt(1);
        assertEquals("Intensive Care Unit", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.textDetails).getVisibility());
    }
}

package com.welleren.vcpatient.diagnostics;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.welleren.vcpatient.diagnostics.model.Child;
import com.welleren.vcpatient.diagnostics.view.adapter.ExpandableListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A package's inclusions: one header per test group, each opening to the group's tests. */
// The manifest's application class waits for the home cycle, so a plain Application hosts the adapter.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandableListAdapterTest {

    @Test
    public void headersShowGroupsAndChildrenShowTheirTests() {
        Context context = ApplicationProvider.getApplicationContext();
        Child[] childs = new Gson().fromJson("[{\"name\":\"Haemoglobin\",\"group_name\":\"Blood\"},"
                + "{\"name\":\"HDL\",\"group_name\":\"Lipids\"},{\"name\":\"LDL\",\"group_name\":\"Lipids\"}]", Child[].class);
        Map<String, List<Child>> byGroup = new HashMap<>();
        byGroup.put("Blood", Arrays.asList(childs[0]));
        byGroup.put("Lipids", Arrays.asList(childs[1], childs[2]));
        ExpandableListAdapter adapter = new ExpandableListAdapter(context, Arrays.asList("Blood", "Lipids", "Urine"), byGroup);

        assertEquals(3, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(1));
        assertEquals(0, adapter.getChildrenCount(2));
        FrameLayout parent = new FrameLayout(context);
        assertEquals("Lipids", ((TextView) adapter.getGroupView(1, true, null, parent)).getText().toString());
        assertEquals("LDL", ((TextView) adapter.getChildView(1, 1, true, null, parent)).getText().toString());
    }
}

/*
 * Checks two behaviours under Robolectric. First, that a c keeps the layout manager it starts
 * with. Second, that a d built over a caller's list creates item views, tags each bound view with
 * its list item and follows later changes to that list.
 */
package com.facebook.ads.internal.view.d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarouselTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listKeepsItsOwnLayoutManager() {
        c list = new c(context);
        // The manager present straight after construction is the one every later read must return.
        LinearLayoutManager manager = list.getLayoutManager();
        assertTrue(manager instanceof LinearLayoutManager);
        // The manager passed here has orientation 1 and is reversed, so it differs from the first;
        // the same first instance must still come back.
        list.setLayoutManager(new LinearLayoutManager(context, 1, true));
        assertSame(manager, list.getLayoutManager());
    }

    @Test
    public void adapterBuildsBindsAndCountsItsList() {
        List<b> items = new ArrayList<>(Arrays.asList(new b(), new b()));
        // Only the item list and the "placement" string carry values in this call; the other
        // references are null, so the calls below must not need them.
        d adapter = new d(items, null, null, null, null, null, null, "placement", 100, 8, 100, 0, null);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        assertTrue(holder.itemView instanceof com.facebook.ads.internal.view.component.a.a.b);
        // Binding position 1 must tag the view with the second element of the list itself, which
        // is checked by identity rather than by equality.
        adapter.onBindViewHolder(holder, 1);
        assertSame(items.get(1), holder.itemView.getTag());

        // The item is added after the adapter was built, so a count of 3 shows the adapter reads
        // the caller's list and not a copy made at construction.
        items.add(new b());
        assertEquals(3, adapter.getItemCount());
        // Position 3 is one past the new end, so binding it must throw IndexOutOfBoundsException.
        // The AssertionError is not caught by that catch, so it fails the test only when no
        // exception came.
        try {
            adapter.onBindViewHolder(holder, 3);
            throw new AssertionError("bound a position past the end");
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}

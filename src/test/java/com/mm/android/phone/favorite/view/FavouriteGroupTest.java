/*
 * Builds a favourites group through the UI and then checks it two ways: through GroupManager's
 * stored groups and through the label in the favourites list. The tree screen is driven by item
 * clicks with waits between them. The naming screen is built by hand from the intent the tree
 * started, and its result goes back through receiveResult so the tree can save the group.
 */
package com.mm.android.phone.favorite.view;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.AddedByIp;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * Me -> favourites -> add group: two channels of a camera added by IP from Home are picked in the tree, the group is named and
 * saved, keeps its channels with the device's address, and shows in the favourites list.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteGroupTest {

    @Test
    public void aGroupOfAChannelIsSavedAndListed() throws Exception {
        Activity main = main();
        AddedByIp.add(main, "Wired camera", "Garage");

        tap(main, "menu_me");
        tap(main, "favorite_ll");
        Activity favourites = next();
        tap(favourites, "add_group_tag");
        Activity tree = next();
        ListView rows = (ListView) find(tree, "fav_list");
        rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0)); // the device opens into its channels
        // Once row 0 has expanded, positions 1 and 2 are the device's first two channels.
        for (int channel = 1; channel <= 2; channel++) {
            idle(1000); // the tree drops taps closer together
            rows.setSelection(channel); // scrolled into view
            idle(300);
            // getChildAt takes an index among visible children, so the position is offset by
            // getFirstVisiblePosition; for example, channel 2 with position 1 first visible is
            // child 1.
            rows.performItemClick(rows.getChildAt(channel - rows.getFirstVisiblePosition()), channel, rows.getItemIdAtPosition(channel));
        }
        idle(300);
        tap(tree, "next_btn");
        ShadowActivity.IntentForResult naming = shadowOf(tree).getNextStartedActivityForResult();
        // The activity started for a result is not launched here on its own, so it is built and
        // set up from the tree's intent.
        Activity name = Robolectric.buildActivity(FavoriteNewNameActivity.class, naming.intent).setup().get();
        ((EditText) find(name, "name_text")).setText("Front");
        tap(name, "title_right_text_round");
        shadowOf(tree).receiveResult(naming.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        idle(300);

        // Exactly one group is expected, the one just saved.
        List<Group> groups = GroupManager.instance().getAllGroups(tree, null);
        assertEquals(1, groups.size());
        Group front = GroupManager.instance().getGroupById(groups.get(0).getGroupId(), tree, null);
        assertEquals(2, front.getChannelMap().size());
        // matches must cover the whole string, so the trailing .* leaves everything after the
        // address part free.
        for (String channel : front.getChannelMap().values()) {
            assertTrue(channel, channel.matches("Garage - Channel [12] - LOCALHOST - .*"));
        }

        favourites.finish();
        tap(main, "favorite_ll");
        Activity list = next();
        // The label shows the group name followed by its channel count in brackets, so two
        // channels give Front(2).
        assertEquals("Front(2)", ((TextView) find(list, "tv_group_name")).getText().toString());
    }
}

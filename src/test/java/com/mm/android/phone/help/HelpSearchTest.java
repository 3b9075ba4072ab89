package com.mm.android.phone.help;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Me -> help -> search: a word that help entries hold lists their help type with the count (the cloud stand-in's
 * entries), and a tap on one opens its document with the word marked; a word that none holds shows the "no result" tip.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpSearchTest {

    private static void search(Activity page, String word) throws Exception {
        EditText edit = (EditText) find(page, "cpet_helper_search_search_edit");
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(2000);
    }

    @Test
    public void findsTheHelpTypesThatHoldTheWord() throws Exception {
        Activity main = main();
        tap(main, "menu_me");
        tap(main, "help");
        Activity help = next();
        tap(help, "ll_search_head");
        Activity page = next();

        search(page, "password");
        View row = find(page, "tv_text");
        assertEquals(page.getString(R.string.fun_dev_manage), ((TextView) row).getText().toString());
        assertEquals(page.getString(R.string.text_helper_search_result_item, "2"), ((TextView) find(page, "tv_text_count")).getText().toString());
        assertEquals(View.GONE, find(page, "ll_no_search_result").getVisibility());
        tapText(page, page.getString(R.string.fun_dev_manage));
        Activity document = next();
        idle(2000);
        assertTrue(shadowOf((WebView) find(document, "myWebView")).getLastLoadDataWithBaseURL().data.contains("<mark>password</mark>"));
        document.finish();

        search(page, "zebra");
        assertTrue(find(page, "ll_no_search_result").isShown());
        assertEquals(View.GONE, find(page, "rv_search_result").getVisibility());
    }
}

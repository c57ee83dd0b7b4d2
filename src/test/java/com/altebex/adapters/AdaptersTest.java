/*
 * Checks six list adapters the same way. Each gets two items of its own model type with numbered
 * title, date and description. It is attached to a RecyclerView in a bare activity and must lay
 * out two rows showing those texts in card_title, date_time and card_content. Links are left unset
 * since no row is checked for them.
 */
package com.altebex.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.altebex.R;
import com.altebex.models.BreakingNewsModel;
import com.altebex.models.CryptoCurrencyModel;
import com.altebex.models.EntertainmentNewsModel;
import com.altebex.models.FeedItem;
import com.altebex.models.FundamentalAnalysisModel;
import com.altebex.models.TechnicalAnalysisModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @Test
    public void eachAdapterShowsARowAnItem() {
        // Each adapter is typed to a list of its own model, so a separate list is built for every
        // type.
        List<FeedItem> all = items(new FeedItem(), new FeedItem());
        assertShowsBoth(new AllNewsAdapter(all), all);

        List<BreakingNewsModel> breaking = items(new BreakingNewsModel(), new BreakingNewsModel());
        assertShowsBoth(new BreakingNewsAdapter(breaking), breaking);

        List<EntertainmentNewsModel> bank = items(new EntertainmentNewsModel(), new EntertainmentNewsModel());
        assertShowsBoth(new CentralBankAdapter(bank), bank);

        List<CryptoCurrencyModel> crypto = items(new CryptoCurrencyModel(), new CryptoCurrencyModel());
        assertShowsBoth(new CryptoCurrencyAdapter(crypto), crypto);

        List<FundamentalAnalysisModel> fundamental = items(new FundamentalAnalysisModel(), new FundamentalAnalysisModel());
        assertShowsBoth(new FundamentalAnalysisAdapter(fundamental), fundamental);

        List<TechnicalAnalysisModel> technical = items(new TechnicalAnalysisModel(), new TechnicalAnalysisModel());
        assertShowsBoth(new TechnicalAnalysisAdapter(technical), technical);
    }

    /**
     * SafeVarargs is allowed because the method only reads and wraps the generic array, never
     * storing anything of another type in it.
     */
    @SafeVarargs
    private static <T extends FeedItem> List<T> items(T... items) {
        for (int i = 0; i < items.length; i++) {
            // The index makes the texts differ per row, e.g. "Title 1" must show on row 1, so a
            // swapped or repeated binding fails.
            items[i].setTitle("Title " + i);
            items[i].setDate("Date " + i);
            items[i].setDescription("Description " + i);
        }
        // Arrays.asList wraps the same array, so the list holds the very objects just filled in.
        return Arrays.asList(items);
    }

    private static void assertShowsBoth(RecyclerView.Adapter<?> adapter, List<? extends FeedItem> items) {
        // A fresh plain activity per adapter gives the list a window to lay out in, with no app
        // screen around it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling runs the layout pass that binds the rows; before it the list has no children.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly 2 children means every item was bound to a row of its own.
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < items.size(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertEquals(items.get(i).getTitle(), text(row, R.id.card_title));
            assertEquals(items.get(i).getDate(), text(row, R.id.date_time));
            assertEquals(items.get(i).getDescription(), text(row, R.id.card_content));
        }
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}

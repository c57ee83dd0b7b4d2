package com.altebex.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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
        List<FeedItem> all = items(new FeedItem(), new FeedItem());
        AllNewsAdapter allNews = new AllNewsAdapter(all);
        assertShowsBoth(allNews, all);
        assertSame(all.get(1), allNews.getItem(1));

        List<BreakingNewsModel> breaking = items(new BreakingNewsModel(), new BreakingNewsModel());
        BreakingNewsAdapter breakingNews = new BreakingNewsAdapter(breaking);
        assertShowsBoth(breakingNews, breaking);
        assertSame(breaking.get(1), breakingNews.getItem(1));

        List<EntertainmentNewsModel> bank = items(new EntertainmentNewsModel(), new EntertainmentNewsModel());
        CentralBankAdapter centralBank = new CentralBankAdapter(bank);
        assertShowsBoth(centralBank, bank);
        assertSame(bank.get(1), centralBank.getItem(1));

        List<CryptoCurrencyModel> crypto = items(new CryptoCurrencyModel(), new CryptoCurrencyModel());
        CryptoCurrencyAdapter cryptoCurrency = new CryptoCurrencyAdapter(crypto);
        assertShowsBoth(cryptoCurrency, crypto);
        assertSame(crypto.get(1), cryptoCurrency.getItem(1));

        List<FundamentalAnalysisModel> fundamental = items(new FundamentalAnalysisModel(), new FundamentalAnalysisModel());
        FundamentalAnalysisAdapter fundamentalAnalysis = new FundamentalAnalysisAdapter(fundamental);
        assertShowsBoth(fundamentalAnalysis, fundamental);
        assertSame(fundamental.get(1), fundamentalAnalysis.getItem(1));

        List<TechnicalAnalysisModel> technical = items(new TechnicalAnalysisModel(), new TechnicalAnalysisModel());
        TechnicalAnalysisAdapter technicalAnalysis = new TechnicalAnalysisAdapter(technical);
        assertShowsBoth(technicalAnalysis, technical);
        assertSame(technical.get(1), technicalAnalysis.getItem(1));
    }

    @SafeVarargs
    private static <T extends FeedItem> List<T> items(T... items) {
        for (int i = 0; i < items.length; i++) {
            items[i].setTitle("Title " + i);
            items[i].setDate("Date " + i);
            items[i].setDescription("Description " + i);
        }
        return Arrays.asList(items);
    }

    private static void assertShowsBoth(RecyclerView.Adapter<?> adapter, List<? extends FeedItem> items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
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

/*
 * Shows FundamentalAnalysisModel entries as RecyclerView cards. onCreateViewHolder inflates the
 * shared row layout into a ViewHolder that stores the title, date and content views.
 * onBindViewHolder then fills those views from the entry at the bound position. All counts and
 * lookups go through the list given to the constructor.
 */
package com.altebex.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altebex.R;
import com.altebex.models.FundamentalAnalysisModel;

import java.util.List;

public class FundamentalAnalysisAdapter extends RecyclerView.Adapter<FundamentalAnalysisAdapter.ViewHolder> {



    public List<FundamentalAnalysisModel> feedItems;


    /**
     * Keeps the caller's list rather than a copy, so the list must be non-null before the
     * RecyclerView asks for its size.
     */
    public FundamentalAnalysisAdapter(List<FundamentalAnalysisModel> feedItems) {
        this.feedItems = feedItems;
    }


    public int getCount() {
        return feedItems.size();
    }

    public FundamentalAnalysisModel getItem(int location) {
        return feedItems.get(location);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A position of i reads feedItems.get(i), so for a list of four entries the valid positions
     * are 0 to 3.
     */
    @Override
    public void onBindViewHolder(FundamentalAnalysisAdapter.ViewHolder myViewHolder, int i) {
        myViewHolder.titleView.setText(feedItems.get(i).getTitle());
        myViewHolder.dateTimeView.setText(feedItems.get(i).getDate());
        myViewHolder.contentView.setText(feedItems.get(i).getDescription());

        myViewHolder.contentView.setText(feedItems.get(i).getDescription());



    }

    @Override
    public FundamentalAnalysisAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_item, viewGroup, false);


        return new FundamentalAnalysisAdapter.ViewHolder(itemView);
    }


    @Override
    public int getItemCount() {

        return feedItems.size();
    }




    /**
     * Built once per inflated row, with the view lookups kept in fields so that later binds reuse
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView dateTimeView;
        TextView contentView;


        public ViewHolder(View itemView) {

            super(itemView);

            titleView = (TextView)itemView.findViewById(R.id.card_title);
            dateTimeView = (TextView)itemView.findViewById(R.id.date_time);
            contentView = (TextView)itemView.findViewById(R.id.card_content);

        }
    }

}

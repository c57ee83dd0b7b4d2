/*
 * Lists TechnicalAnalysisModel entries in a RecyclerView as cards. New rows come from the shared
 * item layout, and their ViewHolder holds references to three text views. Binding copies an
 * entry's title, date and description into those views by position.
 */
package com.altebex.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altebex.R;
import com.altebex.models.TechnicalAnalysisModel;

import java.util.List;

public class TechnicalAnalysisAdapter extends RecyclerView.Adapter<TechnicalAnalysisAdapter.ViewHolder> {



    public List<TechnicalAnalysisModel> feedItems;


    public TechnicalAnalysisAdapter(List<TechnicalAnalysisModel> feedItems) {
        this.feedItems = feedItems;
    }


    /**
     * Gives the list size, matching getItemCount.
     */
    public int getCount() {
        return feedItems.size();
    }

    public TechnicalAnalysisModel getItem(int location) {
        return feedItems.get(location);
    }

    /**
     * The index doubles as the id, so moving an item changes its id.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * All three fields are set on every bind, which replaces what a reused row showed before.
     */
    @Override
    public void onBindViewHolder(TechnicalAnalysisAdapter.ViewHolder myViewHolder, int i) {
        myViewHolder.titleView.setText(feedItems.get(i).getTitle());
        myViewHolder.dateTimeView.setText(feedItems.get(i).getDate());
        myViewHolder.contentView.setText(feedItems.get(i).getDescription());



    }

    @Override
    public TechnicalAnalysisAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_item, viewGroup, false);


        return new TechnicalAnalysisAdapter.ViewHolder(itemView);
    }


    /**
     * Returns zero for an empty list, so no rows are created or bound.
     */
    @Override
    public int getItemCount() {

        return feedItems.size();
    }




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

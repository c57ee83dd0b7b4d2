/*
 * Displays EntertainmentNewsModel items as cards in a RecyclerView. Each created row is the shared
 * item layout wrapped in a ViewHolder, and each bind fills its title, date and content views from
 * the item at that position. Item count, lookups and ids all read the constructor's list.
 */
package com.altebex.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altebex.R;
import com.altebex.models.EntertainmentNewsModel;

import java.util.List;

public class CentralBankAdapter extends RecyclerView.Adapter<CentralBankAdapter.ViewHolder> {



    public List<EntertainmentNewsModel> feedItems;


    public CentralBankAdapter(List<EntertainmentNewsModel> feedItems) {
        this.feedItems = feedItems;
    }


    /**
     * Returns the same value as getItemCount.
     */
    public int getCount() {
        return feedItems.size();
    }

    public EntertainmentNewsModel getItem(int location) {
        return feedItems.get(location);
    }

    /**
     * Overrides the RecyclerView id lookup with the plain index, so ids shift when items before a
     * row are inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(CentralBankAdapter.ViewHolder myViewHolder, int i) {
        myViewHolder.titleView.setText(feedItems.get(i).getTitle());
        myViewHolder.dateTimeView.setText(feedItems.get(i).getDate());
        myViewHolder.contentView.setText(feedItems.get(i).getDescription());



    }

    @Override
    public CentralBankAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_item, viewGroup, false);


        return new CentralBankAdapter.ViewHolder(itemView);
    }


    @Override
    public int getItemCount() {

        return feedItems.size();
    }




    /**
     * As an inner class, each holder also keeps a reference to its adapter. The three lookups run
     * once per inflated row rather than on every bind.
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

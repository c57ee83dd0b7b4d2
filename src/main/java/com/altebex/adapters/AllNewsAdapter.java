/*
 * Feeds a RecyclerView one card per FeedItem. onCreateViewHolder inflates the shared card layout,
 * the ViewHolder looks up its three text views once, and onBindViewHolder copies an item's title,
 * date and description into them. Row count and positions come straight from the list handed to
 * the constructor.
 */
package com.altebex.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altebex.R;
import com.altebex.models.FeedItem;

import java.util.List;

public class AllNewsAdapter extends RecyclerView.Adapter<AllNewsAdapter.ViewHolder> {



    public List<FeedItem> feedItems;
    String logTag = "AllNewsAdapter ::";


    /**
     * Stores the caller's list object itself, not a copy. A null list makes the first size call
     * throw NullPointerException.
     */
    public AllNewsAdapter(List<FeedItem> feedItems) {
        this.feedItems = feedItems;
    }


    public int getCount() {
        return feedItems.size();
    }

    public FeedItem getItem(int location) {
        return feedItems.get(location);
    }

    /**
     * Uses the position as the id, so the item at index 3 gets id 3.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder myViewHolder, int i) {
        myViewHolder.titleView.setText(feedItems.get(i).getTitle());
        myViewHolder.dateTimeView.setText(feedItems.get(i).getDate());
        myViewHolder.contentView.setText(feedItems.get(i).getDescription());



    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_item, viewGroup, false);


        return new ViewHolder(itemView);
    }


    /**
     * RecyclerView binds positions 0 to size minus one, so an empty list gives no rows.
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

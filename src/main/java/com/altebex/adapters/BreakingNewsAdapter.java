/*
 * Shows a list of BreakingNewsModel entries in a RecyclerView, each as a card from the shared row
 * layout. Each row is inflated and wrapped in a ViewHolder that caches the title, date and content
 * views. Binding then writes the item's title, date and description text into them by position.
 */
package com.altebex.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altebex.R;
import com.altebex.models.BreakingNewsModel;

import java.util.List;

public class BreakingNewsAdapter extends RecyclerView.Adapter<BreakingNewsAdapter.ViewHolder> {



    public List<BreakingNewsModel> feedItems;
    String logTag = "AllNewsAdapter ::";


    /**
     * Keeps a reference to the given list, so later changes by the caller appear only once the
     * RecyclerView is told to refresh.
     */
    public BreakingNewsAdapter(List<BreakingNewsModel> feedItems) {
        this.feedItems = feedItems;
    }


    public int getCount() {
        return feedItems.size();
    }

    public BreakingNewsModel getItem(int location) {
        return feedItems.get(location);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Position i indexes the list directly, so with three items i runs from 0 to 2.
     */
    @Override
    public void onBindViewHolder(ViewHolder myViewHolder, int i) {
        myViewHolder.titleView.setText(feedItems.get(i).getTitle());
        myViewHolder.dateTimeView.setText(feedItems.get(i).getDate());
        myViewHolder.contentView.setText(feedItems.get(i).getDescription());



    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself. The parent is still
     * passed so that the layout's own size settings apply.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_item, viewGroup, false);


        return new ViewHolder(itemView);
    }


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

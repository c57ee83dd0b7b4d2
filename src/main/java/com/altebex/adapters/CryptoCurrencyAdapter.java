/*
 * Binds a list of CryptoCurrencyModel entries to a RecyclerView. onCreateViewHolder builds a card
 * from the shared row layout, and its ViewHolder finds the title, date and content text views
 * once. onBindViewHolder then sets those views from the entry at the requested position.
 */
package com.altebex.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altebex.R;
import com.altebex.models.CryptoCurrencyModel;

import java.util.List;

public class CryptoCurrencyAdapter extends RecyclerView.Adapter<CryptoCurrencyAdapter.ViewHolder> {



    public List<CryptoCurrencyModel> feedItems;


    public CryptoCurrencyAdapter(List<CryptoCurrencyModel> feedItems) {
        this.feedItems = feedItems;
    }


    public int getCount() {
        return feedItems.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a location below zero or not below the list size.
     */
    public CryptoCurrencyModel getItem(int location) {
        return feedItems.get(location);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(CryptoCurrencyAdapter.ViewHolder myViewHolder, int i) {
        myViewHolder.titleView.setText(feedItems.get(i).getTitle());
        myViewHolder.dateTimeView.setText(feedItems.get(i).getDate());
        myViewHolder.contentView.setText(feedItems.get(i).getDescription());



    }

    /**
     * The view type argument is ignored, so every row uses the same layout.
     */
    @Override
    public CryptoCurrencyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_item, viewGroup, false);


        return new CryptoCurrencyAdapter.ViewHolder(itemView);
    }


    /**
     * This is read on each layout pass, so the live size of the stored list decides how many rows
     * exist; ten entries give positions 0 to 9.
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

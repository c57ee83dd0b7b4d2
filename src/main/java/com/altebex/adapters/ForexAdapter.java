/*
 * Puts ForexModel entries into a RecyclerView as cards. A row is inflated from the shared layout
 * and wrapped in a ViewHolder that holds its title, date and content views. On bind, the entry at
 * the given position supplies the three strings.
 */
package com.altebex.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altebex.R;
import com.altebex.models.ForexModel;

import java.util.List;

public class ForexAdapter extends RecyclerView.Adapter<ForexAdapter.ViewHolder> {



    public List<ForexModel> feedItems;


    /**
     * The stored list must not be null, since every size and get call dereferences it.
     */
    public ForexAdapter(List<ForexModel> feedItems) {
        this.feedItems = feedItems;
    }


    public int getCount() {
        return feedItems.size();
    }

    public ForexModel getItem(int location) {
        return feedItems.get(location);
    }

    /**
     * The id equals the index, so the fifth row has id 4.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ForexAdapter.ViewHolder myViewHolder, int i) {
        myViewHolder.titleView.setText(feedItems.get(i).getTitle());
        myViewHolder.dateTimeView.setText(feedItems.get(i).getDate());
        myViewHolder.contentView.setText(feedItems.get(i).getDescription());



    }

    /**
     * The inflated view is not attached here; the RecyclerView attaches it when placing the row,
     * while the parent argument supplies layout parameters.
     */
    @Override
    public ForexAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_item, viewGroup, false);


        return new ForexAdapter.ViewHolder(itemView);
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

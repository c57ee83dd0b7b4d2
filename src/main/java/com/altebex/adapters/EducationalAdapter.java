/*
 * Renders EducationalModel items as RecyclerView cards. Each row is inflated from the common item
 * layout, and its ViewHolder caches the three text views. Binding writes the title, date and
 * description of the item at that position, and the list passed in at construction supplies the
 * count, the items and the ids.
 */
package com.altebex.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altebex.R;
import com.altebex.models.EducationalModel;

import java.util.List;

public class EducationalAdapter extends RecyclerView.Adapter<EducationalAdapter.ViewHolder> {



    public List<EducationalModel> feedItems;
    String logTag = "AllNewsAdapter ::";


    /**
     * No copy is made, so the adapter and the caller share one list object.
     */
    public EducationalAdapter(List<EducationalModel> feedItems) {
        this.feedItems = feedItems;
    }


    public int getCount() {
        return feedItems.size();
    }

    public EducationalModel getItem(int location) {
        return feedItems.get(location);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Each bind overwrites all three texts, so a recycled row never keeps text from the item it
     * showed last.
     */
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

            // These ids must match views in the inflated layout. A missing id leaves the field
            // null, and the first setText on it throws.
            titleView = (TextView)itemView.findViewById(R.id.card_title);
            dateTimeView = (TextView)itemView.findViewById(R.id.date_time);
            contentView = (TextView)itemView.findViewById(R.id.card_content);

        }
    }

}

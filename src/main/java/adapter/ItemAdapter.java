/*
 * Shows a list of JSON objects as grid cells, each with a poster image and a title.
 * onCreateViewHolder inflates a cell and keeps its two views in a Holder, and onBindViewHolder
 * fills them from the object at that position. The list is held by reference, not copied, so
 * ListCallback can append a page to a screen's itemList and then notify this adapter.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Grid adapter: one cell per item, showing the item's poster and title.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final int mode;
    public final Context context;
    public final ArrayList items;

    public ItemAdapter(Context context, int mode, ArrayList items) {
        this.mode = mode;
        this.context = context;
        this.items = items;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        // Every element must be a JSONObject or this cast throws. optString returns an empty
        // string rather than null for a missing key, so a missing field does not throw here.
        JSONObject item = (JSONObject) items.get(position);
        holder.title.setText(item.optString("title"));
        Glide.with(context).load(item.optString("poster")).into(holder.poster);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_poster);
            title = itemView.findViewById(R.id.item_title);
        }
    }
}

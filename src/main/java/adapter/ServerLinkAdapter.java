/*
 * Shows server links as text rows; the element type of the list depends on the mode given at
 * construction. onCreateViewHolder inflates a row and keeps its label view, and onBindViewHolder
 * casts the element at that position to the class for the mode and copies its label. The list is
 * held by reference, so links added to it later show once the adapter is notified.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.links.ServerLink;

import com.app.cimacloud.R;

import java.util.ArrayList;

import model.VideoLink;

import t5.ServerLinkEntry;

/**
 * One row per server link, showing its label. The mode names the link type: 12 VideoLink (RO),
 * 13 ServerLinkEntry (SA), 18 ServerLink (ZO).
 */
public final class ServerLinkAdapter extends RecyclerView.Adapter<ServerLinkAdapter.Holder> {
    public final int mode;
    public final Context context;
    public final ArrayList links;

    public ServerLinkAdapter(Context context, int mode, ArrayList links) {
        this.mode = mode;
        this.context = context;
        this.links = links;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Object link = links.get(position);
        // Any mode other than 12 or 13 is read as ServerLink, not only 18. If the mode and the
        // list's element type disagree, binding throws ClassCastException.
        switch (mode) {
            case 12:
                holder.label.setText(((VideoLink) link).label);
                break;
            case 13:
                holder.label.setText(((ServerLinkEntry) link).label);
                break;
            default:
                holder.label.setText(((ServerLink) link).label);
                break;
        }
    }

    @Override
    public final int getItemCount() {
        return links.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView label;

        public Holder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.server_name);
        }
    }
}

/*
 * Binds a list of JSON objects to rows inflated from item_server, one row per element, each
 * showing that object's "name" field. The adapter keeps the list it is given as its own reference,
 * so changes to that list appear after the caller notifies the adapter.
 */
package video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One row per server of an episode, showing the server's name.
 */
public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
    public final Context context;
    /**
     * Raw list whose elements are cast to JSONObject at bind time, so any other element type
     * throws ClassCastException when its row is shown.
     */
    public final ArrayList servers;

    public VideoAdapter(Context context, ArrayList servers) {
        this.context = context;
        this.servers = servers;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        // optString returns an empty string when "name" is absent, so a server without a name
        // still gets a blank row instead of an exception.
        holder.name.setText(((JSONObject) servers.get(position)).optString("name"));
    }

    @Override
    public final int getItemCount() {
        return servers.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.server_name);
        }
    }
}

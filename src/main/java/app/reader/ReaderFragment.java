/*
 * Lifecycle of the page: onCreateView inflates the layout, finds the loading and list views, sets
 * a three-column grid and reads the base URL. onViewCreated then wraps the fragment in a
 * TargetHolder and runs a PageLoadTask in mode 0. finishLoading only makes the list visible.
 */
package app.reader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

import common.TargetHolder;

import java.util.ArrayList;

/**
 * A list page: when its view is created it requests baseUrl + endpoint (baseUrl is the hosting
 * screen's "mainUrl" extra) and shows the items in a grid.
 */
public class ReaderFragment extends Fragment {
    public View loadingView;
    public final ArrayList items = new ArrayList();
    public RecyclerView pageView;
    public String baseUrl;
    public String endpoint;

    public ReaderFragment(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        loadingView = view.findViewById(R.id.page_loading);
        pageView = view.findViewById(R.id.page_list);
        pageView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Read here because getActivity returns null before the fragment is attached. If the
        // hosting intent has no such extra, baseUrl is null.
        baseUrl = getActivity().getIntent().getStringExtra("mainUrl");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting the load here means pageView, loadingView and baseUrl are already set when the
        // task begins.
        new PageLoadTask(new TargetHolder(this), 0).run();
    }

    public static void finishLoading(ReaderFragment fragment) {
        fragment.pageView.setVisibility(View.VISIBLE);
    }
}

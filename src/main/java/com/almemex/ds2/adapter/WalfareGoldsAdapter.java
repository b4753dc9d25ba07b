package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.WalfareGoldsBean;

import java.util.ArrayList;

/**
 * RecyclerView adapter over WalfareGoldsBean items. The caller's list is stored by reference and
 * not copied.
 */
public class WalfareGoldsAdapter extends RecyclerView.Adapter<WalfareGoldsAdapter.WalfareViewHolder> {
    private Context context;
    private ArrayList<WalfareGoldsBean> items;

    static {
        // Runs once at class initialisation, before the first adapter is built.
        ELibrary.getLibrary().i1("MTA4NQ==");
    }

    public WalfareGoldsAdapter(Context context, ArrayList<WalfareGoldsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public WalfareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(WalfareViewHolder holder, int position) {}

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Finds all six child views once, in the constructor, so binding can reuse them.
     */
    class WalfareViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private TextView priceView;
        private TextView timeView;
        private TextView countView;
        private TextView statusView;

        public WalfareViewHolder(View itemView) {
            super(itemView);
            // The item view must contain every id below. A missing one leaves its field null.
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            titleView = (TextView) itemView.findViewById(R.id.gold_title);
            priceView = (TextView) itemView.findViewById(R.id.item_sex);
            timeView = (TextView) itemView.findViewById(R.id.reg_time);
            countView = (TextView) itemView.findViewById(R.id.vscore_count);
            statusView = (TextView) itemView.findViewById(R.id.like_action);
        }
    }
}

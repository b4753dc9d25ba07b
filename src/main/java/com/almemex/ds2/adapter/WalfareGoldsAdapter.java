/*
 * RecyclerView adapter for a goods list: onCreateViewHolder inflates mall_item_walfare_gold into a
 * WalfareViewHolder that finds its views once, and onBindViewHolder fills image, name, price, sold
 * and stock texts, a status badge and a new WalfareClickListener for each bind.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.WalfareGoldsBean;
import com.almemex.ds2.util.ImageLoaderHelper;

import java.util.ArrayList;

public class WalfareGoldsAdapter extends RecyclerView.Adapter<WalfareGoldsAdapter.WalfareViewHolder> {
    /**
     * Package-private so WalfareClickListener can start activities with it.
     */
    Context context;
    /**
     * Kept by reference, so changes to the caller's list need a notify call to show.
     */
    private ArrayList<WalfareGoldsBean> items;

    static {
        ELibrary.getLibrary().i1("MTA4NQ==");
    }

    public WalfareGoldsAdapter(Context context, ArrayList<WalfareGoldsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public WalfareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WalfareViewHolder(LayoutInflater.from(context).inflate(R.layout.mall_item_walfare_gold, parent, false));
    }

    @Override
    public void onBindViewHolder(WalfareViewHolder holder, int position) {
        WalfareGoldsBean bean = items.get(position);
        ImageLoaderHelper.loadImage(bean.getGoodsImageUrl(), holder.iconView);
        holder.titleView.setText(bean.getGoodsName());
        // Price, sold count and stock are each formatted into their own string resource with one
        // argument.
        holder.priceView.setText(context.getString(R.string.mall_goods_price, bean.getPrice()));
        holder.timeView.setText(context.getString(R.string.mall_goods_sold, bean.getSaledNum()));
        holder.countView.setText(context.getString(R.string.mall_goods_stock, bean.getStockNum()));
        // 1: sold out; otherwise a hot item says so.
        if (bean.getStockStatus() == 1) {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText(R.string.mall_goods_sold_out);
        } else if (bean.getIsHot() == 1) {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText(R.string.mall_goods_hot);
        } else {
            // Hidden when neither applies, so a recycled holder never keeps an old badge.
            holder.statusView.setVisibility(View.GONE);
        }
        // A new listener on each bind carries the current bean.
        holder.itemView.setOnClickListener(new WalfareClickListener(this, bean, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class WalfareViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private TextView priceView;
        private TextView timeView;
        private TextView countView;
        private TextView statusView;

        /**
         * The view ids are looked up once per holder and reused for every bind.
         */
        public WalfareViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            titleView = (TextView) itemView.findViewById(R.id.gold_title);
            priceView = (TextView) itemView.findViewById(R.id.item_sex);
            timeView = (TextView) itemView.findViewById(R.id.reg_time);
            countView = (TextView) itemView.findViewById(R.id.vscore_count);
            statusView = (TextView) itemView.findViewById(R.id.like_action);
        }
    }
}

/*
 * Lists prizes from the list passed in, showing each prize's name and content. One click listener,
 * supplied by the caller, serves every row's receive button. The button's tag carries the row's
 * bean, so the listener reads the prize from the clicked view rather than from a position.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.views.ReceiveItemBean;

import java.util.ArrayList;

/**
 * The prizes of the receive-goods page: name, content and a receive button whose tag is the
 * row's prize.
 */
public class ReceiveGoodsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ReceiveItemBean> items;
    /**
     * Shared by all rows; set once in the constructor and attached on every bind.
     */
    private View.OnClickListener receiveListener;

    public ReceiveGoodsAdapter(Context context, ArrayList<ReceiveItemBean> items, View.OnClickListener receiveListener) {
        this.context = context;
        // The list is kept as given, so later changes to it show up once the list is refreshed.
        this.items = items;
        this.receiveListener = receiveListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ReceiveItemBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mall_item_receive_goods, parent, false);
        }
        ReceiveItemBean item = items.get(position);
        ((TextView) convertView.findViewById(R.id.receive_name)).setText(item.getPrizeName());
        ((TextView) convertView.findViewById(R.id.receive_content)).setText(item.getContent());
        View button = convertView.findViewById(R.id.receive_button);
        // The tag is rebound each time, so a recycled button always carries the prize of its
        // current row.
        button.setTag(item);
        // Setting the same listener again is harmless; the row is told apart only by the tag set
        // above.
        button.setOnClickListener(receiveListener);
        return convertView;
    }
}

package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.views.CircleImageView;

import java.util.ArrayList;

/**
 * Item adapter over SpecialDetailItemBean. The inflater is fetched once from the context when the
 * adapter is constructed.
 */
public class SpecialItemAdapter extends ArrayItemAdapter<SpecialDetailItemBean>
{
    private LayoutInflater inflater;
    /**
     * One click listener per adapter, shared by all rows.
     */
    private View.OnClickListener clickListener = new SpecialItemClickListener(this);

    static {
        // Runs once at class initialisation, before the first adapter is built.
        ELibrary.getLibrary().i1("MTA3NQ==");
    }

    public SpecialItemAdapter(Context context, ArrayList<SpecialDetailItemBean> list) {
        super(context, list);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         return null;
    }


    private View createItemView(int position, View convertView) {
        return null;
    }


    /**
     * Child views of one special item row, including the brand block.
     */
    public class SpecialItemViewHolder {
        private TextView titleView;
        private ImageView coverView;
        private TextView classifyView;
        private TextView playTimesView;
        private TextView commentCountView;
        private TextView approveCountView;
        private TextView coinView;
        private LinearLayout brandLayout;
        private CircleImageView brandIcon;
        private TextView brandName;
    }
}

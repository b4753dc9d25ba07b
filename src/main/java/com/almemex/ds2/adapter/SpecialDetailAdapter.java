package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.LikeAnimView;

import java.util.ArrayList;

/**
 * BaseAdapter over a list of SpecialDetailItemBean. The context, the list and an inflater are kept
 * from construction.
 */
public class SpecialDetailAdapter extends BaseAdapter
{
    TextView textView;
    private final String TAG = getClass().getSimpleName();
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<SpecialDetailItemBean> items;
    /**
     * Created together with the adapter and bound to it. Responses are read as PublicEmptyBean.
     */
    private ResponseCallback dataCallback = new SpecialDetailCallback(this, PublicEmptyBean.class);
    /**
     * A value of -1 means no row is selected.
     */
    int selectedPosition = -1;

    static {
        // Runs once at class initialisation, before any adapter instance is built.
        ELibrary.getLibrary().i1("MTA3Mg==");
    }

    public SpecialDetailAdapter(Context context, ArrayList<SpecialDetailItemBean> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when the list shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    private void showMessage(String msg) {}

    class SpecialDetailViewHolder {
        ImageView coverView;
        TextView titleView;
        LikeAnimView likeView;
        TextView countView;
        TextView nameView;
        TextView timeView;
    }
}

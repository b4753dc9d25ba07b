/*
 * Binds each notice's title, formatted update date and text into a reused row. The tap handling
 * and the arrow are handed to NoticeClickListener and NoticeRunnable, built anew on every bind
 * with this row's views and bean. A recycled row therefore always acts on the notice it now shows.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.bean.NoticesItemBean;
import com.almemex.ds2.util.DateUtil;
import com.almemex.ds2.views.MutilLineTextView;

import java.util.ArrayList;

/**
 * The notices: title, date and text, folded to a few lines until touched.
 */
public class NoticesAdapter extends ArrayItemAdapter<NoticesItemBean> {

    /**
     * Lines a notice shows while folded.
     */
    static final int FOLDED_LINES = 2;

    public NoticesAdapter(Context context, ArrayList<NoticesItemBean> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused when the list offers one; the lookups below then find the views of the
        // same layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.account_item_notice, parent, false);
        }
        NoticesItemBean bean = getItem(position);
        TextView titleView = (TextView) convertView.findViewById(R.id.account_notice_title);
        TextView timeView = (TextView) convertView.findViewById(R.id.account_notice_time);
        MutilLineTextView contentView = (MutilLineTextView) convertView.findViewById(R.id.account_notice_content);
        View arrowView = convertView.findViewById(R.id.account_notice_arrow);
        titleView.setText(bean.getNoticeName());
        // DateUtil.formatDate turns the bean's update time into the shown date text.
        timeView.setText(DateUtil.formatDate(bean.getUpdateTime()));
        contentView.SetText(bean.getContent());
        // A fresh listener per bind, holding this bind's content view, bean and title, so a reused
        // row does not fold or unfold a notice it no longer shows.
        convertView.setOnClickListener(new NoticeClickListener(this, contentView, bean, titleView));
        // The line count is known once the text is laid out.
        contentView.post(new NoticeRunnable(this, arrowView, contentView, titleView, bean));
        return convertView;
    }
}

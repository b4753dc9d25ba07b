/*
 * Click handler for a notice row that flips the bean's showDetails flag and asks the adapter to
 * redraw, so the row's folded or open state lives in the bean, not the view, and stays correct
 * when rows are recycled.
 */
package com.almemex.ds2.adapter;

import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.NoticesItemBean;
import com.almemex.ds2.views.MutilLineTextView;

class NoticeClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTExMg==");
    }

    final NoticesAdapter adapter;
    final MutilLineTextView contentView;
    final NoticesItemBean bean;
    final TextView titleView;

    NoticeClickListener(NoticesAdapter adapter, MutilLineTextView contentView, NoticesItemBean bean, TextView titleView) {
        this.adapter = adapter;
        this.contentView = contentView;
        this.bean = bean;
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        bean.setShowDetails(!bean.isShowDetails());
        adapter.notifyDataSetChanged();
    }
}

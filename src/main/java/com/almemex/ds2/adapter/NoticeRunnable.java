/*
 * Applies a notice bean's fold state to its row: the content shows every line when details are
 * open and NoticesAdapter.FOLDED_LINES lines otherwise, and both the title and the mark view are
 * selected while open. It reads getLineCount, which stays 0 until the text is laid out, so it must
 * run after layout.
 */
package com.almemex.ds2.adapter;

import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.NoticesItemBean;
import com.almemex.ds2.views.MutilLineTextView;

class NoticeRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTExMQ==");
    }

    final NoticesAdapter adapter;
    final View view;
    final MutilLineTextView contentView;
    final TextView titleView;
    final NoticesItemBean bean;

    NoticeRunnable(NoticesAdapter adapter, View view, MutilLineTextView contentView, TextView titleView, NoticesItemBean bean) {
        this.adapter = adapter;
        this.view = view;
        this.contentView = contentView;
        this.titleView = titleView;
        this.bean = bean;
    }

    @Override
    public void run() {
        // Integer.MAX_VALUE lifts the line limit so the whole text shows.
        contentView.setMaxLines(bean.isShowDetails() ? Integer.MAX_VALUE : NoticesAdapter.FOLDED_LINES);
        titleView.setSelected(bean.isShowDetails());
        // The open/close mark shows only where the text is longer than a folded notice.
        view.setVisibility(contentView.getLineCount() > NoticesAdapter.FOLDED_LINES ? View.VISIBLE : View.INVISIBLE);
        view.setSelected(bean.isShowDetails());
    }
}

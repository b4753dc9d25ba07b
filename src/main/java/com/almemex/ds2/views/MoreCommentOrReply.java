package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.VideoCommentAdapter;
import com.almemex.ds2.bean.CommentBean;
import com.almemex.ds2.bean.CommentSuccessBean;
import com.almemex.ds2.bean.QueryCommentDetailBean;
import com.almemex.ds2.bean.ReplyBean;
import com.almemex.ds2.bean.SearchVideoCommentBean;
import com.almemex.ds2.net.ResponseCallback;

import java.util.List;

/**
 * Holds two lists: the suffix-1 fields belong to the comment list and the suffix-2 fields to the
 * reply list. Each list has its own adapter, page number and has-next flag.
 */
public class MoreCommentOrReply extends RelativeLayout implements
        View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
        VideoCommentAdapter.ShowMoreReplyListener {
    static{ELibrary.getLibrary().i1("MTcyMg==");}

    private static final String TAG = "MoreCommentOrReply";
    private Context context;
    /**
     * Starts as an empty string rather than null.
     */
    private String videoId = "";
    private View moreComment;
    private ImageView commentCancel;
    private RelativeLayout commentSend;
    private XListGroupView commentXListGroupView;
    private VideoCommentAdapter mAdapter1;
    private int commentPageNum;
    private boolean commentHasNext;
    private List<CommentBean> commentList1;
    private List<CommentBean> commentList2;
    private List<List<ReplyBean>> replyList1;
    private List<List<ReplyBean>> replyList2;
    private View moreReply;
    private ImageView replyCancel;
    private RelativeLayout replySend;
    private XListGroupView replyXListGroupView;
    private VideoCommentAdapter mAdapter2;
    private int replyPageNum;
    private boolean replyHasNext;
    private int currentGroupPosition;
    private int currentChildPosition;
    private String currentRootId;
    private String currentCommentPic;
    private boolean needStatisticsMoreComment;
    private boolean needStatisticsMoreReply;

    /**
     * Only the inflation constructor exists, so this view is built from a layout.
     */
    public MoreCommentOrReply(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    public void showComment(String videoid, boolean needStatistics) {

    }

    public void showReply(String commentid, String rootId, String commentPic, boolean needStatistics) {

    }

    private void initMoreCommentView() {


    }

    private void initMoreReplyView() {

    }

    private void getComment(String commentid) {
    }

    private void getReply(String videoid, String rootId) {
    }

    private void clearComment() {
    }

    private void clearReply() {
    }

    /**
     * Both callbacks are created as field initializers, before the constructor sets context. The
     * comment search is parsed as SearchVideoCommentBean and the reply detail as
     * QueryCommentDetailBean.
     */
    private ResponseCallback searchVideoCommentCallBack = new CommentSearchCallback(this, SearchVideoCommentBean.class);

    private ResponseCallback moreReplyCallback = new ReplyDetailCallback(this, QueryCommentDetailBean.class);


    private void allBack() {

    }

    @Override
    public void onClick(View v) {

    }

    private void goToComment(final int position, final String videoId, final String commentId, final int pageNum) {

    }

    public void refreshMoreComment(int pageNum, CommentSuccessBean originalBean) {
    }

    public void refreshMoreReplay(int pageNum, CommentSuccessBean originalBean) {
    }

    @Override
    public void showMoreReply(String videoid, String commentid, String comentPic, boolean needStatistics) {

    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view,
                                int groupPosition, int childPosition, long id) {

        return false;
    }

    /**
     * Returning false leaves the click to ExpandableListView's default handling, so groups still
     * expand and collapse on tap.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition,
                                long id) {

        return false;
    }

    private void dealCommentData() {
    }

    private void dealReplyData() {
    }
}

/*
 * A panel with two pages: a paged list of a video's comments, and one comment thread with its
 * replies. Each page pairs an XListGroupView with a VideoCommentAdapter over a comment list and a
 * parallel list of reply lists, so group i shows reply list i. The show and load methods reset or
 * advance a page number and send a request. Results go through the two ResponseCallback fields,
 * while onCommentPage and onReplyPage append a page and dealCommentData and dealReplyData redraw
 * it. Writing a comment is handed to the hosting context, and the refresh methods reload after a
 * post.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.adapter.VideoCommentAdapter;
import com.almemex.ds2.bean.CommentBean;
import com.almemex.ds2.bean.CommentSuccessBean;
import com.almemex.ds2.bean.QueryCommentDetailBean;
import com.almemex.ds2.bean.ReplyBean;
import com.almemex.ds2.bean.SearchVideoCommentBean;
import com.almemex.ds2.net.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreCommentOrReply extends RelativeLayout implements
        View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
        VideoCommentAdapter.ShowMoreReplyListener {
    static{ELibrary.getLibrary().i1("MTcyMg==");}

    private static final String TAG = "MoreCommentOrReply";
    /**
     * Sent as pageSize with every request.
     */
    private static final int PAGE_SIZE = 20;
    private Context context;
    private String videoId = "";
    private View moreComment;
    private ImageView commentCancel;
    private RelativeLayout commentSend;
    private XListGroupView commentXListGroupView;
    private VideoCommentAdapter mVideoCommentAdapter;
    /**
     * 1-based page of the latest comment request; clearComment puts it back to 1.
     */
    private int commentPageNum;
    private boolean commentHasNext;
    /**
     * These four lists go to the adapters once and are afterward only cleared or appended to,
     * never reassigned.
     */
    private List<CommentBean> videoComments;
    private List<CommentBean> threadComments;
    private List<List<ReplyBean>> videoReplies;
    private List<List<ReplyBean>> threadReplies;
    private View moreReply;
    private ImageView replyCancel;
    private RelativeLayout replySend;
    private XListGroupView replyXListGroupView;
    private VideoCommentAdapter mThreadAdapter;
    private int replyPageNum;
    private boolean replyHasNext;
    private int currentGroupPosition;
    /**
     * -1 when a comment row was tapped, otherwise the index of the tapped reply in its group.
     */
    private int currentChildPosition;
    /**
     * Id of the thread open on the reply page.
     */
    private String currentRootId;
    private String currentCommentPic;
    /**
     * Both flags are kept so that a pull to refresh reopens a page with the same value.
     */
    private boolean needStatisticsMoreComment;
    private boolean needStatisticsMoreReply;

    public MoreCommentOrReply(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.video_more_comment, this, true);
        initMoreCommentView();
        initMoreReplyView();
    }

    /** Opens the panel on the paged comments of a video. */
    public void showComment(String videoid, boolean needStatistics) {
        videoId = videoid;
        needStatisticsMoreComment = needStatistics;
        moreComment.setVisibility(VISIBLE);
        moreReply.setVisibility(GONE);
        // Clearing sets commentPageNum to 1, so the request fetches the first page.
        clearComment();
        getComment(videoid);
    }

    /** Opens the panel on the replies of one comment; commentPic names whom a reply answers. */
    public void showReply(String commentid, String rootId, String commentPic, boolean needStatistics) {
        // A null or empty rootId makes commentid the root, so showReply("c7", null, ...) loads
        // thread c7.
        currentRootId = rootId == null || rootId.isEmpty() ? commentid : rootId;
        currentCommentPic = commentPic;
        needStatisticsMoreReply = needStatistics;
        moreReply.setVisibility(VISIBLE);
        moreComment.setVisibility(GONE);
        clearReply();
        // videoId is the one showComment last stored.
        getReply(videoId, currentRootId);
    }

    private void initMoreCommentView() {
        moreComment = findViewById(R.id.video_more_comment_panel);
        commentCancel = (ImageView) findViewById(R.id.video_more_comment_cancel);
        commentSend = (RelativeLayout) findViewById(R.id.video_more_comment_send);
        commentXListGroupView = (XListGroupView) findViewById(R.id.video_more_comment_list);
        videoComments = new ArrayList<CommentBean>();
        videoReplies = new ArrayList<List<ReplyBean>>();
        mVideoCommentAdapter = new VideoCommentAdapter(context, videoComments, videoReplies, true);
        mVideoCommentAdapter.setOnShowMoreListener(this);
        commentXListGroupView.setAdapter(mVideoCommentAdapter);
        commentXListGroupView.setPullRefreshEnable(true);
        commentXListGroupView.setPullLoadEnable(false);
        commentXListGroupView.setXListViewListener(new CommentListListener(this));
        commentXListGroupView.setOnGroupClickListener(this);
        commentXListGroupView.setOnChildClickListener(this);
        commentCancel.setOnClickListener(this);
        commentSend.setOnClickListener(this);
    }

    private void initMoreReplyView() {
        moreReply = findViewById(R.id.video_more_reply_panel);
        replyCancel = (ImageView) findViewById(R.id.video_more_reply_cancel);
        replySend = (RelativeLayout) findViewById(R.id.video_more_reply_send);
        replyXListGroupView = (XListGroupView) findViewById(R.id.video_more_reply_list);
        threadComments = new ArrayList<CommentBean>();
        threadReplies = new ArrayList<List<ReplyBean>>();
        mThreadAdapter = new VideoCommentAdapter(context, threadComments, threadReplies, true);
        mThreadAdapter.setOnShowMoreListener(this);
        replyXListGroupView.setAdapter(mThreadAdapter);
        replyXListGroupView.setPullRefreshEnable(true);
        replyXListGroupView.setPullLoadEnable(false);
        replyXListGroupView.setXListViewListener(new ReplyListListener(this));
        replyXListGroupView.setOnGroupClickListener(this);
        replyXListGroupView.setOnChildClickListener(this);
        replyCancel.setOnClickListener(this);
        replySend.setOnClickListener(this);
    }

    /** One page (commentPageNum) of the video's comments. */
    private void getComment(String videoid) {
        HashMap<String, Object> params = params(videoid);
        params.put("pageNum", commentPageNum);
        params.put("pageSize", PAGE_SIZE);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.COMMENT_LIST_URL)).setParams(params).getRequest(), searchVideoCommentCallBack);
    }

    /** One page (replyPageNum) of the replies to rootId. */
    private void getReply(String videoid, String rootId) {
        HashMap<String, Object> params = params(videoid);
        params.put("commentId", rootId);
        params.put("pageNum", replyPageNum);
        params.put("pageSize", PAGE_SIZE);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.COMMENT_DETAIL_URL)).setParams(params).getRequest(), moreReplyCallback);
    }

    private HashMap<String, Object> params(String videoid) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("videoId", videoid);
        params.put("guestId", DS2Application.getInstance().getGuestId());
        // getUserInfo() must not return null here, since its result is dereferenced.
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        return params;
    }

    private void clearComment() {
        commentPageNum = 1;
        commentHasNext = false;
        videoComments.clear();
        videoReplies.clear();
        // Refreshing at once shows the emptied list before any response arrives.
        mVideoCommentAdapter.refresh();
    }

    private void clearReply() {
        replyPageNum = 1;
        replyHasNext = false;
        threadComments.clear();
        threadReplies.clear();
        mThreadAdapter.refresh();
    }

    /** Pull to refresh reloads from page 1; load more asks for the next page. */
    void loadComments(boolean more) {
        if (more) {
            // After page 2, commentPageNum becomes 3, and only page 3 is fetched and appended to
            // what is shown.
            commentPageNum++;
            getComment(videoId);
        } else {
            // Refreshing goes through showComment, which clears the list and fetches page 1 again.
            showComment(videoId, needStatisticsMoreComment);
        }
    }

    void loadReplies(boolean more) {
        if (more) {
            replyPageNum++;
            getReply(videoId, currentRootId);
        } else {
            // currentRootId is passed as both ids, so showReply keeps the same thread.
            showReply(currentRootId, currentRootId, currentCommentPic, needStatisticsMoreReply);
        }
    }

    void onCommentPage(SearchVideoCommentBean page) {
        commentHasNext = page.isHasNext();
        for (CommentBean comment : page.getcList()) {
            videoComments.add(comment);
            // Each reply list goes in at its comment's index, keeping the two lists parallel.
            videoReplies.add(comment.getrList());
        }
    }

    /** The thread shows its root comment as the one group, the replies as its children. */
    void onReplyPage(QueryCommentDetailBean detail) {
        replyHasNext = detail.isHasNext();
        // Only the first page builds the root group from the detail; later pages find it there.
        if (threadComments.isEmpty()) {
            threadComments.add(new CommentBean(detail.getId(), detail.getUserName(), detail.getCommentDate(), detail.getPraiseCount(), detail.getReplyCount(), detail.getContent(), null, detail.isPrise(), detail.getVideoId(), null, new ArrayList<ReplyBean>(), false));
            threadReplies.add(threadComments.get(0).getrList());
        }
        // Later pages append to the list the root bean's getrList returned.
        threadReplies.get(0).addAll(detail.getReplyList());
    }

    void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private ResponseCallback searchVideoCommentCallBack = new CommentSearchCallback(this, SearchVideoCommentBean.class);

    private ResponseCallback moreReplyCallback = new ReplyDetailCallback(this, QueryCommentDetailBean.class);


    /** Closes the whole panel. */
    private void allBack() {
        moreReply.setVisibility(GONE);
        moreComment.setVisibility(GONE);
        setVisibility(GONE);
        // Resetting both pages makes the next show start from page 1 with empty lists.
        clearReply();
        clearComment();
    }

    @Override
    public void onClick(View v) {
        if (v == commentCancel) {
            allBack();
        } else if (v == replyCancel) {
            // With no comments loaded there is no list to return to, so the whole panel closes.
            if (videoComments.isEmpty()) {
                allBack();
            } else {
                moreReply.setVisibility(GONE);
                moreComment.setVisibility(VISIBLE);
                clearReply();
            }
        } else if (v == commentSend) {
            goToComment(-1, videoId, "", commentPageNum);
        } else if (v == replySend) {
            // currentRootId makes the reply answer the thread root, and position -1 keeps the name
            // at currentCommentPic.
            goToComment(-1, videoId, currentRootId, replyPageNum);
        }
    }

    /**
     * The screen that holds the panel writes the comment (commentId empty) or the reply; position is
     * the row answered (-1: the thread's root), pageNum the page it is on.
     */
    private void goToComment(final int position, final String videoId, final String commentId, final int pageNum) {
        currentGroupPosition = position;
        // The hosting context must implement ShowMoreReplyListener, or the cast below throws
        // ClassCastException.
        String name = currentCommentPic;
        if (position >= 0) {
            boolean replies = moreReply.getVisibility() == VISIBLE;
            List<CommentBean> comments = replies ? threadComments : videoComments;
            List<List<ReplyBean>> replyLists = replies ? threadReplies : videoReplies;
            // For group 2 and child 1 the name is the author of replyLists.get(2).get(1); a child
            // index of -1 takes the comment's author instead.
            name = currentChildPosition < 0 ? comments.get(position).getUserName() : replyLists.get(position).get(currentChildPosition).getUserName();
        }
        ((VideoCommentAdapter.ShowMoreReplyListener) context).showMoreReply(videoId, commentId, name, true);
    }

    /** A comment was posted: reload the comment list from page pageNum. */
    public void refreshMoreComment(int pageNum, CommentSuccessBean originalBean) {
        // Nothing is fetched while the comment page is hidden.
        if (moreComment.getVisibility() == VISIBLE) {
            clearComment();
            // clearComment resets the page to 1 and this overrides it, so with pageNum 3 the
            // emptied list holds only page 3.
            commentPageNum = pageNum;
            getComment(videoId);
        }
    }

    /** A reply was posted: reload the open thread, or the comment list whose reply it was. */
    public void refreshMoreReplay(int pageNum, CommentSuccessBean originalBean) {
        if (moreReply.getVisibility() == VISIBLE) {
            clearReply();
            replyPageNum = pageNum;
            getReply(videoId, currentRootId);
        } else {
            // With the thread closed, the reply belonged to the comment list, which is reloaded
            // instead.
            refreshMoreComment(pageNum, originalBean);
        }
    }

    /** From the rows: needStatistics true answers commentid, false opens its replies. */
    @Override
    public void showMoreReply(String videoid, String commentid, String comentPic, boolean needStatistics) {
        if (needStatistics) {
            ((VideoCommentAdapter.ShowMoreReplyListener) context).showMoreReply(videoid, commentid, comentPic, true);
        } else {
            // Opens the thread rooted at commentid and keeps the flag of the last opened thread.
            showReply(commentid, commentid, comentPic, needStatisticsMoreReply);
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view,
                                int groupPosition, int childPosition, long id) {
        currentChildPosition = childPosition;
        // The list that was tapped chooses both the data and the page number.
        List<List<ReplyBean>> replyLists = parent == replyXListGroupView ? threadReplies : videoReplies;
        goToComment(groupPosition, videoId, replyLists.get(groupPosition).get(childPosition).getId(), parent == replyXListGroupView ? replyPageNum : commentPageNum);
        // Returning true consumes the click.
        return true;
    }

    /**
     * A tap on a comment answers it; the groups stay expanded.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition,
                                long id) {
        // -1 tells goToComment to take the name from the comment rather than from a reply.
        currentChildPosition = -1;
        List<CommentBean> comments = parent == replyXListGroupView ? threadComments : videoComments;
        goToComment(groupPosition, videoId, comments.get(groupPosition).getId(), parent == replyXListGroupView ? replyPageNum : commentPageNum);
        return true;
    }

    /** Shows what the comment pages brought and ends the pull or load. */
    void dealCommentData() {
        mVideoCommentAdapter.refresh();
        for (int i = 0; i < videoComments.size(); i++) {
            // Expanding every group shows the replies without a tap.
            commentXListGroupView.expandGroup(i);
        }
        // Load more stays offered only while the response reported another page; stopping both
        // indicators ends whichever gesture started the request.
        commentXListGroupView.setPullLoadEnable(commentHasNext);
        commentXListGroupView.stopRefresh();
        commentXListGroupView.stopLoadMore();
    }

    void dealReplyData() {
        mThreadAdapter.refresh();
        // Group 0 exists only once a reply page has arrived.
        if (!threadComments.isEmpty()) {
            replyXListGroupView.expandGroup(0);
        }
        replyXListGroupView.setPullLoadEnable(replyHasNext);
        replyXListGroupView.stopRefresh();
        replyXListGroupView.stopLoadMore();
    }
}

package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.CommentBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.ReplyBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.util.DsLog;

import java.util.List;

/**
 * Expandable list adapter. It holds a comment list, a list of reply lists and a showReplies flag,
 * all given at construction.
 */
public class VideoCommentAdapter extends BaseExpandableListAdapter
{
    private static final String TAG = "VideoCommentAdapter";
    TextView countText;
    TextView nameText;
    ImageView likeImage;
    ImageView avatarImage;

    static {
        // Runs once at class initialisation, before the first adapter is constructed.
        ELibrary.getLibrary().i1("MTA3OQ==");
    }
    /**
     * Both callbacks are created with the adapter and bound to it, and both read responses as
     * PublicEmptyBean.
     */
    @SuppressWarnings("unused")
    private ResponseCallback commentCallback = new CommentCallback(this, PublicEmptyBean.class);
    @SuppressWarnings("unused")
    private ResponseCallback replyCallback = new ReplyCallback(this, PublicEmptyBean.class);
    @SuppressWarnings("unused")
    private Context context;
    @SuppressWarnings("unused")
    private List<CommentBean> comments;
    @SuppressWarnings("unused")
    private boolean showReplies;
    @SuppressWarnings("unused")
    private List<List<ReplyBean>> replies;
    @SuppressWarnings("unused")
    private int childPosition;
    @SuppressWarnings("unused")
    private int groupPosition;
    private ShowMoreReplyListener showMoreListener;
    private int replyPosition;
    public VideoCommentAdapter(Context context, List<CommentBean> comments,
                               List<List<ReplyBean>> replies, boolean showReplies) {
        this.context = context;
        // comments must be non-null. Its size is logged before any field is set, so a null list
        // throws from the constructor.
        DsLog.debug(TAG, "titleList" + comments.size());
        this.comments = comments;
        // The lists are kept by reference, so the caller's later changes are seen here.
        this.replies = replies;
        this.showReplies = showReplies;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getGroupCount()
     */
    @Override
    public int getGroupCount() {
        return 0;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getChildrenCount(int)
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getGroup(int)
     */
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getChild(int,
     *      int)
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getGroupId(int)
     */
    @Override
    public long getGroupId(int groupPosition) {
        // The group id is the group position.
        return groupPosition;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getChildId(int,
     *      int)
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the child position, so children in different groups share ids.
        return childPosition;
    }

    /**
     * @see android.widget.ExpandableListAdapter#hasStableIds()
     */
    @Override
    public boolean hasStableIds() {
        // Returning false tells the list not to rely on ids staying the same across data changes.
        return false;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getGroupView(int,
     *      boolean, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        return null;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getChildView(int,
     *      int, boolean, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * @see android.widget.ExpandableListAdapter#isChildSelectable(int,
     *      int)
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is reported as selectable.
        return true;
    }

    private void requestComments(final String videoId, final String position) {}

    private void requestReplies(final String videoId, final String position) {}

    public void setOnShowMoreListener(ShowMoreReplyListener showMoreListener) {}

    public void refresh() {}

    /**
     *
     * @param videoId
     *            视频的id
     * @param commentId
     *            评论的id
     */
    public interface ShowMoreReplyListener {
        void showMoreReply(String videoId, String commentId, String parentCommentUserName,
                           boolean isREply);
    }

    /**
     * Child views of one comment row.
     */
    static class CommentViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView contentView;
        TextView countView;
        ImageView likeView;
        TextView timeView;
        ImageView replyView;
        View divider;
    }

    /**
     * Child views of one reply row. It has no reply button, unlike the comment holder.
     */
    static class ReplyViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView contentView;
        TextView countView;
        ImageView likeView;
        TextView timeView;
        View divider;
    }
}

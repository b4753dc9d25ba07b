/*
 * Feeds an expandable list with comments as groups and their replies as children, and handles
 * praising and replying. Group rows get a ReplyClickListener on the like icon and the more-replies
 * text and a CommentPositionClickListener on the reply icon; reply rows get a CommentClickListener
 * carrying a packed position. A praise click flips the praise flag and count locally, redraws,
 * then sends the request with CommentCallback or ReplyCallback, which refresh the adapter when the
 * answer comes. Reply and more-replies clicks go to the ShowMoreReplyListener set by the caller,
 * and a user who is not logged in is sent to the login screen instead.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.login.LoginActivity2;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.CommentBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.ReplyBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.util.DsLog;

import java.util.HashMap;
import java.util.List;

public class VideoCommentAdapter extends BaseExpandableListAdapter
{
    private static final String TAG = "VideoCommentAdapter";
    TextView countText;
    TextView nameText;
    ImageView likeImage;
    ImageView avatarImage;

    static {
        ELibrary.getLibrary().i1("MTA3OQ==");
    }
    @SuppressWarnings("unused")
    private ResponseCallback commentCallback = new CommentCallback(this, PublicEmptyBean.class);
    @SuppressWarnings("unused")
    private ResponseCallback replyCallback = new ReplyCallback(this, PublicEmptyBean.class);
    @SuppressWarnings("unused")
    private Context context;
    @SuppressWarnings("unused")
    private List<CommentBean> comments;
    /**
     * When false, no child rows are reported and the more-replies text is hidden, so only comments
     * show.
     */
    @SuppressWarnings("unused")
    private boolean showReplies;
    /**
     * Parallel to comments by index: replies.get(i) holds the replies of comments.get(i), and a
     * missing or null inner list counts as no children.
     */
    @SuppressWarnings("unused")
    private List<List<ReplyBean>> replies;
    @SuppressWarnings("unused")
    private int childPosition;
    /**
     * The last praised target, written by requestComments and requestReplies; the list callbacks
     * use parameters of the same names that hide these fields.
     */
    @SuppressWarnings("unused")
    private int groupPosition;
    private ShowMoreReplyListener showMoreListener;
    /**
     * The last packed reply position received by requestReplies.
     */
    private int replyPosition;
    public VideoCommentAdapter(Context context, List<CommentBean> comments,
                               List<List<ReplyBean>> replies, boolean showReplies) {
        this.context = context;
        // Calls size() on comments, so the constructor requires a non-null comment list.
        DsLog.debug(TAG, "titleList" + comments.size());
        this.comments = comments;
        this.replies = replies;
        this.showReplies = showReplies;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getGroupCount()
     */
    @Override
    public int getGroupCount() {
        return comments.size();
    }

    /**
     * @see android.widget.ExpandableListAdapter#getChildrenCount(int)
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // With showReplies true and two inner lists, group 3 gives 0 and group 1 with four replies
        // gives 4.
        return showReplies && groupPosition < replies.size() && replies.get(groupPosition) != null ? replies.get(groupPosition).size() : 0;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getGroup(int)
     */
    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    /**
     * @see android.widget.ExpandableListAdapter#getChild(int,
     *      int)
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No bounds or null checks here, so only positions allowed by getChildrenCount may be
        // asked for.
        return replies.get(groupPosition).get(childPosition);
    }

    /**
     * @see android.widget.ExpandableListAdapter#getGroupId(int)
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getChildId(int,
     *      int)
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only the child index, so children of different groups share ids;
        // hasStableIds reports false accordingly.
        return childPosition;
    }

    /**
     * @see android.widget.ExpandableListAdapter#hasStableIds()
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getGroupView(int,
     *      boolean, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        CommentViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.video_item_comment, parent, false);
            holder = new CommentViewHolder();
            holder.avatarView = (ImageView) convertView.findViewById(R.id.video_comment_avatar);
            holder.nameView = (TextView) convertView.findViewById(R.id.video_comment_name);
            holder.contentView = (TextView) convertView.findViewById(R.id.video_comment_content);
            holder.countView = (TextView) convertView.findViewById(R.id.video_comment_praise_count);
            holder.likeView = (ImageView) convertView.findViewById(R.id.video_comment_like);
            holder.timeView = (TextView) convertView.findViewById(R.id.video_comment_time);
            holder.replyView = (ImageView) convertView.findViewById(R.id.video_comment_reply);
            holder.divider = convertView.findViewById(R.id.video_comment_divider);
            holder.moreView = (TextView) convertView.findViewById(R.id.video_comment_more);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }
        CommentBean comment = comments.get(groupPosition);
        holder.nameView.setText(comment.getUserName());
        holder.contentView.setText(comment.getContent());
        holder.timeView.setText(comment.getCommentDate());
        holder.countView.setText(comment.getPraiseCount());
        holder.likeView.setSelected(comment.isPrise());
        ImageLoaderHelper.loadImageWithPlaceholder(comment.getUserPicture(), holder.avatarView, R.drawable.video_avatar_placeholder);
        // The like icon and the more text both get a ReplyClickListener built with this holder;
        // onClick uses holder.moreView to tell which one was tapped.
        holder.likeView.setOnClickListener(new ReplyClickListener(this, groupPosition, -1, holder));
        holder.replyView.setOnClickListener(new CommentPositionClickListener(this, groupPosition));
        // The more text shows only when replies are shown and the comment reports that more exist.
        holder.moreView.setVisibility(showReplies && comment.isHasNext() ? View.VISIBLE : View.GONE);
        // The reply count is formatted into the video_more_replies string resource.
        holder.moreView.setText(context.getString(R.string.video_more_replies, comment.getReplyCount()));
        holder.moreView.setOnClickListener(new ReplyClickListener(this, groupPosition, -1, holder));
        return convertView;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getChildView(int,
     *      int, boolean, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ReplyViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.video_item_reply, parent, false);
            holder = new ReplyViewHolder();
            holder.avatarView = (ImageView) convertView.findViewById(R.id.video_reply_avatar);
            holder.nameView = (TextView) convertView.findViewById(R.id.video_reply_name);
            holder.contentView = (TextView) convertView.findViewById(R.id.video_reply_content);
            holder.countView = (TextView) convertView.findViewById(R.id.video_reply_praise_count);
            holder.likeView = (ImageView) convertView.findViewById(R.id.video_reply_like);
            holder.timeView = (TextView) convertView.findViewById(R.id.video_reply_time);
            holder.divider = convertView.findViewById(R.id.video_reply_divider);
            convertView.setTag(holder);
        } else {
            holder = (ReplyViewHolder) convertView.getTag();
        }
        ReplyBean reply = replies.get(groupPosition).get(childPosition);
        String name = reply.getUserName();
        if (reply.getRelateUserName() != null && !reply.getRelateUserName().isEmpty()) {
            // For user A answering user B, the name line reads "A 回复 B"; a null or empty related
            // name leaves only A.
            name = name + " 回复 " + reply.getRelateUserName();
        }
        holder.nameView.setText(name);
        holder.contentView.setText(reply.getContent());
        holder.timeView.setText(reply.getCommentDate());
        holder.countView.setText(reply.getPraiseCount());
        holder.likeView.setSelected(reply.isPrise());
        ImageLoaderHelper.loadImageWithPlaceholder(reply.getUserPicture(), holder.avatarView, R.drawable.video_avatar_placeholder);
        // The two indexes are packed into one int, so group 2, child 5 becomes 2005, which
        // requestReplies splits back into 2 and 5.
        holder.likeView.setOnClickListener(new CommentClickListener(this, groupPosition * 1000 + childPosition, holder));
        return convertView;
    }

    /**
     * @see android.widget.ExpandableListAdapter#isChildSelectable(int,
     *      int)
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Takes the position as a string and parses it back; without a login it opens the login screen
     * and returns before any state changes.
     */
    private void requestComments(final String videoId, final String position) {
        if (!DS2Application.getInstance().isLogin()) {
            context.startActivity(new Intent(context, LoginActivity2.class));
            return;
        }
        groupPosition = Integer.parseInt(position);
        CommentBean comment = comments.get(groupPosition);
        comment.setPrise(!comment.isPrise());
        // The count moves with the new flag: praised with "5" becomes unpraised with "4", and
        // unpraised with "" or null becomes praised with "1".
        comment.setPraiseCount(String.valueOf(parseCount(comment.getPraiseCount()) + (comment.isPrise() ? 1 : -1)));
        // Redrawn before the request so the change shows at once; the callbacks redraw again but
        // never revert the change on error.
        notifyDataSetChanged();
        // The comment's own id is sent as commentId with the praise URL from ConfigManager.
        send(ConfigKeys.COMMENT_PRAISE_URL, videoId, comment.getId(), commentCallback);
    }

    private void requestReplies(final String videoId, final String position) {
        if (!DS2Application.getInstance().isLogin()) {
            context.startActivity(new Intent(context, LoginActivity2.class));
            return;
        }
        replyPosition = Integer.parseInt(position);
        // Reverses the packing from getChildView: 2005 / 1000 gives group 2 and 2005 % 1000 gives
        // child 5.
        groupPosition = replyPosition / 1000;
        childPosition = replyPosition % 1000;
        ReplyBean reply = replies.get(groupPosition).get(childPosition);
        reply.setPrise(!reply.isPrise());
        reply.setPraiseCount(String.valueOf(parseCount(reply.getPraiseCount()) + (reply.isPrise() ? 1 : -1)));
        notifyDataSetChanged();
        send(ConfigKeys.REPLY_PRAISE_URL, videoId, reply.getId(), replyCallback);
    }

    /**
     * May stay null; replyTo and showReplies then do nothing.
     */
    public void setOnShowMoreListener(ShowMoreReplyListener showMoreListener) {
        this.showMoreListener = showMoreListener;
    }

    /**
     * Called by CommentCallback and ReplyCallback once a praise request answers.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     *
     * @param videoId
     *            视频的id
     * @param commentId
     *            评论的id
     */
    void praiseComment(int position) {
        // The comment's content id is sent as the videoId of the praise request.
        requestComments(comments.get(position).getContentId(), String.valueOf(position));
    }

    void praiseReply(int position) {
        requestReplies("", String.valueOf(position));
    }

    /**
     * Passes true as the reply flag, telling the listener the user wants to answer this comment.
     */
    void replyTo(int position) {
        CommentBean comment = comments.get(position);
        if (showMoreListener != null) {
            showMoreListener.showMoreReply(comment.getContentId(), comment.getId(), comment.getUserName(), true);
        }
    }

    /**
     * Passes false as the reply flag, telling the listener to show more replies of this comment.
     */
    void showReplies(int position) {
        CommentBean comment = comments.get(position);
        if (showMoreListener != null) {
            showMoreListener.showMoreReply(comment.getContentId(), comment.getId(), comment.getUserName(), false);
        }
    }

    /**
     * Null or empty counts as 0; any other non-numeric text throws NumberFormatException, which is
     * not caught here or in its callers.
     */
    private static int parseCount(String count) {
        return count == null || count.isEmpty() ? 0 : Integer.parseInt(count);
    }

    /**
     * The URL is looked up from ConfigManager by the given key, and the request carries videoId,
     * commentId, guestId and userId; the answer goes to the given callback.
     */
    private void send(String path, String videoId, String commentId, ResponseCallback callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("videoId", videoId);
        params.put("commentId", commentId);
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(path)).setParams(params).getRequest(), callback);
    }

    /**
     * Implemented by the caller to open the reply screen; the boolean is true for the reply icon
     * and false for the more-replies text.
     */
    public interface ShowMoreReplyListener {
        void showMoreReply(String videoId, String commentId, String parentCommentUserName,
                           boolean isREply);
    }

    /**
     * Group row views kept in the row tag; package-visible so ReplyClickListener can compare the
     * clicked view with moreView.
     */
    static class CommentViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView contentView;
        TextView countView;
        ImageView likeView;
        TextView timeView;
        ImageView replyView;
        TextView moreView;
        View divider;
    }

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

package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * This class is not Serializable, though the ReplyBean entries in its list are.
 */
public class QueryCommentDetailBean {
	/**
	 * No field here has an initializer, so the strings are null and the booleans false until set.
	 * Only replyList starts non-null.
	 */
	private String id;// 评论id
	private String userName;// 用户名
	private String commentDate;// 评论时间
	private String praiseCount;// 点赞数
	private String replyCount;// 回复数
	private String content;
	private String videoId;// 视频id
	/**
	 * The accessors isPrise and setPrise name the bean property "prise".
	 */
	private boolean isPrise;// 是否点赞
	private String rootid;
	private String parentId;
	/**
	 * The page number is a String here, but an int in the other paged beans.
	 */
	private String pageNum;
	private boolean hasNext;
	private ArrayList<ReplyBean> replyList = new ArrayList<ReplyBean>();

	public String getId() {
		return null;
	}

	public void setId(String id) {
	}

	public String getUserName() {
		return null;
	}

	public void setUserName(String userName) {
	}

	public String getCommentDate() {
		return null;
	}

	public void setCommentDate(String commentDate) {
	}

	public String getPraiseCount() {
		return null;
	}

	public void setPraiseCount(String praiseCount) {
	}

	public String getReplyCount() {
		return null;
	}

	public void setReplyCount(String replyCount) {
	}

	public String getContent() {
		return null;
	}

	public void setContent(String content) {
	}

	public String getVideoId() {
		return null;
	}

	public void setVideoId(String videoId) {
	}

	public boolean isPrise() {
		return false;
	}

	public void setPrise(boolean isPrise) {
	}

	public String getRootid() {
		return null;
	}

	public void setRootid(String rootid) {
	}

	public String getParentId() {
		return null;
	}

	public void setParentId(String parentId) {
	}

	public String getPageNum() {
		return null;
	}

	public void setPageNum(String pageNum) {
	}

	public boolean isHasNext() {
		return false;
	}

	public void setHasNext(boolean hasNext) {
	}

	public ArrayList<ReplyBean> getReplyList() {
		return null;
	}

	public void setReplyList(ArrayList<ReplyBean> replyList) {
	}
	static {
		ELibrary.getLibrary().i1("MTUxMA==");
	}
}

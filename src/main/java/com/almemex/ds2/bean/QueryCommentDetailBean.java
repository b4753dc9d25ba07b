/*
 * Holds one comment together with the paging state of its replies: the comment's own fields, a
 * root and parent id, a page number, a has-next flag and the replies loaded so far.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.util.ArrayList;

public class QueryCommentDetailBean {
	private String id;// 评论id
	private String userName;// 用户名
	private String commentDate;// 评论时间
	/**
	 * Praise and reply counts are strings with no initializer; Integer.parseInt on one that was
	 * never set throws NumberFormatException because it is null.
	 */
	private String praiseCount;// 点赞数
	private String replyCount;// 回复数
	private String content;
	private String videoId;// 视频id
	/**
	 * Read with isPrise and written with setPrise, the same accessor names ReplyBean uses.
	 */
	private boolean isPrise;// 是否点赞
	/**
	 * Accessors are getRootid and setRootid with a lowercase i, while ReplyBean spells them
	 * getRootId and setRootId.
	 */
	private String rootid;
	private String parentId;
	/**
	 * The page number is a string here, not an int as in the paging beans.
	 */
	private String pageNum;
	private boolean hasNext;
	/**
	 * The only field with an initializer: it starts as an empty list, so getReplyList returns null
	 * only after setReplyList(null).
	 */
	private ArrayList<ReplyBean> replyList = new ArrayList<ReplyBean>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCommentDate() {
		return commentDate;
	}

	public void setCommentDate(String commentDate) {
		this.commentDate = commentDate;
	}

	public String getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(String praiseCount) {
		this.praiseCount = praiseCount;
	}

	public String getReplyCount() {
		return replyCount;
	}

	public void setReplyCount(String replyCount) {
		this.replyCount = replyCount;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public boolean isPrise() {
		return isPrise;
	}

	public void setPrise(boolean isPrise) {
		this.isPrise = isPrise;
	}

	public String getRootid() {
		return rootid;
	}

	public void setRootid(String rootid) {
		this.rootid = rootid;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getPageNum() {
		return pageNum;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	public boolean isHasNext() {
		return hasNext;
	}

	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}

	public ArrayList<ReplyBean> getReplyList() {
		return replyList;
	}

	public void setReplyList(ArrayList<ReplyBean> replyList) {
		this.replyList = replyList;
	}
	static {
		ELibrary.getLibrary().i1("MTUxMA==");
	}
}

/*
 * Holds one reply in a comment thread: its own id, root, parent and replied-user ids, the author's
 * and related user's names and pictures, content, date, two counts and a praised flag. An instance
 * is built only through the thirteen-argument constructor and changed afterwards through setters.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//回复箱的回复信息
public class ReplyBean implements Serializable {
	private String id;// 回复id
	private String userName;// 用户名
	private String content;// 回复内容
	private String relateUserName;// 关联用户
	private String relateUserPicture;// 关联用户头像
	private String commentDate;// 回复时间
	/**
	 * Counts are strings, and they are null whenever the constructor was given null for them.
	 */
	private String praiseCount;// 点赞数
	private String userPicture;// 用户头像
	private boolean isPrise;// 是否点赞
	private String rootId;
	private String parentId;
	private String replyUserId;
	private String replyCount;// 回复数

	public String getReplyCount() {
		return replyCount;
	}

	public void setReplyCount(String replyCount) {
		this.replyCount = replyCount;
	}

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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getRelateUserName() {
		return relateUserName;
	}

	public void setRelateUserName(String relateUserName) {
		this.relateUserName = relateUserName;
	}

	public String getRelateUserPicture() {
		return relateUserPicture;
	}

	public void setRelateUserPicture(String relateUserPicture) {
		this.relateUserPicture = relateUserPicture;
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

	public String getUserPicture() {
		return userPicture;
	}

	public void setUserPicture(String userPicture) {
		this.userPicture = userPicture;
	}

	public boolean isPrise() {
		return isPrise;
	}

	public void setPrise(boolean isPrise) {
		this.isPrise = isPrise;
	}

	/**
	 * Accessors are getRootId and setRootId with a capital I, unlike the getRootid pair in
	 * QueryCommentDetailBean.
	 */
	public String getRootId() {
		return rootId;
	}

	public void setRootId(String rootId) {
		this.rootId = rootId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getReplyUserId() {
		return replyUserId;
	}

	public void setReplyUserId(String replyUserId) {
		this.replyUserId = replyUserId;
	}

	/**
	 * With no no-argument constructor, new ReplyBean() does not compile and every caller passes
	 * all thirteen values by position. Twelve of them are Strings and the order differs from the
	 * field order, replyCount coming right after userPicture, so swapping two string arguments
	 * still compiles.
	 */
	public ReplyBean(String id, String userName, String content,
			String relateUserName, String relateUserPicture,
			String commentDate, String praiseCount, String userPicture,
			String replyCount, boolean isPrise, String rootId, String parentId,
			String replyUserId) {
		// super() runs Object's constructor and adds nothing; the assignments that follow copy
		// each argument into its field with no checks.
		super();
		this.id = id;
		this.userName = userName;
		this.content = content;
		this.relateUserName = relateUserName;
		this.relateUserPicture = relateUserPicture;
		this.commentDate = commentDate;
		this.praiseCount = praiseCount;
		this.userPicture = userPicture;
		this.replyCount = replyCount;
		this.isPrise = isPrise;
		this.rootId = rootId;
		this.parentId = parentId;
		this.replyUserId = replyUserId;
	}
	static {
		ELibrary.getLibrary().i1("MTUxMw==");
	}
}

package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//回复箱的回复信息
public class ReplyBean implements Serializable {
	/**
	 * No field has an initializer. Each one takes its constructor argument as given, null
	 * included.
	 */
	private String id;// 回复id
	private String userName;// 用户名
	private String content;// 回复内容
	private String relateUserName;// 关联用户
	private String relateUserPicture;// 关联用户头像
	private String commentDate;// 回复时间
	private String praiseCount;// 点赞数
	private String userPicture;// 用户头像
	/**
	 * The accessors isPrise and setPrise name the bean property "prise".
	 */
	private boolean isPrise;// 是否点赞
	private String rootId;
	private String parentId;
	private String replyUserId;
	private String replyCount;// 回复数

	public String getReplyCount() {
		return null;
	}

	public void setReplyCount(String replyCount) {
	}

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

	public String getContent() {
		return null;
	}

	public void setContent(String content) {
	}

	public String getRelateUserName() {
		return null;
	}

	public void setRelateUserName(String relateUserName) {
	}

	public String getRelateUserPicture() {
		return null;
	}

	public void setRelateUserPicture(String relateUserPicture) {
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

	public String getUserPicture() {
		return null;
	}

	public void setUserPicture(String userPicture) {
	}

	public boolean isPrise() {
		return false;
	}

	public void setPrise(boolean isPrise) {
	}

	public String getRootId() {
		return null;
	}

	public void setRootId(String rootId) {
	}

	public String getParentId() {
		return null;
	}

	public void setParentId(String parentId) {
	}

	public String getReplyUserId() {
		return null;
	}

	public void setReplyUserId(String replyUserId) {
	}

	/**
	 * This is the only constructor, so new ReplyBean() does not compile. Its parameter order
	 * differs from the field order: replyCount comes right after userPicture and before isPrise.
	 * Most parameters are adjacent Strings, so swapped arguments still compile and land in the
	 * wrong fields.
	 */
	public ReplyBean(String id, String userName, String content,
			String relateUserName, String relateUserPicture,
			String commentDate, String praiseCount, String userPicture,
			String replyCount, boolean isPrise, String rootId, String parentId,
			String replyUserId) {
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

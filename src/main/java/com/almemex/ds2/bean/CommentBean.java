package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The only constructor takes all twelve values, so the class has no no-argument constructor and
 * every instance is built through this one.
 */
public class CommentBean implements Serializable {

	public CommentBean(String id, String userName, String commentDate,
			String praiseCount, String replyCount, String content,
			String userPicture, boolean isPrise, String contentId,
			String replyUserId, ArrayList<ReplyBean> rList, boolean hasNext) {
		// Calls Object's constructor, the same call Java would insert without it.
		super();
		// Field initializers run after super() and before these assignments, so the empty
		// replyList default is replaced by rList, even when rList is null.
		this.id = id;
		this.userName = userName;
		this.commentDate = commentDate;
		this.praiseCount = praiseCount;
		this.replyCount = replyCount;
		this.content = content;
		this.userPicture = userPicture;
		this.isPrise = isPrise;
		this.contentId = contentId;
		this.replyUserId = replyUserId;
		// Stores the caller's list by reference, so later changes the caller makes to rList show
		// through this bean.
		this.replyList = rList;
		this.hasNext = hasNext;
	}

	/**
	 * These nine strings, praiseCount and replyCount included, have no initializer and hold
	 * exactly what the constructor received, null included.
	 */
	private String id,userName,commentDate,praiseCount,replyCount,content,userPicture,contentId,replyUserId;
	private ArrayList<ReplyBean> replyList=new ArrayList<ReplyBean>();
	/**
	 * Both flags come only from the constructor arguments.
	 */
	private boolean hasNext,isPrise;

	/**
	 * @return the rList
	 */
	public ArrayList<ReplyBean> getrList() {
		return replyList;
	}

	/**
	 * @param rList the rList to set
	 */
	public void setrList(ArrayList<ReplyBean> rList) {
		this.replyList = rList;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return the commentDate
	 */
	public String getCommentDate() {
		return commentDate;
	}

	/**
	 * @param commentDate the commentDate to set
	 */
	public void setCommentDate(String commentDate) {
		this.commentDate = commentDate;
	}

	/**
	 * @return the praiseCount
	 */
	public String getPraiseCount() {
		return praiseCount;
	}

	/**
	 * @param praiseCount the praiseCount to set
	 */
	public void setPraiseCount(String praiseCount) {
		this.praiseCount = praiseCount;
	}

	/**
	 * @return the replyCount
	 */
	public String getReplyCount() {
		return replyCount;
	}

	/**
	 * @param replyCount the replyCount to set
	 */
	public void setReplyCount(String replyCount) {
		this.replyCount = replyCount;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @return the userPicture
	 */
	public String getUserPicture() {
		return userPicture;
	}

	/**
	 * @param userPicture the userPicture to set
	 */
	public void setUserPicture(String userPicture) {
		this.userPicture = userPicture;
	}

	/**
	 * @return the isPrise
	 */
	public boolean isPrise() {
		return isPrise;
	}

	/**
	 * @param isPrise the isPrise to set
	 */
	public void setPrise(boolean isPrise) {
		this.isPrise = isPrise;
	}

	/**
	 * @return the contentId
	 */
	public String getContentId() {
		return contentId;
	}

	/**
	 * @param contentId the contentId to set
	 */
	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	/**
	 * @return the replyUserId
	 */
	public String getReplyUserId() {
		return replyUserId;
	}

	/**
	 * @param replyUserId the replyUserId to set
	 */
	public void setReplyUserId(String replyUserId) {
		this.replyUserId = replyUserId;
	}

	/**
	 * @return the hasNext
	 */
	public boolean isHasNext() {
		return hasNext;
	}

	/**
	 * @param hasNext the hasNext to set
	 */
	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}
	static {
		// Runs once, on first initialization of this class.
		ELibrary.getLibrary().i1("MTQ2MQ==");
	}
}

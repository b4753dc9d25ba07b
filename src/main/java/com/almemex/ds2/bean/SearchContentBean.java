/*
 * Holds one page of search results: paging counters, a list of video items and an attention flag,
 * where each video item carries its own brand record. ItemSearchBean and Searchbrand are inner
 * (non-static) classes, so every instance is tied to an enclosing SearchContentBean, and an item's
 * constructor builds its Searchbrand through that same enclosing instance. Numeric fields start at
 * -1 and text fields at "", and the list and brand start non-null, so callers can read them
 * without null checks until a setter replaces them.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchContentBean implements Serializable{
	private int pageCount;
	private int pageSize;
	private int pageNum;
	private int count;
	/**
	 * Starts as an empty list, so getList returns a usable list before setList runs; setList
	 * stores the caller's reference, so later changes by the caller show through here.
	 */
	private ArrayList<ItemSearchBean> list = new ArrayList<ItemSearchBean>();
	private boolean attention = false;
	
	static {
		// Static initializer: runs once when the class is initialized, before the first instance
		// is built or any static member is used.
		ELibrary.getLibrary().i1("MTUxOA==");
	}
	
	public boolean isAttention() {
		return attention;
	}
	public void setAttention(boolean attention) {
		this.attention = attention;
	}
	/**
	 * Sets every paging counter to -1, which differs from any real count of 0, so a check for a
	 * value below 0 finds a field that no setter has touched.
	 */
	public SearchContentBean() {
		super();
		this.pageCount = -1;
		this.pageSize = -1;
		this.pageNum = -1;
		this.count = -1;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
		
	}
	public int getPageCount() {
		return pageCount;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	public int getPageNum() {
		return pageNum;
	}
	public void setCount(int count) {
		this.count = count;
		
	}
	public int getCount() {
		return count;
		
	}
	public void setList(ArrayList<ItemSearchBean> list) {
		this.list = list;
	}
	public ArrayList<ItemSearchBean> getList() {
		return list;
	}
	/**
	 * Inner class: creating one needs an enclosing instance, as in outer.new ItemSearchBean(), and
	 * serializing an item also writes out that enclosing SearchContentBean with its whole list.
	 */
	public class ItemSearchBean implements Serializable{
		 private long videoId; // 视频id
		 private String videoTitle; // 视频标题
		 private String videoUrl;// 视频地址
		 private String videoCoverUrl;// 视频封面
		 private String videoDescription;// 视频描述
		 private int coinNum;// 播放视频所需的积分
		 /**
		  * Held as a String, while coinNum and shareTimes are ints, so numeric use needs parsing
		  * first.
		  */
		 private String userRestNum;// 用户剩余免费观看数
		 /**
		  * An int flag, not a boolean; the constructor's -1 means no setter has run.
		  */
		 private int isShowCoin;// 是否显示金币信息
		 private long playTimes;// 播放次数
		 private long approveTimes; // 赞次数
		 private String commentCount;// 评论数
		 private String videoDuration;// 视频时长
		 private int shareTimes;// 分享次数
		 private int classifyId;// 所属分类id
		 private String classifyName;//所属分类名
		 private Searchbrand brand;
		 private boolean approve;
		 private boolean commentOpen;
		 
		 static {
			ELibrary.getLibrary().i1("MTUxNg==");
		 }
		 
		 public boolean isCommentOpen() {
			return commentOpen;
		}
		public void setCommentOpen(boolean commentOpen) {
			this.commentOpen = commentOpen;
		}
		/**
		 * Uses -1 for numbers and "" for text as unset markers. commentOpen starts true and
		 * approve false, so a fresh item reads as open for comments and not approved until a
		 * setter changes them. The brand is built here, so getBrand returns non-null unless
		 * setBrand(null) is called.
		 */
		public ItemSearchBean() {
			super();
			this.videoId = -1;
			this.videoTitle ="" ;
			this.videoUrl = "";
			this.videoCoverUrl = "";
			this.videoDescription ="";
			this.coinNum = -1;
			this.userRestNum ="";
			this.isShowCoin = -1;
			this.playTimes = -1;
			this.approveTimes = -1;
			this.commentCount = "";
			this.videoDuration = "";
			this.shareTimes = -1;
			this.classifyId = -1;
			this.classifyName = "";
			this.brand = new Searchbrand();
			this.approve = false;
			this.commentOpen = true;
		}
		
		public String getClassifyName() {
			return classifyName;
		}
		public void setClassifyName(String classifyName) {
			this.classifyName = classifyName;
		}
		public void setVideoId(long videoId) {
			this.videoId = videoId;
		}
		public long getVideoId() {
			return videoId;
		}
		public void setVideoTitle(String videoTitle) {
			this.videoTitle = videoTitle;
		}
		public String getVideoTitle() {
			return videoTitle;
		}
		public void setVideoUrl(String videoUrl) {
			this.videoUrl = videoUrl;
		}
		public String getVideoUrl() {
			return videoUrl;
		}
		public void setVideoCoverUrl(String videoCoverUrl) {
			this.videoCoverUrl = videoCoverUrl;
		}
		public String getVideoCoverUrl() {
			return videoCoverUrl;
		}
		public void setVideoDescription(String videoDescription) {
			this.videoDescription = videoDescription;
		}
		public String getVideoDescription() {
			return videoDescription;
		}
		public void setCoinNum(int coinNum) {
			this.coinNum = coinNum;
		}
		public int getCoinNum() {
			return coinNum;
		}
		public void setUserRestNum(String userRestNum) {
			this.userRestNum = userRestNum;
		}
		public String getUserRestNum() {
			return userRestNum;
		}
		public void setIsShowCoin(int isShowCoin) {
			this.isShowCoin = isShowCoin;
		}
		public int getIsShowCoin() {
			return isShowCoin;
		}
		public void setPlayTimes(long playTimes) {
			this.playTimes = playTimes;
		}
		public long getPlayTimes() {
			return playTimes;
		}
		public void setApproveTimes(long approveTimes) {
			this.approveTimes = approveTimes;
		}
		public long getApproveTimes() {
			return approveTimes;
		}
		public void setCommentCount(String commentCount) {
			this.commentCount = commentCount;
		}
		public String getCommentCount() {
			return commentCount;
		}
		public void setVideoDuration(String videoDuration) {
			this.videoDuration = videoDuration;
		}
		public String getVideoDuration() {
			return videoDuration;
		}
		public void setShareTimes(int shareTimes) {
			this.shareTimes = shareTimes;
		}
		public int getShareTimes() {
			return shareTimes;
		}
		public void setClassifyId(int classifyId) {
			this.classifyId = classifyId;
		}
		public int getClassifyId() {
			return classifyId;
		}
		public void setBrand(Searchbrand brand) {
			this.brand = brand;
		}
		public Searchbrand getBrand() {
			return brand;
		}
		public void setApprove(boolean approve) {
			this.approve = approve;
		}
		public boolean isApprove() {
			return approve;
		}
		
	}
	/**
	 * Inner brand record; like the items, each instance holds a reference to its enclosing
	 * SearchContentBean.
	 */
	public class Searchbrand implements Serializable{
		private long brandId;	//品牌id
		private String brandCoverUrl;	//品牌封面地址
		private String brandIconUrl;	//品牌icon图片地址
		private String brandName;		//品牌名称
		private String brandDescription;	//品牌描述
		private String brandTitle;		//品牌标题
		/**
		 * Public, so it can be read directly as well as through isIconShow; the constructor does
		 * not set it, so it starts at 0.
		 */
		public int iconShow;
		private int isAttention;
		
		static {
			ELibrary.getLibrary().i1("MTUxNw==");
		}
		
		/**
		 * True only for exactly 1; the default 0, -1 or 2 all give false.
		 */
		public boolean isIconShow() {
			return iconShow == 1;
		}
		public Searchbrand() {
			super();
			this.brandId = -1;
			this.brandCoverUrl = "";
			this.brandIconUrl = "";
			this.brandName = "";
			this.brandDescription = "";
			this.brandTitle = "";
			// An int status with -1 meaning unset, separate from the outer bean's boolean
			// attention field.
			this.isAttention = -1;
		}
		public void setBrandId(long brandId) {
			this.brandId=brandId;
		}
		public long getBrandId() {
			return brandId;
		}
		public void setBrandCoverUrl(String brandCoverUrl) {
			this.brandCoverUrl = brandCoverUrl;
		}
		public String getBrandCoverUrl() {
			return brandCoverUrl;
		}
		public void setBrandIconUrl(String brandIconUrl) {
			this.brandIconUrl = brandIconUrl;
		}
		public String getBrandIconUrl() {
			return brandIconUrl;
		}
		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}
		public String getBrandName() {
			return brandName;
		}
		public void setBrandDescription(String brandDescription) {
			this.brandDescription = brandDescription;
		}
		public String getBrandDescription() {
			return brandDescription;
		}
		public void setBrandTitle(String brandTitle) {
			this.brandTitle = brandTitle;
		}
		public String getBrandTitle() {
			return brandTitle;
		}
		public void setIsAttention(int isAttention) {
			this.isAttention = isAttention;
		}
		public int getIsAttention() {
			return isAttention;
		}
		
	}
	
}

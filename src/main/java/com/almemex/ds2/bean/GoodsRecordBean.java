/*
 * Holds a page of exchange records grouped by month. The outer bean has paging numbers and a list
 * of GoodsRecordMonthBean, and each month has a display label and a list of GoodsRecordItem.
 * Numbers default to -1 and strings to empty, so -1 marks a value that was never set. Both nested
 * types are non-static inner classes, so each of their instances belongs to an enclosing
 * GoodsRecordBean.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**兑换记录
 */
public class GoodsRecordBean implements Serializable {
	private int pageCount = -1;//分页总数
	private int pageSize = -1;//每页个数
	private int pageNum = -1;//当前页码
	private int count = -1;//总条目数
	/**
	 * Starts as an empty list; nothing here keeps count in step with the number of items across
	 * the months.
	 */
	private ArrayList<GoodsRecordMonthBean> list = new ArrayList<GoodsRecordMonthBean>();//具体数据分类列表

	static {
		ELibrary.getLibrary().i1("MTQ3OA==");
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

	public ArrayList<GoodsRecordMonthBean> getList() {
		return list;
	}
	public void setList(ArrayList<GoodsRecordMonthBean> list) {
		this.list = list;
	}

	/**
	 * One month group. Its time string is only a label, and nothing here checks the items against
	 * it or orders them.
	 */
	public class GoodsRecordMonthBean  implements Serializable{
		private String time = "";//显示年月
		private ArrayList<GoodsRecordItem> list = new ArrayList<GoodsRecordItem>();

		static {
			ELibrary.getLibrary().i1("MTQ3Nw==");
		}
		
		public void setTime(String time) {
			this.time = time;
		}
		public String getTime() {
			return time;
		}
		
		public void setList(ArrayList<GoodsRecordItem> list) {
			this.list = list;
		}
		public ArrayList<GoodsRecordItem> getList() {
			return list;
		}
		
	}
	
	
	
	/**
	 * One exchange record with ids, name, logo, type, cost, a creation time, text forms of cost
	 * and type, an exchange code and a card number; numeric fields default to -1.
	 */
	public class GoodsRecordItem  implements Serializable{
		private long snapshotId = -1;//快照id
		private long goodsId = -1;//礼品id
		private String goodsName = "";//礼品名称
		private String logoUrl = "";//图片路径
		private int type = -1;//消费类型
		private int cost = -1;//消费福利金数量
		/**
		 * Held as a long; this class does not fix whether it is in seconds or milliseconds, so
		 * check where it comes from before converting.
		 */
		private long createTime = -1;//UNIX时间戳
		private String exchangeCode = "";//兑换码
		private String cardNo = "";//卡号
		/**
		 * costStr and typeDesc are text forms kept next to cost and type; setting one does not
		 * update the other.
		 */
		private String costStr = "";
		private String typeDesc = "";

		static {
			ELibrary.getLibrary().i1("MTQ3Ng==");
		}

		public String getExchangeCode() {
            return exchangeCode;
        }
        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }
        public String getCardNo() {
            return cardNo;
        }
        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }
        public void setGoodsId(long goodsId) {
			this.goodsId = goodsId;
		}
		public long getGoodsId() {
			return goodsId;
		}
		
		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}
		public String getGoodsName() {
			return goodsName;
		}
		
		public String getLogoUrl() {
			return logoUrl;
		}
		public void setLogoUrl(String logoUrl) {
			this.logoUrl = logoUrl;
		}
		
		public void setType(int type) {
			this.type = type;
		}
		public int getType() {
			return type;
		}
		
		public void setCost(int cost) {
			this.cost = cost;
		}
		public int getCost() {
			return cost;
		}
		
		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}
		public long getCreateTime() {
			return createTime;
		}

		public String getCostStr() {
			return costStr;
		}

		public void setCostStr(String costStr) {
			this.costStr = costStr;
		}

		public String getTypeDesc() {
			return typeDesc;
		}

		public void setTypeDesc(String typeDesc) {
			this.typeDesc = typeDesc;
		}

		public long getSnapshotId() {
			return snapshotId;
		}

		public void setSnapshotId(long snapshotId) {
			this.snapshotId = snapshotId;
		}

	}

	

}

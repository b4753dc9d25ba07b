package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Three levels: this page holds CoinRecordMonthBean groups, and each group holds CoinRecordItem
 * entries.
 */
public class CoinRecordBean implements Serializable {
	/**
	 * All four counters start at -1, so an unassigned counter differs from a real zero.
	 */
	private int pageCount = -1;
	private int pageSize = -1;
	private int pageNum = -1;
	private int count = -1;
	private ArrayList<CoinRecordMonthBean> list = new ArrayList<CoinRecordMonthBean>();

	/**
	 * @return the pageCount
	 */
	public int getPageCount() {
		return pageCount;
	}

	/**
	 * @param pageCount
	 *            the pageCount to set
	 */
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @return the pageNum
	 */
	public int getPageNum() {
		return pageNum;
	}

	/**
	 * @param pageNum
	 *            the pageNum to set
	 */
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @param list
	 *            the list to set
	 */
	public void setList(ArrayList<CoinRecordMonthBean> list) {
		this.list = list;
	}

	/**
	 * @return the list
	 */
	public ArrayList<CoinRecordMonthBean> getList() {
		return list;
	}

	/**
	 * Non-static inner class: it can only be created through a CoinRecordBean instance, and
	 * serializing it writes that enclosing bean too.
	 */
	public class CoinRecordMonthBean implements Serializable {
		/**
		 * The group time is a String, unlike CoinRecordItem.createTime, which is a long.
		 */
		private String time = "";
		private ArrayList<CoinRecordItem> list = new ArrayList<CoinRecordItem>();

		/**
		 * @param time
		 *            the time to set
		 */
		public void setTime(String time) {
		this.time = time;
	}

		/**
		 * @return the time
		 */
		public String getTime() {
			return time;
		}

		/**
		 * @param list
		 *            the list to set
		 */
		public void setList(ArrayList<CoinRecordItem> list) {
		this.list = list;
	}

		/**
		 * @return the list
		 */
		public ArrayList<CoinRecordItem> getList() {
			return list;
		}
		static {
			ELibrary.getLibrary().i1("MTQ1OQ==");
		}
	}

	/**
	 * Also non-static. Although CoinRecordMonthBean lists hold these items, the hidden reference
	 * points to CoinRecordBean, not to the month group.
	 */
	public class CoinRecordItem implements Serializable {
		private String goodsId = "";
		/**
		 * type, coinType and num all start at -1, so unset values differ from a real 0.
		 */
		private int type = -1;
		private String desc = "";
		private int coinType = -1;
		private int num = -1;
		/**
		 * Starts at -1L, distinct from a real time of 0.
		 */
		private long createTime = -1L;

		/**
		 * @param goodsId
		 *            the goodsId to set
		 */
		public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

		/**
		 * @return the goodsId
		 */
		public String getGoodsId() {
			return goodsId;
		}

		/**
		 * @param type
		 *            the type to set
		 */
		public void setType(int type) {
		this.type = type;
	}

		/**
		 * @return the type
		 */
		public int getType() {
			return type;
		}

		/**
		 * @param desc
		 *            the desc to set
		 */
		public void setDesc(String desc) {
		this.desc = desc;
	}

		/**
		 * @return the desc
		 */
		public String getDesc() {
			return desc;
		}

		/**
		 * @param coinType
		 *            the coinType to set
		 */
		public void setCoinType(int coinType) {
		this.coinType = coinType;
	}

		/**
		 * @return the coinType
		 */
		public int getCoinType() {
			return coinType;
		}

		/**
		 * @param num
		 *            the num to set
		 */
		public void setNum(int num) {
		this.num = num;
	}

		/**
		 * @return the num
		 */
		public int getNum() {
			return num;
		}

		/**
		 * @param createTime
		 *            the createTime to set
		 */
		public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

		/**
		 * @return the createTime
		 */
		public long getCreateTime() {
			// Returns the stored field directly, so a fresh instance yields -1.
			return createTime;
		}
		static {
			ELibrary.getLibrary().i1("MTQ1OA==");
		}
	}
	static {
		// Runs once; each inner class's static block runs separately, on that inner class's own
		// first use.
		ELibrary.getLibrary().i1("MTQ2MA==");
	}
}

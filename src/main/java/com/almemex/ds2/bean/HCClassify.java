/*
 * Holds video classifications as a type number and a list of HCClassifyItem, and extends
 * PublicEmptyBean. Each item has an id, a name, a creation time, a logo and a large picture.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

//视频分类获取
public class HCClassify  extends PublicEmptyBean implements Serializable{
	private int type = -1; //导航页的编号
	/**
	 * Starts as an empty list, not null.
	 */
	private ArrayList<HCClassifyItem> classifyList = new ArrayList<HCClassify.HCClassifyItem>();

	static {
		ELibrary.getLibrary().i1("MTQ4NA==");
	}

	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public ArrayList<HCClassifyItem> getClassifyList() {
		return classifyList;
	}
	public void setClassifyList(ArrayList<HCClassifyItem> classifyList) {
		this.classifyList = classifyList;
	}

	/**
	 * A non-static inner class, so creating one outside this bean needs an enclosing HCClassify
	 * instance.
	 */
	public class HCClassifyItem implements Serializable {
		private int id = -1;//分类Id
		private String name = "";//名称
		/**
		 * Starts at -1, which marks a time that was never set.
		 */
		private long createTime = -1;//UNIX
		private String logo = "";//分类ICON
		private String largePicture = "";//大图

		static {
			ELibrary.getLibrary().i1("MTQ4Mw==");
		}

		public void setId(int id) {
			this.id = id;
		}
		public int getId() {
			return id;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getName() {
			return name;
		}
		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}
		public long getCreateTime() {
			return createTime;
		}
		public void setLogo(String logo) {
			this.logo = logo;
		}
		public String getLogo() {
			return logo;
		}
		public void setLargePicture(String largePicture) {
			this.largePicture = largePicture;
		}
		public String getLargePicture() {
			return largePicture;
		}
	}
}

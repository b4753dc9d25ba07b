/*
 * Holds the titles shown for a section, each a name and a logo string, in a list that starts
 * empty.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//标题对象
public class NewFoundTitleBean implements Serializable {

	private List<NewFoundTitleBeanItem> titleData = new ArrayList<NewFoundTitleBeanItem>();

	public List<NewFoundTitleBeanItem> getTitleData() {
		return titleData;
	}

	public void setTitleData(List<NewFoundTitleBeanItem> titleData) {
		this.titleData = titleData;
	}

	/**
	 * A non-static inner class, so each item is tied to an enclosing NewFoundTitleBean; its two
	 * fields have no initializer and stay null until set.
	 */
	public class NewFoundTitleBeanItem implements Serializable {
		private String titleName;// 标题名称

		private String titleLogo;// 标题logo

		public String getTitleName() {
			return titleName;
		}

		public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

		public String getTitleLogo() {
			return titleLogo;
		}

		public void setTitleLogo(String titleLogo) {
		this.titleLogo = titleLogo;
	}
		static {
			ELibrary.getLibrary().i1("MTUwMA==");
		}
	}
	static {
		ELibrary.getLibrary().i1("MTUwMQ==");
	}
}

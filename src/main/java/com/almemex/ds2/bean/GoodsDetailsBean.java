/*
 * Holds the details of one gift: ids, name, image and text fields as strings, plus price, stock
 * and sales counts and a sale flag. Values are stored and returned as given, with no link between
 * them; for example, stockNum and saledNum are not checked against each other, and onSale is not
 * derived from stock or stockStatus.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**礼品详情
 */
public class GoodsDetailsBean implements Serializable {
	private String goodsId = "";//礼品id
	private String goodsName = "";//礼品名称
	/**
	 * The category id is a string here, while GoodsCategoryListBean and ExchangeSuccessBean hold
	 * it as an int, so comparing them needs a conversion.
	 */
	private String goodsCategoryId = "";//礼品分类id
	private String goodsImageUrl = "";//礼品图片url
	private String goodsDescription = "";//描述信息
	private String instructions = "";//说明信息
	private String exchangeUrl = "";//商品兑换Url
	private int price = 0;//福利金价格
	private int stockNum = 0;//库存数量
	private int saledNum = 0;//已售数量
	/**
	 * Has no initializer, so it defaults to false and the gift reads as not exchangeable until a
	 * value is set.
	 */
	private boolean onSale;//true可兑换
	/**
	 * Starts at -1 rather than 0, so -1 marks a status that was never set.
	 */
	private int stockStatus = -1; //商品库存状态

	static {
		ELibrary.getLibrary().i1("MTQ3NQ==");
	}

	public boolean isOnSale() {
		return onSale;
	}
	public void setOnSale(boolean onSale) {
		this.onSale = onSale;
	}
	public int getStockStatus() {
		return stockStatus;
	}
	public void setStockStatus(int stockStatus) {
		this.stockStatus = stockStatus;
	}
	public String getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public String getGoodsCategoryId() {
		return goodsCategoryId;
	}
	public void setGoodsCategoryId(String goodsCategoryId) {
		this.goodsCategoryId = goodsCategoryId;
	}
	public String getGoodsImageUrl() {
		return goodsImageUrl;
	}
	public void setGoodsImageUrl(String goodsImageUrl) {
		this.goodsImageUrl = goodsImageUrl;
	}
	public String getGoodsDescription() {
		return goodsDescription;
	}
	public void setGoodsDescription(String goodsDescription) {
		this.goodsDescription = goodsDescription;
	}
	public String getInstructions() {
		return instructions;
	}
	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}
	public String getExchangeUrl() {
		return exchangeUrl;
	}
	public void setExchangeUrl(String exchangeUrl) {
		this.exchangeUrl = exchangeUrl;
	}
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public int getStockNum() {
		return stockNum;
	}
	public void setStockNum(int stockNum) {
		this.stockNum = stockNum;
	}
	public int getSaledNum() {
		return saledNum;
	}
	public void setSaledNum(int saledNum) {
		this.saledNum = saledNum;
	}
	
	
	

}

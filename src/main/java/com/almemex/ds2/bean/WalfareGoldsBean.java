/*
 * Holds one item offered for welfare coins, according to the class doc: its id, image, name,
 * category, price, sales and stock figures, plus two integer flags. Each accessor reads or writes
 * one field directly. Price and the quantities are strings, so callers parse them before doing
 * arithmetic or comparisons.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * @Description: 福利金币商品bean
 */
public class WalfareGoldsBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTU0Ng==");
    }

    private String goodsId = "";
    private String goodsImageUrl = "";
    private String goodsName = "";
    private String goodsCategoryId = "";
    /**
     * price, saledNum and stockNum are text, and an empty string means the value was never set.
     * For example, a stock of 12 is stored as "12".
     */
    private String price = "";
    private String saledNum = "";
    private String stockNum = "";
    private int stockStatus = 0;// 0表示有货 1表示售完
    /**
     * Only the value 1 is documented as hot, and the default is 0.
     */
    private int isHot = 0;// 1 热销

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSaledNum() {
        return saledNum;
    }

    public void setSaledNum(String saledNum) {
        this.saledNum = saledNum;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }
}

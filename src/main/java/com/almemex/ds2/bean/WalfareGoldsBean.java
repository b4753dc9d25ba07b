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
     * price, saledNum and stockNum are strings, "" until set; parse them before doing arithmetic.
     */
    private String price = "";
    private String saledNum = "";
    private String stockNum = "";
    private int stockStatus = 0;// 0表示有货 1表示售完
    /**
     * Defaults to 0, which is not the hot value 1.
     */
    private int isHot = 0;// 1 热销

    public native String getGoodsId();

    public native void setGoodsId(String goodsId);

    public native String getGoodsImageUrl();

    public native void setGoodsImageUrl(String goodsImageUrl);

    public native String getGoodsName();

    public native void setGoodsName(String goodsName);

    public native String getGoodsCategoryId();

    public native void setGoodsCategoryId(String goodsCategoryId);

    public native String getPrice();

    public native void setPrice(String price);

    public native String getSaledNum();

    public native void setSaledNum(String saledNum);

    public native String getStockNum();

    public native void setStockNum(String stockNum);

    public native int getStockStatus();

    public native void setStockStatus(int stockStatus);

    public native int getIsHot();

    public native void setIsHot(int isHot);
}

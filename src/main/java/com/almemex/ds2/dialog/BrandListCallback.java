/*
 * Stores the brand list reply on the BrandPopupWindow and fills its three icon slots. The stored
 * list is what show later checks to decide whether to appear.
 */
package com.almemex.ds2.dialog;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BrandBean;
import com.almemex.ds2.bean.BrandListBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.WebImageView;

import java.util.List;

class BrandListCallback extends ResponseCallback {
    final BrandPopupWindow owner;

    static {
        ELibrary.getLibrary().i1("MTU3Nw==");
    }

    BrandListCallback(BrandPopupWindow brandPopupWindow, Class c) {
        super(c);
        this.owner = brandPopupWindow;
    }

    @Override
    public void success(String url, Object data, String response) {
        List<BrandBean> brands = ((BrandListBean) data).getList();
        owner.brands = brands;
        // The first three brands' icons show in the popup.
        WebImageView[] images = {owner.firstImage, owner.secondImage, owner.thirdImage};
        // Slots past the end of the list are hidden. With two brands, the first two icons load and
        // the third is GONE. With five brands, only three icons show, though all five stay in
        // owner.brands.
        for (int i = 0; i < images.length; i++) {
            if (i < brands.size()) {
                images[i].setVisibility(android.view.View.VISIBLE);
                images[i].load(brands.get(i).getBrandIconUrl());
            } else {
                images[i].setVisibility(android.view.View.GONE);
            }
        }
    }

}

package com.almemex.ds2.bean;

/**
 * One video row of a brand's detail page.
 */
public class BrandDetailItemBean extends VideoDetailsBean {
}

package com.almemex.ds2.bean;

/**
 * One video row of a special's detail page.
 */
public class SpecialDetailItemBean extends VideoDetailsBean {
}

package com.almemex.ds2.bean;

/**
 * One author brand row of AuthorBrandListBean. Its own type, so BrandListAdapter tells these rows
 * apart from top brands.
 */
public class AuthorBrandItemBean extends BrandBean {
}

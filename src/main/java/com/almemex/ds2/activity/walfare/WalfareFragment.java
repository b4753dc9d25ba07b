/*
 * Empty subclass of BaseFragment that adds no behavior of its own.
 */
package com.almemex.ds2.activity.walfare;

import com.almemex.ds2.activity.fragment.BaseFragment;

public class WalfareFragment extends BaseFragment {
}

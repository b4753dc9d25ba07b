/*
 * Shows one brand's header and a paged list of its items, with follow, share and back actions. The
 * brand id comes from the starting intent. requestBrandDetail resets paging, and loadPage posts a
 * request whose reply reaches showBrandDetail through BrandDetailSuccessCallback; showBrandDetail
 * fills the header and either replaces or appends to the list. Following calls updateAttention,
 * which sends the toggled state, and BrandEmptyCallback then calls onAttentionChanged to flip the
 * local state and count. A user who is not logged in is sent to login first, and a logged-in
 * return reloads the brand.
 */
package com.almemex.ds2.activity.brand;

import android.os.Bundle;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.adapter.BrandDetailAdapter;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.login.LoginActivity2;
import com.almemex.ds2.activity.share.ShareSpecialActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.bean.BrandDetailBean;
import com.almemex.ds2.bean.BrandDetailItemBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.views.xlist.XListView2;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

@NBSInstrumented
public class BrandDetailActivity extends TopBaseActivity
        implements View.OnClickListener, XListView2.ListLoadListener, TraceFieldInterface {
    private static final String TAG = "BrandDetailActivity";

    static {
        ELibrary.getLibrary().i1("MTE1OA==");
    }

    /**
     * 品牌详情Model
     */
    public static final String EXTRA_BRAND_DETAIL = "BrandDetail";

    /**
     * 请求码
     */
    public static final int REQUEST_CODE = 23;

    private XListView2 listView;
    private View contentEmptyView;
    private ImageView shareView;
    private ImageView backView;

    private BrandDetailAdapter adapter;

    /**
     * Id of the shown brand, read from the EXTRA_BRAND_DETAIL extra. It is sent with every detail
     * and follow request and handed to the share screen.
     */
    private String brandId = "";
    /**
     * The latest reply; it is null until the first page arrives. The share and follow clicks check
     * for null, and onAttentionChanged needs it to be set.
     */
    private BrandDetailBean brandDetail = null;
    /**
     * This list object is shared with the adapter, so it is cleared and refilled in place and
     * never replaced.
     */
    private ArrayList<BrandDetailItemBean> items = new ArrayList<>();
    private String keyword = "";

    private ImageView backgroundView;
    private ImageView logoView;
    private TextView nameView;
    private TextView priceView;
    private TextView countView;

    /**
     * Set back to true on each fresh request. After a reply it equals page < totalPages.
     */
    private boolean hasMore = true;
    /**
     * The last page number the server reported, 0 before any reply; load-more asks for page + 1.
     */
    private int page = 0;
    private int totalPages = 0;
    public static final String EXTRA_FROM = "from";
    /**
     * Request code for the login screen opened when a guest taps follow; when it returns, the
     * brand is reloaded.
     */
    private static final int REQUEST_EDIT = 85;

    /**
     * Sent as pageSize with each detail request.
     */
    private static final int PAGE_SIZE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_activity_brand_detail);
        brandId = getIntent().getStringExtra(EXTRA_BRAND_DETAIL);
        initViews();
        // The first load asks for page 1, with the paging state reset.
        requestBrandDetail(brandId);
    }

    protected void initViews() {
        listView = (XListView2) findViewById(R.id.content_list);
        contentEmptyView = findViewById(R.id.content_empty);
        shareView = (ImageView) findViewById(R.id.content_share);
        backView = (ImageView) findViewById(R.id.content_back);
        // Inflated with the list as parent but not attached, so its layout params suit the list;
        // addHeaderView attaches it.
        View header = getLayoutInflater().inflate(R.layout.content_brand_header, listView, false);
        backgroundView = (ImageView) header.findViewById(R.id.content_header_image);
        logoView = (ImageView) header.findViewById(R.id.content_logo);
        nameView = (TextView) header.findViewById(R.id.content_header_name);
        priceView = (TextView) header.findViewById(R.id.content_header_price);
        countView = (TextView) header.findViewById(R.id.content_header_count);
        header.findViewById(R.id.content_follow).setOnClickListener(this);
        listView.addHeaderView(header);
        adapter = new BrandDetailAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);
        // Load-more stays off until showBrandDetail learns that a further page exists.
        listView.setPullLoadEnable(false);
        shareView.setOnClickListener(this);
        backView.setOnClickListener(this);
    }

    /**
     * Starts again from page 1: page goes to 0 and hasMore to true. The reply's page number then
     * decides whether the list is cleared.
     */
    private void requestBrandDetail(String id) {
        brandId = id;
        page = 0;
        hasMore = true;
        loadPage(1);
    }

    /**
     * Applies one page reply, with paging state taken from the reply. Page 1 of 3 gives page 1 and
     * hasMore true; page 3 of 3 gives hasMore false. A page number of 1 or less clears the list
     * first, so a refresh replaces the items while later pages append. The header is refreshed on
     * every page.
     */
    void showBrandDetail(Object data) {
        brandDetail = (BrandDetailBean) data;
        page = brandDetail.getPageNum();
        totalPages = brandDetail.getPageCount();
        hasMore = page < totalPages;
        if (page <= 1) {
            items.clear();
        }
        items.addAll(brandDetail.getList());
        adapter.notifyDataSetChanged();
        ImageLoaderHelper.loadImageResource(brandDetail.getBrandCoverUrl(), backgroundView, R.drawable.content_header_holder);
        ImageLoaderHelper.loadImageResource(brandDetail.getBrandIconUrl(), logoView, R.drawable.ic_profile);
        nameView.setText(brandDetail.getBrandName());
        priceView.setText(brandDetail.getBrandTitle());
        // Puts the item count and follower count into one string, the same format
        // onAttentionChanged uses after a toggle.
        countView.setText(getString(R.string.content_brand_count, brandDetail.getCount(), brandDetail.attentionNum));
        showAttention();
        listView.setPullLoadEnable(hasMore);
        // The empty view shows only while no item is listed.
        contentEmptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The follow button shows whether the user follows this brand.
     */
    void showAttention() {
        // Looked up through the list because the follow button sits in the list header.
        TextView followView = (TextView) listView.findViewById(R.id.content_follow);
        // A value of 1 means followed; any other value counts as not followed.
        boolean followed = brandDetail.getIsAttention() == 1;
        followView.setSelected(followed);
        followView.setText(followed ? R.string.content_unfollow : R.string.content_follow);
    }

    /**
     * A follow or unfollow has been taken: the brand's state and count change with it.
     */
    void onAttentionChanged() {
        // Flips the state locally after the server accepts the toggle. For example, followed with
        // 10 followers becomes unfollowed with 9, and the reverse adds one.
        if (brandDetail.getIsAttention() == 1) {
            brandDetail.setIsAttention(0);
            brandDetail.attentionNum--;
        } else {
            brandDetail.setIsAttention(1);
            brandDetail.attentionNum++;
        }
        countView.setText(getString(R.string.content_brand_count, brandDetail.getCount(), brandDetail.attentionNum));
        showAttention();
    }

    /**
     * A request has failed: its message is shown, and the empty view while nothing is listed.
     */
    void onRequestError(String message) {
        showError(message);
        contentEmptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the opposite of the current follow state for this brand with attentionType 1. A user
     * who is not logged in goes to login instead, under REQUEST_EDIT.
     */
    private void updateAttention() {
        if (!DS2Application.getInstance().isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity2.class), REQUEST_EDIT);
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("attentionType", 1);
        params.put("attentionValue", brandId);
        // An isAttention of 1 sends 0 to unfollow, and anything else sends 1 to follow. The local
        // state changes only when BrandEmptyCallback reports success.
        params.put("attention", brandDetail.getIsAttention() == 1 ? 0 : 1);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.UPDATE_ATTENTION_URL)).setParams(params).getRequest(), emptyCallback);
    }

    @Override
    public void onRefresh() {
        // Pull to refresh starts again from page 1.
        requestBrandDetail(brandId);
    }

    /**
     * While hasMore holds it asks for page + 1, so after page 2 of 3 it loads page 3. Otherwise it
     * stops the load-more indicator at once, since no request will end it.
     */
    @Override
    public void onLoadMore() {
        if (hasMore) {
            loadPage(page + 1);
        } else {
            listView.stopLoadMore();
        }
    }

    /**
     * Called from BrandDetailSuccessCallback.finished to stop both indicators, whichever one was
     * running.
     */
    @Override
    public void onLoadFinish() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Share and follow both read brandDetail, so taps before the first reply are ignored.
        if (id == R.id.content_back) {
            finish();
        } else if (id == R.id.content_share && brandDetail != null) {
            Intent share = new Intent(this, ShareSpecialActivity.class);
            share.putExtra(ShareSpecialActivity.EXTRA_TYPE, ShareSpecialActivity.TYPE_IMAGE);
            share.putExtra(ShareSpecialActivity.EXTRA_ID, brandId);
            share.putExtra(ShareSpecialActivity.EXTRA_NAME, brandDetail.getBrandName());
            share.putExtra(ShareSpecialActivity.EXTRA_DESC, brandDetail.getBrandDescription());
            startActivityForResult(share, REQUEST_CODE);
        } else if (id == R.id.content_follow && brandDetail != null) {
            updateAttention();
        }
    }

    /**
     * Posts the detail request for one page. The guest and user ids come from the application, and
     * brandId and PAGE_SIZE from this screen; the reply goes to detailCallback.
     */
    private void loadPage(int pageIndex) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("brandId", brandId);
        params.put("pageNum", pageIndex);
        params.put("pageSize", PAGE_SIZE);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.BRAND_DETAIL_URL)).setParams(params).getRequest(), detailCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the login screen opened by follow reloads, and only once the user is
        // logged in, so the follow state fits that user. Results from share are ignored.
        if (requestCode == REQUEST_EDIT && DS2Application.getInstance().isLogin()) {
            requestBrandDetail(brandId);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Created once per activity and reused for every page request.
     */
    private ResponseCallback detailCallback = new BrandDetailSuccessCallback(this,BrandDetailBean.class);

    /**
     * Handles follow replies; on success it flips the local follow state.
     */
    private ResponseCallback emptyCallback = new BrandEmptyCallback( this, PublicEmptyBean.class);
}

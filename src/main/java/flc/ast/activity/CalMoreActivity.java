/*
 * Shows a paged grid of resources for one of four tags, with the first items of page one shown in
 * an auto-looping banner. The static kind picks the starting tab, and each tab click swaps the
 * request url. getData fetches 12 items per page through StkRequest. On page 1 it rebuilds the
 * banner and replaces the grid; on later pages it appends to the grid. Pull-to-refresh resets page
 * to 1, and load-more increments it. Tapping a banner or grid item stores that item in
 * DetailsActivity.myBean and opens DetailsActivity.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;

import flc.ast.BaseAc;
import flc.ast.adapter.ExplainAdapter;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.bean.StkResMovieExtra2;
import flc.ast.databinding.ActivityCalMoreBinding;
import flc.ast.utils.StkRequest;

import gzry.hjwcs.ssdasc.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

public class CalMoreActivity extends BaseAc<ActivityCalMoreBinding> {

    /**
     * Milliseconds passed to finishRefresh and finishLoadMore, so the header and footer close
     * after this delay whether or not the request has returned.
     */
    private int refreshTime = 200;
    /**
     * 1-based page sent with each request; getData checks page == 1 to decide between replacing
     * and appending, so every tab switch and refresh sets it to 1 before fetching.
     */
    private int page = 1;

    private ExplainAdapter adapter;
    /**
     * Read only in initData to choose the starting tab, so callers set it before launching; values
     * 1 to 4 select tvCalMoreText1 to tvCalMoreText4.
     */
    public static int kind;
    /**
     * Endpoint of the selected tab, read by every getData call; it stays empty if kind is not 1 to
     * 4.
     */
    private String url = "";

    @Override
    public int onCreate() {
        return R.layout.activity_cal_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.viewStat1);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The four tab views route their clicks to onClickCallback through this activity.
        mDataBinding.tvCalMoreText1.setOnClickListener(this);
        mDataBinding.tvCalMoreText2.setOnClickListener(this);
        mDataBinding.tvCalMoreText3.setOnClickListener(this);
        mDataBinding.tvCalMoreText4.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new ExplainAdapter();
        mDataBinding.rvList.setAdapter(adapter);
        // Grid taps arrive in onItemClickCallback.
        adapter.setOnItemClickListener(this);

    }

    /**
     * Resets all four tabs to the unselected colour and background; each caller then restyles only
     * the chosen tab white on shape_more_tv_bg1, so one tab at most looks selected.
     */
    private void clearView() {
        mDataBinding.tvCalMoreText1.setTextColor(Color.parseColor("#282828"));
        mDataBinding.tvCalMoreText2.setTextColor(Color.parseColor("#282828"));
        mDataBinding.tvCalMoreText3.setTextColor(Color.parseColor("#282828"));
        mDataBinding.tvCalMoreText4.setTextColor(Color.parseColor("#282828"));

        mDataBinding.tvCalMoreText1.setBackgroundResource(R.drawable.shape_more_tv_bg2);
        mDataBinding.tvCalMoreText2.setBackgroundResource(R.drawable.shape_more_tv_bg2);
        mDataBinding.tvCalMoreText3.setBackgroundResource(R.drawable.shape_more_tv_bg2);
        mDataBinding.tvCalMoreText4.setBackgroundResource(R.drawable.shape_more_tv_bg2);
    }

    @Override
    public void initData() {
        // If kind matches no case, no tab is highlighted and getData runs with the empty url.
        switch (kind) {
            case 1:
                clearView();
                mDataBinding.tvCalMoreText1.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvCalMoreText1.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Cm4kQz81RbA";
                break;
            case 2:
                clearView();
                mDataBinding.tvCalMoreText2.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvCalMoreText2.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Ac7PwE2nLtX";
                break;
            case 3:
                clearView();
                mDataBinding.tvCalMoreText3.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvCalMoreText3.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Rm5HsV9dKoJ";
                break;
            case 4:
                clearView();
                mDataBinding.tvCalMoreText4.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvCalMoreText4.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Sf3YbN6gUqW";
                break;
        }

        // The first load runs with page still 1, so its result fills the banner and replaces the
        // grid.
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is appended by the else branch in getData; finishLoadMore is
                // called straight away rather than from the result callback.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            // refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the result rebuild the banner and replace the grid.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvCalMoreText1:
                clearView();
                mDataBinding.tvCalMoreText1.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvCalMoreText1.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Cm4kQz81RbA";
                // Switching tabs restarts paging so the new tag's first page replaces the previous
                // tag's grid and banner.
                page = 1;
                getData();
                break;
            case R.id.tvCalMoreText2:
                clearView();
                mDataBinding.tvCalMoreText2.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvCalMoreText2.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Ac7PwE2nLtX";
                page = 1;
                getData();
                break;
            case R.id.tvCalMoreText3:
                clearView();
                mDataBinding.tvCalMoreText3.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvCalMoreText3.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Rm5HsV9dKoJ";
                page = 1;
                getData();
                break;
            case R.id.tvCalMoreText4:
                clearView();
                mDataBinding.tvCalMoreText4.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvCalMoreText4.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Sf3YbN6gUqW";
                page = 1;
                getData();
                break;
        }
    }


    private void getData() {
        // Requests page `page` with 12 items; a failed, null or empty result returns early and
        // leaves the current list and banner unchanged.
        StkRequest.getTagResourceList(null, url, StkApi.createParamMap(page, 12), false, new stark.common.base.a() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object data) {
                List<StkResBeanExtraData<StkResMovieExtra2>> myBeans = (List<StkResBeanExtraData<StkResMovieExtra2>>) data;
                if (!isSucc || myBeans == null || myBeans.size() == 0) return;
                // on page 1 the first three items go to the banner and the rest to the grid; later pages go to the grid whole
                List<StkResBeanExtraData<StkResMovieExtra2>> adapterList = new ArrayList<>();
                List<StkResBeanExtraData<StkResMovieExtra2>> bannerList = new ArrayList<>();
                // Example: a 12-item page 1 gives 3 banner items and 9 grid items; a 2-item page 1
                // gives 2 banner items and an empty grid.
                adapterList.addAll(myBeans);
                bannerList.add(myBeans.get(0));
                if (myBeans.size() > 1) bannerList.add(myBeans.get(1));
                if (myBeans.size() > 2) bannerList.add(myBeans.get(2));
                adapterList.removeAll(bannerList);
                if (page == 1) {
                    adapter.setList(adapterList);
                    mDataBinding.bannerView.setAdapter(new MyBannerAdapter(bannerList, mContext));
                    mDataBinding.bannerView.setBannerGalleryEffect(0, 0);
                    mDataBinding.bannerView.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // position indexes myBeans directly, which matches because the banner
                            // holds myBeans 0 to 2 in order.
                            gotoDetails(myBeans.get(position));
                        }

                    });
                    mDataBinding.bannerView.isAutoLoop(true);
                    mDataBinding.bannerView.start();
                } else {
                    // Later pages append the whole response, so the banner split computed above is
                    // not used here.
                    adapter.addData(myBeans);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        gotoDetails((StkResBeanExtraData<StkResMovieExtra2>) adapter.getItem(position));
    }


    /**
     * The bean is handed over through the static DetailsActivity.myBean, so it must be set before
     * startActivity; DetailsActivity reads it in initData.
     */
    final void gotoDetails(StkResBeanExtraData<StkResMovieExtra2> myBean) {
        DetailsActivity.myBean = myBean;
        startActivity(DetailsActivity.class);
    }

}

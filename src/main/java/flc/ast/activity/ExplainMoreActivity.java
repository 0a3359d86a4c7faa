/*
 * Shows a paged, pull-to-refresh grid of tagged resources for one of five categories chosen by the
 * static kind, and opens a detail screen for a tapped item. initData picks the endpoint, page
 * size, subtitle, column count and adapter for kind, then fetches page 1. The refresh layout's
 * callbacks then change page and call getData again. getData's callback replaces the adapter
 * contents on page 1 and appends on later pages, and for kind 4 it also fills the banner. kind
 * must be set before the activity starts, because initData and every result callback read it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.Explain2Adapter;
import flc.ast.adapter.ExplainAdapter;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.bean.StkResMovieExtra2;
import flc.ast.databinding.ActivityExplainMoreBinding;
import flc.ast.utils.StkRequest;

import gzry.hjwcs.ssdasc.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

public class ExplainMoreActivity extends BaseAc<ActivityExplainMoreBinding> {
    /**
     * Category selector from 1 to 5, read from this static field rather than from the Intent. Any
     * other value leaves every adapter null, and the result callback then ignores the data.
     */
    public static int kind;

    /**
     * Only the adapter matching kind is created, and the others stay null. Kinds 1, 2 and 4 use
     * ExplainAdapter in three columns, while kinds 3 and 5 use Explain2Adapter in two.
     */
    private ExplainAdapter adapter1;
    private ExplainAdapter adapter2;
    private Explain2Adapter adapter3;
    private ExplainAdapter adapter4;
    private Explain2Adapter adapter5;
    /**
     * Milliseconds passed to finishRefresh and finishLoadMore, so the header or footer closes
     * after this delay whether or not the request has returned.
     */
    private int refreshTime = 200;
    /**
     * Page index sent with each request, starting at 1. On page 1 the callback replaces the list,
     * and on higher pages it appends.
     */
    private int page = 1;
    private String url = "";
    /**
     * Items requested per page: 12 for the three-column grids and 10 for the two-column ones.
     */
    private int num = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_explain_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.viewStat1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.viewStat5);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        gotoDetails((StkResBeanExtraData<StkResMovieExtra2>) adapter.getItem(position));
    }

    @Override
    public void initData() {
        switch (kind) {
            case 1:
                url = "http://api.example/api/tag/getTagResourceList/N30nBfPEbaR";
                num = 12;
                mDataBinding.tvSubtitle.setText(R.string.explain_subtitle1);
                mDataBinding.bannerView.setVisibility(View.GONE);
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
                adapter1 = new ExplainAdapter();
                mDataBinding.rvList.setAdapter(adapter1);
                adapter1.setOnItemClickListener(this);
                break;
            case 2:
                url = "http://api.example/api/tag/getTagResourceList/pUrVMgXC769";
                num = 12;
                mDataBinding.tvSubtitle.setText(R.string.explain_subtitle2);
                mDataBinding.bannerView.setVisibility(View.GONE);
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
                adapter2 = new ExplainAdapter();
                mDataBinding.rvList.setAdapter(adapter2);
                adapter2.setOnItemClickListener(this);
                break;
            case 3:
                url = "http://api.example/api/tag/getTagResourceList/9LynmuuTdb2";
                num = 10;
                mDataBinding.tvSubtitle.setText(R.string.explain_subtitle3);
                mDataBinding.bannerView.setVisibility(View.GONE);
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
                adapter3 = new Explain2Adapter();
                mDataBinding.rvList.setAdapter(adapter3);
                adapter3.setOnItemClickListener(this);
                break;
            case 4:
                url = "http://api.example/api/tag/getTagResourceList/TRdTRKucZhs";
                num = 12;
                mDataBinding.tvSubtitle.setText(R.string.explain_subtitle4);
                mDataBinding.bannerView.setVisibility(View.VISIBLE);
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
                adapter4 = new ExplainAdapter();
                mDataBinding.rvList.setAdapter(adapter4);
                adapter4.setOnItemClickListener(this);
                break;
            case 5:
                url = "http://api.example/api/tag/getTagResourceList/M3FFEMjGFqE";
                num = 10;
                mDataBinding.tvSubtitle.setText(R.string.cal_subtitle2);
                mDataBinding.bannerView.setVisibility(View.GONE);
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
                adapter5 = new Explain2Adapter();
                mDataBinding.rvList.setAdapter(adapter5);
                adapter5.setOnItemClickListener(this);
                break;
        }

        // The first fetch runs with page 1 before the refresh listeners are attached, so the
        // initial load shows no refresh header.
        getData();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the fetch, so the result goes through addData and
                // extends the grid.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            // refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback use setList, so the whole list is replaced
                // rather than extended.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    final void gotoDetails(StkResBeanExtraData<StkResMovieExtra2> myBean) {
        // The item is handed over through a static field, which must be set before startActivity
        // so DetailsActivity can read it when it is created.
        DetailsActivity.myBean = myBean;
        startActivity(DetailsActivity.class);
    }

    private void getData() {
        // page and num are ints passed by value, so the query map holds the values current at call
        // time.
        StkRequest.getTagResourceList(null, url, StkApi.createParamMap(page, num), false, new stark.common.base.a() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List<StkResBeanExtraData<StkResMovieExtra2>> list = (List<StkResBeanExtraData<StkResMovieExtra2>>) obj;
                // A failed, null or empty response leaves the current list untouched. After a
                // load-more, page stays at its advanced value.
                if (!success || list == null || list.size() == 0) {
                    return;
                }
                // kind selects the same adapter that initData created for it.
                switch (kind) {
                    case 1:
                        if (page == 1) {
                            adapter1.setList(list);
                        } else {
                            adapter1.addData(list);
                        }
                        break;
                    case 2:
                        if (page == 1) {
                            adapter2.setList(list);
                        } else {
                            adapter2.addData(list);
                        }
                        break;
                    case 3:
                        if (page == 1) {
                            adapter3.setList(list);
                        } else {
                            adapter3.addData(list);
                        }
                        break;
                    case 4:
                        // on page 1 the first three items go to the banner and the rest to the list; later pages go to the list whole
                        List<StkResBeanExtraData<StkResMovieExtra2>> listAll = new ArrayList<>();
                        List<StkResBeanExtraData<StkResMovieExtra2>> listBanner = new ArrayList<>();
                        // With 12 items on page 1, items 0 to 2 become the banner and items 3 to
                        // 11 (nine of them) fill the grid. With only two items, the banner gets
                        // both and the grid gets none.
                        listAll.addAll(list);
                        listBanner.add(list.get(0));
                        if (list.size() > 1) listBanner.add(list.get(1));
                        if (list.size() > 2) listBanner.add(list.get(2));
                        // removeAll drops each element of listAll that equals a banner item and
                        // keeps the rest in their original order.
                        listAll.removeAll(listBanner);
                        if (page == 1) {
                            adapter4.setList(listAll);
                            mDataBinding.bannerView.setAdapter(new MyBannerAdapter(listBanner, mContext));
                            mDataBinding.bannerView.setBannerGalleryEffect(0, 0);
                            // Banner positions map straight onto list because the banner items are
                            // list's first elements, in order.
                            mDataBinding.bannerView.setOnBannerListener((data, position) -> gotoDetails(list.get(position)));
                            mDataBinding.bannerView.isAutoLoop(true);
                            mDataBinding.bannerView.start();
                        } else {
                            adapter4.addData(list);
                        }
                        break;
                    case 5:
                        if (page == 1) {
                            adapter5.setList(list);
                        } else {
                            adapter5.addData(list);
                        }
                        break;
                }
            }
        });
    }
}

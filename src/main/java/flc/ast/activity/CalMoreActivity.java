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

    private int refreshTime = 200;
    private int page = 1;

    private ExplainAdapter adapter;
    public static int kind;
    private String url = "";

    @Override
    public int onCreate() {
        return R.layout.activity_cal_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);

        mDataBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);

        mDataBinding.e.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new ExplainAdapter();
        mDataBinding.e.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    private void clearView() {
        mDataBinding.f.setTextColor(Color.parseColor("#282828"));
        mDataBinding.g.setTextColor(Color.parseColor("#282828"));
        mDataBinding.h.setTextColor(Color.parseColor("#282828"));
        mDataBinding.i.setTextColor(Color.parseColor("#282828"));

        mDataBinding.f.setBackgroundResource(R.drawable.shape_more_tv_bg2);
        mDataBinding.g.setBackgroundResource(R.drawable.shape_more_tv_bg2);
        mDataBinding.h.setBackgroundResource(R.drawable.shape_more_tv_bg2);
        mDataBinding.i.setBackgroundResource(R.drawable.shape_more_tv_bg2);
    }

    @Override
    public void initData() {
        switch (kind) {
            case 1:
                clearView();
                mDataBinding.f.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.f.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Cm4kQz81RbA";
                break;
            case 2:
                clearView();
                mDataBinding.g.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.g.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Ac7PwE2nLtX";
                break;
            case 3:
                clearView();
                mDataBinding.h.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.h.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Rm5HsV9dKoJ";
                break;
            case 4:
                clearView();
                mDataBinding.i.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.i.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Sf3YbN6gUqW";
                break;
        }

        getData();
        mDataBinding.d.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.d.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.d.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                mDataBinding.d.finishLoadMore(refreshTime);
            }

            // refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.d.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvCalMoreText1:
                clearView();
                mDataBinding.f.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.f.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Cm4kQz81RbA";
                page = 1;
                getData();
                break;
            case R.id.tvCalMoreText2:
                clearView();
                mDataBinding.g.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.g.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Ac7PwE2nLtX";
                page = 1;
                getData();
                break;
            case R.id.tvCalMoreText3:
                clearView();
                mDataBinding.h.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.h.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Rm5HsV9dKoJ";
                page = 1;
                getData();
                break;
            case R.id.tvCalMoreText4:
                clearView();
                mDataBinding.i.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.i.setBackgroundResource(R.drawable.shape_more_tv_bg1);
                url = "http://api.example/api/tag/getTagResourceList/Sf3YbN6gUqW";
                page = 1;
                getData();
                break;
        }
    }


    private void getData() {
        StkRequest.getTagResourceList(null, url, StkApi.createParamMap(page, 12), false, new stark.common.base.a() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object data) {
                List<StkResBeanExtraData<StkResMovieExtra2>> myBeans = (List<StkResBeanExtraData<StkResMovieExtra2>>) data;
                if (!isSucc || myBeans == null || myBeans.size() == 0) return;
                // on page 1 the first three items go to the banner and the rest to the grid; later pages go to the grid whole
                List<StkResBeanExtraData<StkResMovieExtra2>> adapterList = new ArrayList<>();
                List<StkResBeanExtraData<StkResMovieExtra2>> bannerList = new ArrayList<>();
                adapterList.addAll(myBeans);
                bannerList.add(myBeans.get(0));
                if (myBeans.size() > 1) bannerList.add(myBeans.get(1));
                if (myBeans.size() > 2) bannerList.add(myBeans.get(2));
                adapterList.removeAll(bannerList);
                if (page == 1) {
                    adapter.setList(adapterList);
                    mDataBinding.c.setAdapter(new MyBannerAdapter(bannerList, mContext));
                    mDataBinding.c.setBannerGalleryEffect(0, 0);
                    mDataBinding.c.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            gotoDetails(myBeans.get(position));
                        }

                    });
                    mDataBinding.c.isAutoLoop(true);
                    mDataBinding.c.start();
                } else {
                    adapter.addData(myBeans);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBeanExtraData<StkResMovieExtra2> myBean = (StkResBeanExtraData<StkResMovieExtra2>) adapter.getItem(position);
        gotoDetails(myBean);
    }


    final void gotoDetails(StkResBeanExtraData<StkResMovieExtra2> myBean) {
        DetailsActivity.myBean = myBean;
        startActivity(DetailsActivity.class);
    }

}

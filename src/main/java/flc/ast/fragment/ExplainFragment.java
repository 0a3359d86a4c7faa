/*
 * Builds a browse page from five independent remote tag-list requests started in initData. Each
 * request fills its own part only when its callback reports success with a non-empty list: a
 * banner with a gallery effect, two three-column grids, a three-slot featured block, and a second
 * banner plus grid split from one response. initView must have created the three adapters before
 * the callbacks that use them run. The featured block keeps its items in listShow so the image
 * taps in onClickCallback can find them. Item taps store the item in DetailsActivity.myBean before
 * starting that activity, and the look-more links pass kinds 1 to 4 to ExplainMoreActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.activity.DetailsActivity;
import flc.ast.activity.ExplainMoreActivity;
import flc.ast.adapter.ExplainAdapter;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.bean.StkResMovieExtra2;
import flc.ast.databinding.FragmentExplainBinding;
import flc.ast.utils.StkRequest;

import gzry.hjwcs.ssdasc.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.StkResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBeanExtraData;

public class ExplainFragment extends BaseNoModelFragment<FragmentExplainBinding> {

    /**
     * Three grid adapters created in initView: getData1 fills adapter1, getData2 fills adapter2
     * and getData4 fills adapter3.
     */
    private ExplainAdapter adapter2, adapter1, adapter3;
    /**
     * Items behind the three featured image slots; cleared at each getData3 call and refilled only
     * by a successful response.
     */
    private List<StkResBeanExtraData<StkResMovieExtra2>> listShow = new ArrayList<>();

    /**
     * Sets up the first banner only on success; on failure or an empty list nothing is set on the
     * banner.
     */
    private void getBanner() {
        StkRequest.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/qphq1xPXW4s", StkApi.createParamMap(1, 3), true, new StkResultCallback<List<StkResBeanExtraData<StkResMovieExtra2>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra2>> list) {
                if (success && list != null && list.size() != 0) {
                    ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).bannerExplain1.setAdapter(new MyBannerAdapter(list, mContext));
                    ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).bannerExplain1.setBannerGalleryEffect(0, 120, 10, 1);

                    ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).bannerExplain1.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // position indexes the same list the banner adapter was built from, so
                            // it picks the tapped item.
                            DetailsActivity.myBean = list.get(position);
                            startActivity(DetailsActivity.class);
                        }
                    });


                    ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).bannerExplain1.addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                    ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).bannerExplain1.isAutoLoop(true);
                    ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).bannerExplain1.start();
                }
            }
        });
    }

    /**
     * Fills the first grid; like the other loaders, a failed or empty response leaves the grid as
     * it was.
     */
    private void getData1() {

        StkRequest.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/N30nBfPEbaR", StkApi.createParamMap(1, 3), true, new StkResultCallback<List<StkResBeanExtraData<StkResMovieExtra2>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra2>> list) {
                if (success && list != null && list.size() != 0) {
                    // setList replaces the grid's items as a whole.
                    adapter1.setList(list);
                }
            }
        });
    }

    /**
     * Same pattern as getData1, feeding adapter2 from its own tag list.
     */
    private void getData2() {

        StkRequest.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/pUrVMgXC769", StkApi.createParamMap(1, 3), true, new StkResultCallback<List<StkResBeanExtraData<StkResMovieExtra2>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra2>> list) {
                if (success && list != null && list.size() != 0) {
                    adapter2.setList(list);
                }
            }
        });
    }

    /**
     * Fills the three featured slots: image, name and the listShow entry behind each.
     */
    private void getData3() {
        // Cleared before the request is sent, so image taps made while it is in flight find fewer
        // than three items and do nothing.
        listShow.clear();
        StkRequest.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/9LynmuuTdb2", StkApi.createParamMap(1, 3), true, new StkResultCallback<List<StkResBeanExtraData<StkResMovieExtra2>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra2>> list) {
                if (success && list != null && list.size() != 0) {

                    // Indexes 0 to 2 are read directly; a response with fewer than three items
                    // fills only the slots it has.
                    Glide.with(mContext).load(list.get(0).getThumbUrl()).into(((FragmentExplainBinding) ExplainFragment.this.mDataBinding).ivExplainImg1);
                    if (list.size() > 1) Glide.with(mContext).load(list.get(1).getThumbUrl()).into(((FragmentExplainBinding) ExplainFragment.this.mDataBinding).ivExplainImg2);
                    if (list.size() > 2) Glide.with(mContext).load(list.get(2).getThumbUrl()).into(((FragmentExplainBinding) ExplainFragment.this.mDataBinding).ivExplainImg3);
                    ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).tvExplainName1.setText(list.get(0).getName());
                    if (list.size() > 1) ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).tvExplainName2.setText(list.get(1).getName());
                    if (list.size() > 2) ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).tvExplainName3.setText(list.get(2).getName());
                    // The image clicks in onClickCallback read the first three entries of
                    // listShow. They match the slots set just above.
                    listShow.addAll(list);
                }
            }
        });
    }

    /**
     * Requests with StkApi.createParamMap(1, 6), the only loader here not using (1, 3), and splits
     * the response between bannerExplain2 and adapter3.
     */
    private void getData4() {
        StkRequest.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/TRdTRKucZhs", StkApi.createParamMap(1, 6), true, new StkResultCallback<List<StkResBeanExtraData<StkResMovieExtra2>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra2>> list) {
                if (success && list != null && list.size() != 0) {
                    // Split of the response: the first three items feed the banner and the rest
                    // feed adapter3's grid. For example, six items put 0 to 2 in the banner and 3
                    // to 5 in the grid; fewer than three all go to the banner.
                    List<StkResBeanExtraData<StkResMovieExtra2>> listAll = new ArrayList<>();
                    final List<StkResBeanExtraData<StkResMovieExtra2>> listBanner = new ArrayList<>();
                    // A copy, so removing the banner items below leaves the response list intact
                    // for the banner click handler.
                    listAll.addAll(list);
                    listBanner.add(list.get(0));
                    if (list.size() > 1) listBanner.add(list.get(1));
                    if (list.size() > 2) listBanner.add(list.get(2));
                    // removeAll drops every element equal to one of the banner items, so if the
                    // response repeats a banner item further on, that copy is left out of the grid
                    // too.
                    listAll.removeAll(listBanner);
                    // With three items or fewer, listAll is empty and the grid is left with no
                    // items.
                    adapter3.setList(listAll);
                    ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).bannerExplain2.setAdapter(new MyBannerAdapter(listBanner, mContext));
                    ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).bannerExplain2.setBannerGalleryEffect(0, 0);

                    ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).bannerExplain2.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // Indexes the full response rather than listBanner; both start with
                            // the same three items, so banner positions 0 to 2 still pick the
                            // tapped item.
                            DetailsActivity.myBean = list.get(position);
                            startActivity(DetailsActivity.class);
                        }
                    });
                    ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).bannerExplain2.isAutoLoop(true);
                    ((FragmentExplainBinding) ExplainFragment.this.mDataBinding).bannerExplain2.start();
                }
            }
        });
    }

    /**
     * Hands the item to DetailsActivity through its static myBean field, set before the activity
     * starts so it reads this item.
     */
    final void gotoDetails(StkResBeanExtraData<StkResMovieExtra2> stkResBeanExtraData) {
        DetailsActivity.myBean = stkResBeanExtraData;
        startActivity(DetailsActivity.class);
    }

    /**
     * Stores kind statically in ExplainMoreActivity before starting it; the links here pass 1 to
     * 4.
     */
    private void gotoMore(int kind) {
        ExplainMoreActivity.kind = kind;
        startActivity(ExplainMoreActivity.class);
    }

    @Override
    public void initData() {
        // The five requests start back to back and may complete in any order; each writes only its
        // own views or adapter, and only getData3 touches listShow.
        getBanner();
        getData1();
        getData2();
        getData3();
        getData4();
    }

    @Override
    public void initView() {
        // Makes the status bar translucent and passes the light-status-bar flag, which asks the
        // system for dark status bar icons.
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventStatProxy.getInstance().statEvent5(mActivity, ((FragmentExplainBinding) mDataBinding).viewStat5a);
        EventStatProxy.getInstance().statEvent5(mActivity, ((FragmentExplainBinding) mDataBinding).viewStat5b);
        EventStatProxy.getInstance().statEvent5(mActivity, ((FragmentExplainBinding) mDataBinding).viewStat5c);
        EventStatProxy.getInstance().statEvent1(mActivity, ((FragmentExplainBinding) mDataBinding).viewStat1);
        ((FragmentExplainBinding) mDataBinding).tvExplainLookMore1.setOnClickListener(this);
        ((FragmentExplainBinding) mDataBinding).tvExplainLookMore2.setOnClickListener(this);
        ((FragmentExplainBinding) mDataBinding).tvExplainLookMore3.setOnClickListener(this);
        ((FragmentExplainBinding) mDataBinding).tvExplainLookMore4.setOnClickListener(this);

        ((FragmentExplainBinding) mDataBinding).ivExplainImg1.setOnClickListener(this);
        ((FragmentExplainBinding) mDataBinding).ivExplainImg2.setOnClickListener(this);
        ((FragmentExplainBinding) mDataBinding).ivExplainImg3.setOnClickListener(this);

        ((FragmentExplainBinding) mDataBinding).rvExplain1.setLayoutManager(new GridLayoutManager(mContext, 3));
        // All three grids use three columns and send item taps to onItemClickCallback; showTag is
        // set on adapter1 and adapter2 and cleared on adapter3.
        adapter1 = new ExplainAdapter();
        ((FragmentExplainBinding) mDataBinding).rvExplain1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(this);
        adapter1.showTag = true;
        ((FragmentExplainBinding) mDataBinding).rvExplain2.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter2 = new ExplainAdapter();
        ((FragmentExplainBinding) mDataBinding).rvExplain2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(this);
        adapter2.showTag = true;
        ((FragmentExplainBinding) mDataBinding).rvExplain3.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter3 = new ExplainAdapter();
        ((FragmentExplainBinding) mDataBinding).rvExplain3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(this);
        adapter3.showTag = false;

    }

    @Override
    public void onClickCallback(@NonNull View v) {
        int id = v.getId();
        switch (id) {
            // The look-more links map to kinds 1 to 4 in order.
            case R.id.tvExplainLookMore1:
                gotoMore(1);
                break;

            case R.id.tvExplainLookMore2:
                gotoMore(2);
                break;

            case R.id.tvExplainLookMore3:
                gotoMore(3);
                break;

            case R.id.tvExplainLookMore4:
                gotoMore(4);
                break;

            // The three image slots read listShow, which only a successful getData3 response
            // fills; a slot with no item opens nothing.
            case R.id.ivExplainImg1:
                if (listShow.size() > 0) gotoDetails(listShow.get(0));
                break;

            case R.id.ivExplainImg2:
                if (listShow.size() > 1) gotoDetails(listShow.get(1));
                break;

            case R.id.ivExplainImg3:
                if (listShow.size() > 2) gotoDetails(listShow.get(2));
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Shared by all three grids; the tapped adapter supplies its own item. The cast is
        // unchecked, but every loader fills the grids with StkResBeanExtraData<StkResMovieExtra2>.
        gotoDetails((StkResBeanExtraData<StkResMovieExtra2>) adapter.getItem(position));
    }

    @Override
    public int getPageType() {
        // Page type 1, where CalendarFragment returns 2.
        return 1;
    }

    @Override
    public int onCreate() {
        // Returns a layout resource id; FragmentExplainBinding is the binding generated from this
        // layout.
        return R.layout.fragment_explain;
    }
}

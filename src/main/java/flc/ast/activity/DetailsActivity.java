/*
 * Shows the details of the bean left in the static myBean and lets the user add it to or remove it
 * from a favourites list. The list is stored as JSON through SPUtil under "MY_COLL". initData
 * fills the views and calls isColl, which sets the flag and icon by searching the stored list for
 * myBean's id. The collect button calls cancelColl or startColl depending on that flag. Each
 * writes the stored list at once, shows a dialog, and one second later dismisses it and flips the
 * flag and icon.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.adapter.DetailsAdapter;
import flc.ast.bean.StkResMovieExtra2;
import flc.ast.databinding.ActivityDetailsBinding;

import gzry.hjwcs.ssdasc.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBeanExtraData;

public class DetailsActivity extends BaseAc<ActivityDetailsBinding> {

    private DetailsAdapter detailsAdapter;

    /**
     * Set by the launching screen before start; initData returns early when it is null.
     */
    public static StkResBeanExtraData<StkResMovieExtra2> myBean;
    /**
     * True when myBean's id is in the stored list; onClickCallback uses it to choose between
     * removing and adding.
     */
    private boolean isColl = false;

    @Override
    public int onCreate() {
        return R.layout.activity_details;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivDetailsColl.setOnClickListener(this);
        mDataBinding.tvDetailsExplain.setOnClickListener(this);

        // Shows videoImageList as a horizontal row.
        mDataBinding.rvDetails.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        detailsAdapter = new DetailsAdapter();
        mDataBinding.rvDetails.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (myBean == null) return;
        Glide.with(this).load(myBean.getExtraData().bgImage).into(mDataBinding.ivDetailsBg);
        Glide.with(this).load(myBean.getThumbUrl()).into(mDataBinding.ivDetailsCover);
        mDataBinding.tvDetailsName.setText(myBean.getName());
        mDataBinding.tvDetailsDirector.setText(getString(R.string.director_text) + " " + myBean.getActor());
        mDataBinding.tvDetailsDate.setText(myBean.getExtraData().releaseDate);
        // Shows the second tag name, only when at least two exist; the first is not displayed.
        if (myBean.getTagNameList().size() > 1) mDataBinding.tvDetailsTag.setText(myBean.getTagNameList().get(1));
        // Displays the id modulo 3, so 0 to 2 for non-negative ids; an id of 7 shows "1".
        mDataBinding.tvDetailsNum.setText(String.valueOf(myBean.getId() % 3));
        mDataBinding.tvDetailsDesc.setText(myBean.getDesc());
        // The adapter is left empty when videoImageList is empty.
        if (myBean.getExtraData().videoImageList.size() > 0) {
            detailsAdapter.setList(myBean.getExtraData().videoImageList);
        }
        isColl(myBean.getId());
    }

    // collected items are stored as a JSON list under "MY_COLL"
    private void isColl(int pId) {
        // Defaults to not collected, so an empty store or parse result leaves this state; items
        // are matched by id alone.
        isColl = false;
        mDataBinding.ivDetailsColl.setImageResource(R.drawable.icon_sc);
        String collStr = SPUtil.getString(mContext, "MY_COLL", "");
        if (TextUtils.isEmpty(collStr)) return;
        List<StkResBeanExtraData<StkResMovieExtra2>> collList = GsonUtils.fromJson(collStr, new TypeToken<List<StkResBeanExtraData<StkResMovieExtra2>>>() {
        }.getType());
        if (collList != null && collList.size() > 0) {
            for (StkResBeanExtraData<StkResMovieExtra2> item : collList) {
                if (item.getId() == pId) {
                    isColl = true;
                    mDataBinding.ivDetailsColl.setImageResource(R.drawable.icon_sc2);
                }
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDetailsColl:
                if (isColl) {
                    cancelColl();
                } else {
                    startColl();
                }
                break;
            case R.id.tvDetailsExplain:
                // Opens the item's url in the web view, titled with its name.
                BaseWebviewActivity.open(mContext, myBean.getUrl(), myBean.getName());
                break;
        }
    }


    private void cancelColl() {
        showDialog(getString(R.string.cancel_coll_ing));
        String collStr = SPUtil.getString(mContext, "MY_COLL", "");
        if (!TextUtils.isEmpty(collStr)) {
            List<StkResBeanExtraData<StkResMovieExtra2>> collList = GsonUtils.fromJson(collStr, new TypeToken<List<StkResBeanExtraData<StkResMovieExtra2>>>() {
            }.getType());
            if (collList != null && collList.size() > 0) {
                // Iterates backwards so remove(i) does not shift entries still to be checked;
                // every entry with a matching id is removed.
                for (int i = collList.size() - 1; i >= 0; i--) {
                    if (collList.get(i).getId() == myBean.getId()) {
                        collList.remove(i);
                    }
                }
                collStr = GsonUtils.toJson(collList);
                SPUtil.putString(mContext, "MY_COLL", collStr);
            }
        }
        // The store is already updated; the delay only controls when the dialog closes and the
        // icon and flag change.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                isColl = false;
                mDataBinding.ivDetailsColl.setImageResource(R.drawable.icon_sc);
            }
        }, 1000);
    }

    private void startColl() {
        showDialog(getString(R.string.coll_ing));
        // Wraps the bean in a one-element list so it can be appended to the stored list or saved
        // as the whole list.
        List<StkResBeanExtraData<StkResMovieExtra2>> collList = new ArrayList<>();
        collList.add(myBean);
        String collStr = SPUtil.getString(mContext, "MY_COLL", "");
        if (!TextUtils.isEmpty(collStr)) {
            List<StkResBeanExtraData<StkResMovieExtra2>> tempList = GsonUtils.fromJson(collStr, new TypeToken<List<StkResBeanExtraData<StkResMovieExtra2>>>() {
            }.getType());
            if (tempList != null && tempList.size() > 0) {
                // Appends the bean to the end of the existing stored list.
                tempList.addAll(collList);
                collStr = GsonUtils.toJson(tempList);
                SPUtil.putString(mContext, "MY_COLL", collStr);
            } else {
                // A null or empty parse result is replaced by a list holding only this bean.
                collStr = GsonUtils.toJson(collList);
                SPUtil.putString(mContext, "MY_COLL", collStr);
            }
        } else {
            collStr = GsonUtils.toJson(collList);
            SPUtil.putString(mContext, "MY_COLL", collStr);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                isColl = true;
                mDataBinding.ivDetailsColl.setImageResource(R.drawable.icon_sc2);
            }
        }, 1000);
    }
}

/*
 * Runs a picture quiz in which each level shows an image and four options. A correct pick unlocks
 * the next level and opens a result dialog. initData loads the level list, and setData fills the
 * screen for the static level index and records which option is right in rightNum. isRight
 * compares a tapped option with rightNum and shows feedback for 500 ms. Progress is kept in SPUtil
 * under "Level_Game3" as the count of unlocked levels; the Next button checks it, and a correct
 * answer raises it. The dialog is built once in initView, and its buttons route back through
 * onClickCallback.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.guesstv1.lib.model.TvPlayBean;
import com.stark.guesstv1.lib.model.TvPlayDataProvider;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGame3Binding;

import gzry.hjwcs.ssdasc.R;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRelativeLayout;

public class Game3Activity extends BaseAc<ActivityGame3Binding> {
    /**
     * Zero-based index of the current level. It is static, so it keeps its value across instances
     * of this screen and can be set before the screen starts.
     */
    public static int level = 0;
    private List<TvPlayBean> listGame;
    /**
     * Option number from 1 to 4 of the right answer for the shown level. If several options pass
     * checkAnswer, the last one wins. If none does, the previous level's value remains.
     */
    private int rightNum;
    private Dialog myRightDialog;
    private TextView dialogText;

    @Override
    public int onCreate() {
        return R.layout.activity_game3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.viewStat);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.rlGame3OptionA.setOnClickListener(this);
        mDataBinding.rlGame3OptionB.setOnClickListener(this);
        mDataBinding.rlGame3OptionC.setOnClickListener(this);
        mDataBinding.rlGame3OptionD.setOnClickListener(this);
        mDataBinding.tvGame3Last.setOnClickListener(this);
        mDataBinding.tvGame3Next.setOnClickListener(this);
        mDataBinding.ivGame3Tip.setOnClickListener(this);

        // The dialog must exist before any answer is checked, because isRight shows it.
        rightDialog();
    }

    @Override
    public void initData() {
        listGame = TvPlayDataProvider.getDataForGuessTvType();
        // With a null or empty list, nothing is shown.
        if (listGame != null && listGame.size() != 0) {
            setData(listGame.get(level));
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Drops taps that come too soon after the previous one, for every button routed here,
        // including the dialog's.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            // Back closes the dialog and reloads the same level so it can be played again.
            case R.id.ivDialogRightBack:
                myRightDialog.dismiss();
                setData(listGame.get(level));
                break;
            case R.id.ivDialogRightNext:
                myRightDialog.dismiss();
                // On the final level the dialog's Next cannot advance, so it shows a notice and
                // repeats the level.
                if (level == listGame.size() - 1) {
                    ToastUtils.showShort(R.string.it_is_already_the_last_level);
                    setData(listGame.get(level));
                    return;
                }
                level++;
                setData(listGame.get(level));
                break;
            case R.id.ivGame3Tip:
                tip();
                break;
            case R.id.rlGame3OptionA:
                isRight(1, mDataBinding.ivOptionA, mDataBinding.rlGame3OptionA, mDataBinding.tvOptionA.getText().toString());
                break;
            case R.id.rlGame3OptionB:
                isRight(2, mDataBinding.ivOptionB, mDataBinding.rlGame3OptionB, mDataBinding.tvOptionB.getText().toString());
                break;
            case R.id.rlGame3OptionC:
                isRight(3, mDataBinding.ivOptionC, mDataBinding.rlGame3OptionC, mDataBinding.tvOptionC.getText().toString());
                break;
            case R.id.rlGame3OptionD:
                isRight(4, mDataBinding.ivOptionD, mDataBinding.rlGame3OptionD, mDataBinding.tvOptionD.getText().toString());
                break;
            case R.id.tvGame3Last:
                if (level == 0) {
                    ToastUtils.showShort(R.string.it_is_already_the_first_level);
                    return;
                }
                level--;
                setData(listGame.get(level));
                break;
            case R.id.tvGame3Next:
                if (level == listGame.size() - 1) {
                    ToastUtils.showShort(R.string.it_is_already_the_last_level);
                    return;
                }
                // only levels already unlocked can be entered
                int nowLevel = SPUtil.getInt(mContext, "Level_Game3", 1);
                // With nowLevel 3, levels 0 to 2 are open, so Next is refused at level 2 but
                // allowed at levels 0 and 1.
                if (level == nowLevel - 1) {
                    ToastUtils.showShort(R.string.please_pass_now_level);
                    return;
                }
                level++;
                setData(listGame.get(level));
                break;
            default:
                break;
        }
    }

    private void setData(TvPlayBean bean) {
        // The displayed number is level + 1, so index 0 shows as level 1.
        mDataBinding.tvLevel.setText(getString(R.string.level_left) + (level + 1) + getString(R.string.level_right));
        Glide.with(this).load(bean.getPath()).into(mDataBinding.ivPicture);
        mDataBinding.tvOptionA.setText(bean.getOptiona() + "");
        mDataBinding.tvOptionB.setText(bean.getOptionb() + "");
        mDataBinding.tvOptionC.setText(bean.getOptionc() + "");
        mDataBinding.tvOptionD.setText(bean.getOptiond() + "");
        // Each option's icon is preset to right or wrong for the new level. isRight then shows the
        // tapped icon, sets its image again, and hides it after 500 ms.
        if (bean.checkAnswer(bean.getOptiona())) {
            rightNum = 1;
            mDataBinding.ivOptionA.setImageResource(R.drawable.cdm_zq);
        } else {
            mDataBinding.ivOptionA.setImageResource(R.drawable.cdm_cw);
        }
        if (bean.checkAnswer(bean.getOptionb())) {
            rightNum = 2;
            mDataBinding.ivOptionB.setImageResource(R.drawable.cdm_zq);
        } else {
            mDataBinding.ivOptionB.setImageResource(R.drawable.cdm_cw);
        }
        if (bean.checkAnswer(bean.getOptionc())) {
            rightNum = 3;
            mDataBinding.ivOptionC.setImageResource(R.drawable.cdm_zq);
        } else {
            mDataBinding.ivOptionC.setImageResource(R.drawable.cdm_cw);
        }
        if (bean.checkAnswer(bean.getOptiond())) {
            rightNum = 4;
            mDataBinding.ivOptionD.setImageResource(R.drawable.cdm_zq);
        } else {
            mDataBinding.ivOptionD.setImageResource(R.drawable.cdm_cw);
        }
    }

    private void isRight(int i, ImageView iv, StkRelativeLayout rl, String str) {
        iv.setVisibility(View.VISIBLE);
        // A right pick shows the correct icon and background. After 500 ms the option is reset,
        // progress may be saved, and the dialog opens with the chosen text.
        if (i == rightNum) {
            iv.setImageResource(R.drawable.cdm_zq);
            rl.setBackgroundResource(R.drawable.cdm_kp2);
            // new Handler() binds to the looper of the calling thread. Here that is the main
            // thread, because this runs from a click, so the Runnable can update views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv.setVisibility(View.GONE);
                    rl.setBackgroundResource(R.drawable.cdm_kp1);
                    // unlock the next level when the newest one is passed
                    if (level < listGame.size() - 1) {
                        int nowLevel = SPUtil.getInt(mContext, "Level_Game3", 1);
                        // Progress rises only when the solved level is the newest unlocked one.
                        // Solving level 2 with nowLevel 3 stores 4, while replaying level 0 stores
                        // nothing. The last level never raises it.
                        if (level == nowLevel - 1) {
                            SPUtil.putInt(mContext, "Level_Game3", nowLevel + 1);
                        }
                    }
                    // a screen that is closing or closed shows no dialog
                    if (isFinishing() || isDestroyed()) return;
                    dialogText.setText(getString(R.string.answer_text_left) + str);
                    myRightDialog.show();
                }
            }, 500);
        } else {
            // A wrong pick shows the wrong icon and a different background for 500 ms, then
            // restores the option. Nothing is saved.
            iv.setImageResource(R.drawable.cdm_cw);
            rl.setBackgroundResource(R.drawable.cdm_kp3);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv.setVisibility(View.GONE);
                    rl.setBackgroundResource(R.drawable.cdm_kp1);
                }
            }, 500);
        }
    }

    private void rightDialog() {
        // Built once and reused; show and dismiss toggle it for each correct answer.
        myRightDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_right, null);
        myRightDialog.setContentView(view);
        myRightDialog.setCancelable(true);
        Window window = myRightDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 80 percent of the screen width, for example 864 px on a display 1080 px
        // wide.
        params.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(params);

        ImageView backDialog = view.findViewById(R.id.ivDialogRightBack);
        ImageView nextDialog = view.findViewById(R.id.ivDialogRightNext);
        dialogText = view.findViewById(R.id.tvDialogRightText);

        // Both buttons use the activity as their listener, so their clicks arrive in
        // onClickCallback and are told apart by view id.
        backDialog.setOnClickListener(this);
        nextDialog.setOnClickListener(this);
    }

    private void tip() {
        // The hint taps the right option on the player's behalf. It therefore also unlocks
        // progress and shows the dialog, just like a correct tap.
        switch (rightNum) {
            case 1:
                isRight(1, mDataBinding.ivOptionA, mDataBinding.rlGame3OptionA, mDataBinding.tvOptionA.getText().toString());
                break;
            case 2:
                isRight(2, mDataBinding.ivOptionB, mDataBinding.rlGame3OptionB, mDataBinding.tvOptionB.getText().toString());
                break;
            case 3:
                isRight(3, mDataBinding.ivOptionC, mDataBinding.rlGame3OptionC, mDataBinding.tvOptionC.getText().toString());
                break;
            case 4:
                isRight(4, mDataBinding.ivOptionD, mDataBinding.rlGame3OptionD, mDataBinding.tvOptionD.getText().toString());
                break;
        }
    }
}

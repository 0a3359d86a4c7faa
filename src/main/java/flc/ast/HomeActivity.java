/*
 * Hosts two tab pages in the flHomeContainer frame and opens the game screen. initView makes the
 * activity the click listener of all three entries, and initData shows the Explain page first.
 * Each click either swaps the page and moves the selected state, or starts Game3Activity. A tab
 * click always builds a new fragment, so returning to a tab loads it again.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.Game3Activity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.ExplainFragment;

import gzry.hjwcs.ssdasc.R;

/** The launcher: the Explain and Calendar tabs, and an entry that opens the game. */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeExplain.setOnClickListener(this);
        mDataBinding.tvHomeCalendar.setOnClickListener(this);
        mDataBinding.tvHomeGame.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showTab(mDataBinding.tvHomeExplain, new ExplainFragment());
    }

    /**
     * Both tabs are set on each call, so only the passed tab ends up selected. replace drops the
     * previous page rather than stacking on it.
     */
    private void showTab(View tab, Fragment fragment) {
        mDataBinding.tvHomeExplain.setSelected(tab == mDataBinding.tvHomeExplain);
        mDataBinding.tvHomeCalendar.setSelected(tab == mDataBinding.tvHomeCalendar);
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContainer, fragment).commit();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeExplain:
                showTab(v, new ExplainFragment());
                break;
            case R.id.tvHomeCalendar:
                showTab(v, new CalendarFragment());
                break;
            // Leaves the current tab and its page as they are.
            case R.id.tvHomeGame:
                startActivity(Game3Activity.class);
                break;
        }
    }
}

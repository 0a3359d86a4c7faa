/*
 * Shows the seven days of the current week as tappable slots, with today highlighted, above a
 * two-column grid of items fetched from one remote tag list. initData fills the slots through
 * setData, all on one shared Calendar, then calls getData, whose callback writes into the adapter
 * that initView creates. Every click on a view goes to onClickCallback. A day slot resets all
 * slots with clearView, highlights itself and re-runs the same request; icons and links open
 * CalMoreActivity or ExplainMoreActivity with a kind number. Item taps open DetailsActivity, which
 * gets the item through a static field set before the start.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CalMoreActivity;
import flc.ast.activity.DetailsActivity;
import flc.ast.activity.ExplainMoreActivity;
import flc.ast.adapter.Explain2Adapter;
import flc.ast.bean.StkResMovieExtra2;
import flc.ast.databinding.FragmentCalendarBinding;
import flc.ast.utils.StkRequest;

import gzry.hjwcs.ssdasc.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.api.StkApi;
import stark.common.base.StkResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.bean.StkResBeanExtraData;

public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {

    /**
     * Grid adapter that initView creates and getData's callback fills; the callback dereferences
     * it, so it must be assigned before any response arrives.
     */
    private Explain2Adapter adapter;

    /**
     * Puts all seven day slots back into the unselected look: grey names, dark dates and the kp_rl
     * background. Callers run it before marking one slot, so at most one slot keeps the selected
     * look, including a today slot marked earlier by setData.
     */
    private void clearView() {
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekName1.setTextColor(Color.parseColor("#939393"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekName2.setTextColor(Color.parseColor("#939393"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekName3.setTextColor(Color.parseColor("#939393"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekName4.setTextColor(Color.parseColor("#939393"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekName5.setTextColor(Color.parseColor("#939393"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekName6.setTextColor(Color.parseColor("#939393"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekName7.setTextColor(Color.parseColor("#939393"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate1.setTextColor(Color.parseColor("#282828"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate2.setTextColor(Color.parseColor("#282828"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate3.setTextColor(Color.parseColor("#282828"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate4.setTextColor(Color.parseColor("#282828"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate5.setTextColor(Color.parseColor("#282828"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate6.setTextColor(Color.parseColor("#282828"));
        ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate7.setTextColor(Color.parseColor("#282828"));
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg1.setBackgroundResource(R.drawable.kp_rl);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg2.setBackgroundResource(R.drawable.kp_rl);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg3.setBackgroundResource(R.drawable.kp_rl);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg4.setBackgroundResource(R.drawable.kp_rl);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg5.setBackgroundResource(R.drawable.kp_rl);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg6.setBackgroundResource(R.drawable.kp_rl);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg7.setBackgroundResource(R.drawable.kp_rl);
    }

    /**
     * Requests one remote tag list with StkApi.createParamMap(1, 2) and shows it in the grid. The
     * URL and parameters are fixed, so every call, from initData or from any day slot, asks for
     * the same list; the tapped day is not sent.
     */
    private void getData() {
        StkRequest.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/M3FFEMjGFqE", StkApi.createParamMap(1, 2), false, new StkResultCallback<List<StkResBeanExtraData<StkResMovieExtra2>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra2>> list) {
                // A failed call, a null list or an empty list leaves the grid showing whatever it
                // had before, rather than clearing it.
                if (success && list != null && list.size() != 0) {
                    // setList replaces the adapter's items as a whole, so repeated calls don't
                    // append duplicates.
                    CalendarFragment.this.adapter.setList(list);
                }
            }
        });
    }

    /**
     * Hands the tapped item to DetailsActivity through its static myBean field; the field must be
     * set before startActivity so the new screen finds this item and not one from an earlier tap.
     */
    private void gotoDetails(StkResBeanExtraData<StkResMovieExtra2> stkResBeanExtraData) {
        DetailsActivity.myBean = stkResBeanExtraData;
        startActivity(DetailsActivity.class);
    }

    /**
     * Same handover for CalMoreActivity: kind, from 1 to 4 in onClickCallback, is stored
     * statically before the activity starts.
     */
    private void gotoMore(int kind) {
        CalMoreActivity.kind = kind;
        startActivity(CalMoreActivity.class);
    }

    /**
     * Fills one day slot. It moves the shared calendar to weekday calType, prints that date's day
     * of month and marks the slot when the date is today. It never resets a slot, so only the
     * today slot changes look here; the others keep whatever look they had.
     */
    private void setData(Calendar calendar, int calType, TextView dateTextView, TextView weekTextView, StkLinearLayout changeBg, SimpleDateFormat simpleDateFormat) {
        // Only the weekday changes, so week, year and time of day
        // carry over from the previous call on the same instance.
        calendar.set(Calendar.DAY_OF_WEEK, calType);
        Date time = calendar.getTime();
        // The "dd" pattern gives a two-digit day, so the 5th shows as 05.
        dateTextView.setText(simpleDateFormat.format(time));

        // Instant of the slot's date in milliseconds; it still holds the current time of day taken
        // by Calendar.getInstance in initData.
        long dayTime = calendar.getTime().getTime();

        // A second calendar truncated to local midnight marks the start of today's window.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.MILLISECOND, 0);
        long currentTime = instance.getTimeInMillis();
        // Today spans midnight up to midnight plus 86,400,000 ms, exclusive. Example: called on a
        // Wednesday at 15:00, the Wednesday slot holds Wednesday 15:00, inside the window, while
        // the Tuesday slot holds Tuesday 15:00, nine hours before the window opens.
        boolean isToday = dayTime >= currentTime && dayTime < currentTime + (24 * 60 * 60 * 1000);

        // The today look matches the selected look from onClickCallback (white text on kp_rl2), so
        // at start today appears as the selected slot.
        if (isToday) {
            changeBg.setBackgroundResource(R.drawable.kp_rl2);
            dateTextView.setTextColor(Color.parseColor("#ffffff"));
            weekTextView.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void initData() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        // Setting Monday as the first day makes the seven setData calls fall in one
        // Monday-to-Sunday week, so SUNDAY lands on the day after Saturday.
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        instance.setFirstDayOfWeek(Calendar.MONDAY);

        // Slot n pairs with weekday n, Monday in slot 1 through Sunday in slot 7; all calls share
        // the one calendar and the one formatter.
        setData(instance, Calendar.MONDAY, ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate1, ((FragmentCalendarBinding) this.mDataBinding).tvWeekName1, ((FragmentCalendarBinding) this.mDataBinding).llWeekBg1, simpleDateFormat);
        setData(instance, Calendar.TUESDAY, ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate2, ((FragmentCalendarBinding) this.mDataBinding).tvWeekName2, ((FragmentCalendarBinding) this.mDataBinding).llWeekBg2, simpleDateFormat);
        setData(instance, Calendar.WEDNESDAY, ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate3, ((FragmentCalendarBinding) this.mDataBinding).tvWeekName3, ((FragmentCalendarBinding) this.mDataBinding).llWeekBg3, simpleDateFormat);
        setData(instance, Calendar.THURSDAY, ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate4, ((FragmentCalendarBinding) this.mDataBinding).tvWeekName4, ((FragmentCalendarBinding) this.mDataBinding).llWeekBg4, simpleDateFormat);
        setData(instance, Calendar.FRIDAY, ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate5, ((FragmentCalendarBinding) this.mDataBinding).tvWeekName5, ((FragmentCalendarBinding) this.mDataBinding).llWeekBg5, simpleDateFormat);
        setData(instance, Calendar.SATURDAY, ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate6, ((FragmentCalendarBinding) this.mDataBinding).tvWeekName6, ((FragmentCalendarBinding) this.mDataBinding).llWeekBg6, simpleDateFormat);
        setData(instance, Calendar.SUNDAY, ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate7, ((FragmentCalendarBinding) this.mDataBinding).tvWeekName7, ((FragmentCalendarBinding) this.mDataBinding).llWeekBg7, simpleDateFormat);
        // Loads the grid once at start; each day-slot tap repeats this same request.
        getData();
    }

    @Override
    public void initView() {
        // Registers the four stat views with EventStatProxy: viewStat1a and viewStat1b through
        // statEvent1, viewStat5a and viewStat5b through statEvent5.
        EventStatProxy.getInstance().statEvent1(mActivity, ((FragmentCalendarBinding) this.mDataBinding).viewStat1a);
        EventStatProxy.getInstance().statEvent1(mActivity, ((FragmentCalendarBinding) this.mDataBinding).viewStat1b);
        EventStatProxy.getInstance().statEvent5(mActivity, ((FragmentCalendarBinding) this.mDataBinding).viewStat5a);
        EventStatProxy.getInstance().statEvent5(mActivity, ((FragmentCalendarBinding) this.mDataBinding).viewStat5b);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg1.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg2.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg3.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg4.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg5.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg6.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).llWeekBg7.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).tvCalMore1.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).tvCalMore2.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).ivCalKind1.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).ivCalKind2.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).ivCalKind3.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).ivCalKind4.setOnClickListener(this);
        ((FragmentCalendarBinding) this.mDataBinding).rvCalendar.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        // getData's callback reads this field, so this assignment has to happen before a response
        // comes back.
        adapter = new Explain2Adapter();
        ((FragmentCalendarBinding) this.mDataBinding).rvCalendar.setAdapter(adapter);
        // The fragment itself receives item taps, in onItemClickCallback.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        int id = view.getId();

        // The seven day cases differ only in which slot they mark, and each reloads the same list
        // through getData.
        switch (id) {
            case R.id.llWeekBg1:
                // Reset all slots first, then mark only the tapped one.
                clearView();
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekName1.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate1.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).llWeekBg1.setBackgroundResource(R.drawable.kp_rl2);
                getData();
                break;
            case R.id.llWeekBg2:
                clearView();
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekName2.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate2.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).llWeekBg2.setBackgroundResource(R.drawable.kp_rl2);
                getData();
                break;
            case R.id.llWeekBg3:
                clearView();
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekName3.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate3.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).llWeekBg3.setBackgroundResource(R.drawable.kp_rl2);
                getData();
                break;
            case R.id.llWeekBg4:
                clearView();
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekName4.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate4.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).llWeekBg4.setBackgroundResource(R.drawable.kp_rl2);
                getData();
                break;
            case R.id.llWeekBg5:
                clearView();
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekName5.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate5.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).llWeekBg5.setBackgroundResource(R.drawable.kp_rl2);
                getData();
                break;
            case R.id.llWeekBg6:
                clearView();
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekName6.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate6.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).llWeekBg6.setBackgroundResource(R.drawable.kp_rl2);
                getData();
                break;
            case R.id.llWeekBg7:
                clearView();
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekName7.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).tvWeekDate7.setTextColor(Color.WHITE);
                ((FragmentCalendarBinding) this.mDataBinding).llWeekBg7.setBackgroundResource(R.drawable.kp_rl2);
                getData();
                break;
            // The four kind icons map to kinds 1 to 4 for CalMoreActivity.
            case R.id.ivCalKind1:
                gotoMore(1);
                break;
            case R.id.ivCalKind2:
                gotoMore(2);
                break;
            case R.id.ivCalKind3:
                gotoMore(3);
                break;
            case R.id.ivCalKind4:
                gotoMore(4);
                break;
            // tvCalMore1 opens the same screen as ivCalKind1, with kind 1.
            case R.id.tvCalMore1:
                gotoMore(1);
                break;
            case R.id.tvCalMore2:
                // tvCalMore2 goes to ExplainMoreActivity instead, with kind 5, a value outside the
                // 1 to 4 that ExplainFragment's own links pass.
                ExplainMoreActivity.kind = 5;
                startActivity(ExplainMoreActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast is unchecked; it holds because getData only puts
        // StkResBeanExtraData<StkResMovieExtra2> items into this adapter.
        gotoDetails((StkResBeanExtraData<StkResMovieExtra2>) adapter.getItem(position));
    }

    @Override
    public int getPageType() {
        // Page type 2, where ExplainFragment returns 1.
        return 2;
    }

    @Override
    public int onCreate() {
        // Returns a layout resource id, not a lifecycle status; FragmentCalendarBinding is the
        // binding generated from this layout.
        return R.layout.fragment_calendar;
    }
}

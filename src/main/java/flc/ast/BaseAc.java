/*
 * Every screen starts up in one fixed order. onCreate inflates the layout id that the abstract
 * onCreate() returns, builds the binding from that root and shows it, then runs initView and after
 * it initData, so both can use mDataBinding and mContext. A single progress dialog is created on
 * first use and reused by showDialog and dismissDialog.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Base of the app's screens: inflates the layout, makes its binding, then calls initView and
 * initData. Clicks and adapter item clicks are handed on to the callbacks.
 */
public abstract class BaseAc<DB> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {

    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Inflated with no parent, because setContentView below attaches this same root.
        View root = getLayoutInflater().inflate(onCreate(), null);
        // The binding is built before initView and initData, which subclasses write against
        // mDataBinding.
        mDataBinding = BaseNoModelFragment.createBinding(this, root);
        setContentView(root);
        // initView runs first so that listeners are registered before initData shows content.
        initView();
        initData();
    }

    /** The layout of this screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    /**
     * Does nothing by default; a subclass overrides it to handle views that were given this
     * activity as their click listener.
     */
    public void onClickCallback(View v) {
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        // The dialog is made on the first call and kept, so later calls only change its message.
        if (mDialog == null) mDialog = new ProgressDialog(this);
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        // Before any showDialog call there is no dialog, and this does nothing.
        if (mDialog != null) mDialog.dismiss();
    }
}

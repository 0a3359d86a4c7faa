// Stand-in for the maker's base fragment (not served by any registry): layout, binding, click hand-on.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

public abstract class BaseNoModelFragment<DB> extends Fragment implements View.OnClickListener, OnItemClickListener {

    protected DB mDataBinding;
    protected Context mContext;
    protected Activity mActivity;

    /**
     * Makes the binding that the owner names as its base class's type argument, a class with a
     * constructor that takes the layout's root view.
     */
    @SuppressWarnings("unchecked")
    public static <DB> DB createBinding(Object owner, View root) {
        Class<?> type = (Class<?>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (DB) type.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = requireActivity();
        mContext = mActivity;
        View root = inflater.inflate(onCreate(), container, false);
        mDataBinding = createBinding(this, root);
        initView();
        initData();
        return root;
    }

    /** The layout of this fragment. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public abstract int getPageType();

    public void onClickCallback(@NonNull View v) {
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
        startActivity(new Intent(mContext, cls));
    }
}

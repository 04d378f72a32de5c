// Stand-in for com.zhpan.bannerview.BaseBannerAdapter (zhpan BannerViewPager library, not served).
// Only what this app uses, under the names its BannerAdapter overrides (the library calls them
// bindData/getLayoutId). It inflates getItemLayout() per page, binds the real item of a looping
// position and reports page taps to the pager's OnPageClickListener.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** A looping banner repeats its list this many times; paging starts in the middle. */
    static final int LOOP_TIMES = 500;

    final List<T> data = new ArrayList<>();
    BannerViewPager.OnPageClickListener pageClickListener;

    protected abstract void bindItem(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getItemLayout(int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        final int realPosition = getRealPosition(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(v, realPosition);
                }
            }
        });
        bindItem(holder, data.get(realPosition), realPosition, data.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? data.size() * LOOP_TIMES : data.size();
    }

    /**
     * Looping here depends only on having more than one item, whereas the library also lets
     * looping be switched off.
     */
    boolean isLooping() {
        return data.size() > 1;
    }

    int getRealPosition(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    /** First adapter position: the middle copy of the list, so the user can page both ways. */
    int getStartPosition() {
        return isLooping() ? data.size() * (LOOP_TIMES / 2) : 0;
    }

    void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }
}

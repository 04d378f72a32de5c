/*
 * Looks up the details screen's views under the given root, stores them in the target activity's
 * fields, and attaches click handlers for the read, save and back controls. All of this runs in
 * the constructor, so every field is set before it returns and the activity can use the views
 * right after binding.
 */
package com.pelvelor.app.bookdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tggggggh.c.gfg.R;


public class DetailsActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup throws if the id is missing from source or the view is not of the requested
     * class, so the layout must contain every one of these ids.
     */
    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {

        target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_title, "field 'tvBookTitle'", TextView.class);
        target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_book_author, "field 'tvBookAuthor'", TextView.class);
        target.tvBookIft = Utils.findRequiredViewAsType(source, R.id.tv_book_ift, "field 'tvBookIft'", TextView.class);
        target.imgBook = Utils.findRequiredViewAsType(source, R.id.img_book, "field 'imgBook'", ImageView.class);
        // For a view that has both a field and a handler, the view is fetched once as a plain
        // View, cast for the field, and the same object gets the listener.
        View view = Utils.findRequiredView(source, R.id.bt_read, "field 'btRead' and method 'read'");
        target.btRead = Utils.castView(view, R.id.bt_read, "field 'btRead'", TextView.class);
        // Clicks go through DebouncingOnClickListener, which forwards to doClick(View) and from there to
        // the target's method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.read();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'save'");
        target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
        target.trv_lz = Utils.findRequiredViewAsType(source, R.id.trv_lz, "field 'trv_lz'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_details, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rvBooks = Utils.findRequiredViewAsType(source, R.id.rv_books, "field 'rvBooks'", RecyclerView.class);
        target.flPanel = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'flPanel'", FrameLayout.class);
        target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
        // The back image only gets a click handler; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    /**
     * Does nothing: the bound fields and listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}

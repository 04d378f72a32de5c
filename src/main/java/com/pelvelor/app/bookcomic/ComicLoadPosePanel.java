/*
 * Retry view for the comic reader. Tapping either its image or its text calls the presenter's
 * reload(), and the layout comes from getLayoutId.
 */
package com.pelvelor.app.bookcomic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import tggggggh.c.gfg.R;

import unnamed.BasePanel;
import unnamed.IComicPresenter;

@SuppressLint("NonConstantResourceId")
public class ComicLoadPosePanel extends BasePanel<IComicPresenter> {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_load_pose)
    public TextView tvLoadPose;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.img_load_pose)
    public ImageView imgLoadPose;

    /**
     * Both ids share one handler, so either view triggers the same reload.
     */
    @OnClick({R.id.img_load_pose, R.id.tv_load_pose})
    public void reLoad() {
        this.mPresenter.reload();
    }

    /**
     * The protected no-argument constructor hands BasePanel a null context and a null presenter.
     */
    protected ComicLoadPosePanel() {
        super(null, null);
    }

    public ComicLoadPosePanel(Context context, IComicPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_comic_load_pose;
    }
}

/*
 * Header panel for a nested scroll layout tied to a UserPresenter, holding a device-id text view
 * and the click entry points its binding class wires to header views.
 */
package com.pelvelor.app.user;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import tggggggh.c.gfg.R;

import unnamed.BaseNestedScrollPanel;
import unnamed.UserPresenter;

@SuppressLint("NonConstantResourceId")
public class UserNestedScrollPanel extends BaseNestedScrollPanel<UserPresenter> {

    /**
     * Assigned by UserNestedScrollPanel_ViewBinding from R.id.tv_device_id.
     */
    @BindView(R.id.tv_device_id)
    public TextView tvDeviceId;

    @OnClick
    public void goLogin() {
        throw null;
    }

    @OnClick
    public void goAffiliate() {
        throw null;
    }

    @OnClick
    public void goActivities() {
        throw null;
    }

    @OnClick
    public void goSetting() {
        throw null;
    }

    @OnClick
    public void goFeedBack() {
        throw null;
    }

    @OnClick
    public void about() {
        throw null;
    }

    protected UserNestedScrollPanel() {
        super(null, null);
    }
}

/*
 * Stores the notice-setting view supplied at construction and exposes it for injection, plus the
 * notice-setting model, which is returned as-is under its contract type.
 */
package app.di.mine;

import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.NoticeSettingModel;

import minecontract.NoticeSettingContract;
import minecontract.NoticeSettingContractView;

public class NoticeSettingModule {
    public NoticeSettingContractView view;

    public NoticeSettingModule(NoticeSettingContractView view) {
        this.view = view;
    }

    public NoticeSettingContract provideNoticeSettingModel(NoticeSettingModel model) {
        return model;
    }
    public NoticeSettingContractView getView() {
        return view;
    }
}

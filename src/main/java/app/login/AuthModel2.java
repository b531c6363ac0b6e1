/*
 * Model contract whose one call takes an auth code string and emits a BaseResponse wrapping an
 * AuthMessage.
 */
package app.login;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.AuthMessage;
import com.dorvotro.xmanager.enity.BaseResponse;

import io.reactivex.Observable;

public interface AuthModel2 extends IModel {
    Observable<BaseResponse<AuthMessage>> getAuthMessage(String authCode);
}

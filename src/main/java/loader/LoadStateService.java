/*
 * LoadService subclass whose constructor is package-private, so within its package only
 * LoadStateManager creates it.
 */
package loader;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;

import java.util.List;

import n7.d_2;

/**
 * The load states of one screen, as registered through LoadStateManager.
 */
public class LoadStateService extends LoadService {

    LoadStateService(d_2 target, Callback.OnReloadListener listener, List<Callback> callbacks,
                     Class<? extends Callback> defaultCallback) {
        // All arguments are passed unchanged to LoadService.
        super(target, listener, callbacks, defaultCallback);
    }
}

// Stand-in for the MVPArms base model (com.jess.arms.mvp.BaseModel).
package com.jess.arms.mvp;

import repository.ApiService;

/**
 * Gives every model the repository that hands out the Retrofit services.
 */
public class BaseModel implements IModel {
    protected ApiService mRepositoryManager;

    public BaseModel(ApiService repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * The repository is shared by the whole app, so there is nothing of the model's own to free.
     */
    @Override
    public void onDestroy() {
    }
}

// Stand-in for the MVPArms repository manager (com.jess.arms.integration); the library is served by
// no registry.
package com.jess.arms.integration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import repository.ApiService;

import retrofit2.Retrofit;

/**
 * Creates each Retrofit service interface once, from the Retrofit the framework built, and hands
 * out the same instance afterwards.
 */
public class RepositoryManager implements ApiService {
    private final Retrofit retrofit;

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public <T> T obtainRetrofitService(Class<T> service) {
        return service.cast(services.computeIfAbsent(service, retrofit::create));
    }
}

package repository;

/**
 * The app's repository: every model asks it for the Retrofit service interfaces it calls. The
 * framework builds the one instance (AppComponent.apiService()) from the configured Retrofit.
 */
public interface ApiService {

    /**
     * Returns the service for the given Retrofit interface; the same instance on every call.
     */
    <T> T obtainRetrofitService(Class<T> service);
}

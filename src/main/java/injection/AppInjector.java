package injection;

import com.quavidex.axolotl.HiyaApplication;
import com.quavidex.axolotl.HiyaService;

import scheduling.CacheJobService;

import service.RemoteServiceImpl;

/**
 * What the object graph injects: the application, the bound service, its binder and the cache job.
 */
public interface AppInjector {
    /**
     * There is one overload per class, and the argument's static type decides which overload, and
     * so which fields, is used.
     */
    void inject(HiyaApplication application);

    void inject(RemoteServiceImpl binder);

    void inject(HiyaService service);

    void inject(CacheJobService job);
}

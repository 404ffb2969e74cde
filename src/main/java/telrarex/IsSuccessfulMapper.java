/*
 * RxJava function that maps a Retrofit response to whether its HTTP status is 2xx;
 * TrackEventRepository uses the shared instance, and apply casts its argument and delegates to
 * map.
 */
package telrarex;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;

final class IsSuccessfulMapper implements Function {
    public static final IsSuccessfulMapper instance;

    public final Boolean map(Response response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response.isSuccessful();
    }

    @Override
    public Object apply(Object o) {
        return map((Response) o);
    }

    static {
        IsSuccessfulMapper mapper = new IsSuccessfulMapper();
        instance = mapper;
    }
}

/*
 * Reports whether authentication holds and gives the access token as a raw RxJava Observable.
 */
package token;

import io.reactivex.rxjava3.core.Observable;

public interface SinkFactory {
    boolean isAuthenticated();

    Observable getAccessToken();
}
